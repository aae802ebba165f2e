package com.briledor.shivajiphotoframe;

import android.app.Activity;

/** The saved-images screen, opened by Splash's My creations button. */
public class Activity_SaveImageView_Shivaji extends Activity {
}
