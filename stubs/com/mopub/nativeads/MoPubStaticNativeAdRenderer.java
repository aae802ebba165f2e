package com.mopub.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Stand-in for the MoPub SDK: draws a test ad into its binder's layout. */
public class MoPubStaticNativeAdRenderer {
    private final ViewBinder viewBinder;

    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    /**
     * Fills fixed texts and no images, whereas MoPub's renderer binds the loaded ad's own assets.
     */
    View render(Context context, ViewGroup parent, String adUnitId) {
        View view = LayoutInflater.from(context).inflate(viewBinder.layoutId, parent, false);
        ((TextView) view.findViewById(viewBinder.titleId)).setText("Test ad " + adUnitId);
        ((TextView) view.findViewById(viewBinder.textId)).setText("A plain test ad from the stand-in.");
        ((TextView) view.findViewById(viewBinder.callToActionId)).setText("Learn more");
        return view;
    }
}
