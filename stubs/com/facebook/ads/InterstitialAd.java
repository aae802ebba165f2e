package com.facebook.ads;

import android.content.Context;

import adstandin.TestAdServer;

/** Stand-in for the Facebook ad SDK: serves a test ad shown as a dialog. */
public class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;
    private AbstractAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public InterstitialLoadAdConfig buildLoadAdConfig() {
        return new InterstitialLoadAdConfig();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        TestAdServer.answer(context, () -> listener.onAdLoaded(this),
                () -> listener.onError(this, new AdError("No network connection")));
    }

    /**
     * Returns nothing and does not check that an ad loaded, unlike Facebook's show(), which
     * returns a boolean.
     */
    public void show() {
        TestAdServer.showInterstitial(context, "Facebook " + placementId, () -> listener.onInterstitialDismissed(this));
        listener.onInterstitialDisplayed(this);
    }

    public static class InterstitialLoadAdConfig {
        private AbstractAdListener listener;

        public InterstitialLoadAdConfig withAdListener(AbstractAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }
}
