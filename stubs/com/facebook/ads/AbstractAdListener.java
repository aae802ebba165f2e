package com.facebook.ads;

/** Stand-in for the Facebook ad SDK: callbacks that do nothing. */
public abstract class AbstractAdListener {
    public void onError(Ad ad, AdError adError) { }

    public void onAdLoaded(Ad ad) { }

    public void onAdClicked(Ad ad) { }

    public void onInterstitialDisplayed(Ad ad) { }

    public void onInterstitialDismissed(Ad ad) { }
}
