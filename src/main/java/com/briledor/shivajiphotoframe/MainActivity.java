package com.briledor.shivajiphotoframe;

import android.app.Activity;

/** The photo-frame editor screen, opened by Splash's Start button. */
public class MainActivity extends Activity {
}
