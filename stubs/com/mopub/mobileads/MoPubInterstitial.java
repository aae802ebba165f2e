package com.mopub.mobileads;

import android.app.Activity;

import adstandin.TestAdServer;

/** Stand-in for the MoPub SDK: serves a test ad shown as a dialog. */
public class MoPubInterstitial {
    private final Activity activity;
    private final String adUnitId;
    private InterstitialAdListener listener;
    private boolean ready;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        TestAdServer.answer(activity, () -> {
            ready = true;
            listener.onInterstitialLoaded(this);
        }, () -> listener.onInterstitialFailed(this, MoPubErrorCode.NO_CONNECTION));
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Returns nothing and does not check isReady, while MoPub's show() returns a boolean that is
     * false when no ad is ready.
     */
    public void show() {
        ready = false;
        TestAdServer.showInterstitial(activity, "MoPub " + adUnitId, () -> listener.onInterstitialDismissed(this));
        listener.onInterstitialShown(this);
    }

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }
}
