package com.mopub.nativeads;

import android.content.Context;

import adstandin.TestAdServer;

/** Stand-in for the MoPub SDK: serves MoPub test ads only, drawn by the MoPub renderer. */
public class MoPubNative {
    private final Context context;
    private final String adUnitId;
    private final MoPubNativeNetworkListener listener;
    private MoPubStaticNativeAdRenderer renderer;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void registerAdRenderer(FacebookAdRenderer facebookAdRenderer) {
    }

    public void registerAdRenderer(MoPubStaticNativeAdRenderer moPubRenderer) {
        renderer = moPubRenderer;
    }

    /**
     * Ignores its parameters, which MoPub sends with the ad request.
     */
    public void makeRequest(RequestParameters requestParameters) {
        TestAdServer.answer(context,
                () -> listener.onNativeLoad(new NativeAd(adUnitId, renderer)),
                () -> listener.onNativeFail(NativeErrorCode.CONNECTION_ERROR));
    }

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }
}
