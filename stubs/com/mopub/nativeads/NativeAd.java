package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the MoPub SDK: reports an impression once its view is on screen, and clicks. */
public class NativeAd {
    private final String adUnitId;
    private final MoPubStaticNativeAdRenderer renderer;
    private MoPubNativeEventListener eventListener;

    NativeAd(String adUnitId, MoPubStaticNativeAdRenderer renderer) {
        this.adUnitId = adUnitId;
        this.renderer = renderer;
    }

    public void setMoPubNativeEventListener(MoPubNativeEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * The impression comes on attachment, while MoPub waits for the view to stay visible a while.
     */
    View createAdView(Context context, ViewGroup parent) {
        View view = renderer.render(context, parent, adUnitId);
        view.setOnClickListener(v -> eventListener.onClick(v));
        // A view's posted work waits until it is attached to a window.
        view.post(() -> eventListener.onImpression(view));
        return view;
    }

    public interface MoPubNativeEventListener {
        void onImpression(View view);

        void onClick(View view);
    }
}
