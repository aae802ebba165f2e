package adstandin;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the ad networks, used by the Facebook and MoPub stand-ins; not an SDK. */
public final class TestAdServer {
    /** Answers a request a moment later on the main thread: loaded with a network, failed without. */
    public static void answer(Context context, Runnable loaded, Runnable failed) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        new Handler(Looper.getMainLooper()).postDelayed(connectivity.getActiveNetworkInfo() != null ? loaded : failed, 500);
    }

    /** Shows a test interstitial as a plain dialog; closing it runs dismissed. */
    public static void showInterstitial(Context context, String adName, Runnable dismissed) {
        new AlertDialog.Builder(context).setMessage("Test interstitial " + adName).setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> dismissed.run()).show();
    }
}
