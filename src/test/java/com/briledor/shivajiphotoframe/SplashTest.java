/*
 * Drives Splash under Robolectric, checking its buttons, back handling and four ads. Each test
 * builds a fresh Splash and advances the main looper so that ad answers, posted 500 ms after each
 * request, arrive before views, toasts or dialogs are read. Whether the network goes off before or
 * after start() decides whether the ads fail or load.
 */
package com.briledor.shivajiphotoframe;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.shivajimaharajphotoeditor.photoeditor.photoframe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final String storeLink = "https://play.google.com/store/apps/details?id=" + app.getPackageName();

    /**
     * Advancing the looper clock one second runs the answers posted 500 ms after each request,
     * plus anything they post without delay; half a second or less would leave them queued.
     */
    private static Splash letAdsArrive(ActivityController<Splash> controller) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return controller.get();
    }

    /**
     * setup() takes the activity through create, start and resume, so ads answer while it is
     * resumed, unlike the create-only build in the not-resumed test.
     */
    private static Splash start() {
        return letAdsArrive(Robolectric.buildActivity(Splash.class).setup());
    }

    /**
     * A null active network makes the ad server pick its failure callback for later requests;
     * requests already made keep the answer chosen when they were made.
     */
    private void goOffline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherOpensHomeScreen() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        // isShown needs the button and every parent visible and attached, so it also proves the
        // launch intent built a visible window.
        assertTrue(Robolectric.buildActivity(Splash.class, launch).setup().get().rateButton.isShown());
    }

    @Test
    public void startAndMyCreationsOpenTheirScreens() {
        Splash splash = start();
        splash.startButton.performClick();
        // getNextStartedActivity removes the intent it returns, so the next call sees only the My
        // creations click.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        splash.createButton.performClick();
        assertEquals(Activity_SaveImageView_Shivaji.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutNetworkStartAndMyCreationsOnlyToast() {
        Splash splash = start();
        // Going offline after start lets the ads load first, so only the clicks see no network.
        goOffline();
        splash.startButton.performClick();
        assertEquals("इंटरनेट चालू कीजे", ShadowToast.getTextOfLatestToast());
        splash.createButton.performClick();
        assertEquals("Please on your network connection...", ShadowToast.getTextOfLatestToast());
        // Null means neither click queued an activity start.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void shareAndRateCarryTheStoreLink() {
        Splash splash = start();
        splash.shareButton.performClick();
        // Share starts a chooser, so the send intent is read from its EXTRA_INTENT extra.
        Intent send = shadowOf(splash).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals(storeLink, send.getStringExtra(Intent.EXTRA_TEXT));
        splash.rateButton.performClick();
        assertEquals(storeLink, shadowOf(splash).getNextStartedActivity().getDataString());
    }

    @Test
    public void backBroadcastsCloseAndFinishes() {
        Splash splash = start();
        splash.onBackPressed();
        assertEquals("ACTION_CLOSE", shadowOf(splash.getApplication()).getBroadcastIntents().get(0).getAction());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void facebookNativeAdIsBound() {
        View ad = start().nativeAdLayout.getChildAt(0);
        assertTrue(((ViewGroup) ad.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof AdOptionsView);
        // The title ends with the native placement id because the native ad's advertiser name is
        // "Test ad " followed by that id.
        assertTrue(text(ad, R.id.native_ad_title).endsWith("facebook-native"));
        assertEquals("Sponsored", text(ad, R.id.native_ad_sponsored_label));
    }

    @Test
    public void facebookInterstitialIsDisplayedThenDismissed() {
        Splash splash = start();
        assertEquals("Ad Displayed", splash.interstitialStatus.getText().toString());
        assertEquals(View.GONE, splash.interstitialProgress.getVisibility());
        // This also closes the MoPub dialog; Dialog delivers its dismiss listener through a posted
        // message, so idle() must run before the status reads a single space.
        ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(" ", splash.interstitialStatus.getText().toString());
    }

    @Test
    public void facebookInterstitialLoadedWhileNotResumedIsNotShown() {
        // create() alone leaves the activity unresumed, so the loaded interstitial is expected to
        // stay unshown.
        Splash splash = letAdsArrive(Robolectric.buildActivity(Splash.class).create());
        assertEquals("Ad Loaded", splash.interstitialStatus.getText().toString());
    }

    @Test
    public void moPubNativeAdReportsImpressionAndClick() {
        // The impression runs from a post that waits for attachment, so the Ads Load toast is
        // searched among all toasts, not read as the latest.
        View ad = start().parentView.getChildAt(0);
        assertTrue(text(ad, R.id.native_title).endsWith("mopub-native"));
        assertTrue(ShadowToast.showedToast("Ads Load"));
        ad.performClick();
        assertEquals("Ads clicked", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moPubInterstitialIsShownOnceReady() {
        start();
        assertTrue(ShadowDialog.getShownDialogs().stream()
                .anyMatch(dialog -> shadowOf((AlertDialog) dialog).getMessage().toString().endsWith("mopub-interstitial")));
    }

    @Test
    public void withoutNetworkAdsReportErrors() {
        // Offline before start makes every ad request fail, each with its own toast or status.
        goOffline();
        Splash splash = start();
        assertTrue(ShadowToast.showedToast("Error: No network connection"));
        assertTrue(ShadowToast.showedToast("Error loading ad: No network connection"));
        assertTrue(ShadowToast.showedToast("Ads failed to load CONNECTION_ERROR"));
        assertEquals("Ad Failed to load", splash.interstitialStatus.getText().toString());
    }
}
