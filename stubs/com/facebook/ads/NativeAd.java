package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

import adstandin.TestAdServer;

/** Stand-in for the Facebook ad SDK: serves one plain test ad. */
public class NativeAd implements Ad {
    private final Context context;
    private final String placementId;

    public NativeAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public NativeLoadAdConfig buildLoadAdConfig() {
        return new NativeLoadAdConfig();
    }

    /**
     * Calls only onAdLoaded or onError; Facebook's NativeAd also calls onMediaDownloaded and
     * onLoggingImpression, which never arrive here.
     */
    public void loadAd(NativeLoadAdConfig config) {
        TestAdServer.answer(context, () -> config.listener.onAdLoaded(this),
                () -> config.listener.onError(this, new AdError("No network connection")));
    }

    public String getAdvertiserName() {
        return "Test ad " + placementId;
    }

    public String getAdBodyText() {
        return "A plain test ad from the stand-in.";
    }

    public String getAdSocialContext() {
        return "Stand-in advertiser";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /** Only accepts the call: the test ad records no clicks. */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
    }

    public void unregisterView() {
    }

    public static class NativeLoadAdConfig {
        private NativeAdListener listener;

        public NativeLoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return this;
        }
    }
}
