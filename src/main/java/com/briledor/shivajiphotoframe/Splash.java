/*
 * Runs the app's start screen: four image buttons open the editor, open saved creations, share a
 * store link or open the rating page, while ads from two SDKs load in the background. onCreate
 * starts MoPub SDK initialization and requests a Facebook native ad and a Facebook interstitial;
 * when MoPub finishes initializing, its callback loads a MoPub native ad into parentView and then
 * a MoPub interstitial. The resumed flag, set in onResume and cleared in onPause, gates only the
 * Facebook interstitial. The two navigation buttons first check connectivity through
 * isNetworkAvailable.
 */
package com.briledor.shivajiphotoframe;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;
import com.shivajimaharajphotoeditor.photoeditor.photoframe.R;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import unnamed.AdPlacementIds;

/**
 * Acts as its own MoPub interstitial listener so loadMoPubInterstitial can pass this; of those
 * callbacks only onInterstitialLoaded does anything.
 */
public class Splash extends Activity implements MoPubInterstitial.InterstitialAdListener {
    /**
     * Holds the latest Facebook native ad request; the load callback compares the reported ad
     * against this field to drop callbacks for any other instance.
     */
    public com.facebook.ads.NativeAd nativeAd;
    public ImageView startButton, createButton, shareButton, rateButton;
    /**
     * True between onResume and onPause; read by the Facebook interstitial's load callback, which
     * can arrive after the user has left the screen.
     */
    public boolean resumed;
    public InterstitialAd interstitialAd;
    public TextView interstitialStatus;
    public ProgressBar interstitialProgress;
    public com.facebook.ads.NativeAdLayout nativeAdLayout;
    public MoPubInterstitial mopubInterstitial;
    public MoPubNative mopubNative;
    public RequestParameters requestParameters;
    /**
     * Receives the MoPub native ad view; loadMoPubNative empties it before each request.
     */
    public LinearLayout parentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        // Must be assigned before SDK initialization starts, because the completion callback
        // clears and fills this view.
        parentView = findViewById(R.id.parent_view);
        // Initialization is asynchronous; the listener from initSdkListener defers both MoPub
        // loads until the SDK reports completion. The same string resource is later used as the
        // interstitial ad unit.
        com.mopub.common.MoPub.initializeSdk(this, new com.mopub.common.SdkConfiguration.Builder(getResources().getString(R.string.lava_inters_mpub)).build(), initSdkListener());
        nativeAdLayout = findViewById(R.id.native_ad_container);
        loadFacebookNativeAd();
        // Both views are looked up before the interstitial load begins because every listener
        // callback below writes to them.
        interstitialStatus = findViewById(R.id.interstitial_status);
        interstitialProgress = findViewById(R.id.interstitial_progress);
        interstitialAd = new InterstitialAd(this, AdPlacementIds.interstitialPlacementId);

        AbstractAdListener interstitialAdListener = new AbstractAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                super.onInterstitialDisplayed(ad);
                // The progress bar is hidden on display, dismissal and error, but not on load, so
                // it stays visible while a loaded ad waits to be shown.
                interstitialProgress.setVisibility(View.GONE);
                interstitialStatus.setText("Ad Displayed");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                super.onInterstitialDismissed(ad);
                interstitialProgress.setVisibility(View.GONE);
                interstitialStatus.setText(" ");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                interstitialProgress.setVisibility(View.GONE);
                interstitialStatus.setText("Ad Failed to load");
                // Errors are only reported to the user; nothing in this listener retries the load.
                Toast.makeText(Splash.this, "Error loading ad: " + adError.getErrorMessage(), Toast.LENGTH_SHORT).show();
                super.onError(ad, adError);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);
                // If the ad loads while paused it stays loaded but is never shown afterwards,
                // since onResume does not call show.
                interstitialStatus.setText("Ad Loaded");

                // Only show while the activity is in the foreground
                if (resumed)
                    interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                super.onAdClicked(ad);
            }
        };
        // The listener is attached through the load config, and loading starts immediately in
        // onCreate.
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build();
        interstitialAd.loadAd(loadAdConfig);

        shareButton = findViewById(R.id.phshare_shivaji);
        startButton = findViewById(R.id.phstart_shivaji);
        createButton = findViewById(R.id.phmycreation_shivaji);
        rateButton = findViewById(R.id.phrateus_shivaji);

        startButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Without an active or connecting network the editor is not opened; a long toast
                // is shown instead. The creations button below follows the same rule.
                if (isNetworkAvailable()) {
                    startActivity(new Intent(Splash.this, MainActivity.class));
                } else {
                    Toast.makeText(Splash.this, "इंटरनेट चालू कीजे", Toast.LENGTH_LONG).show();
                }
            }
        });

        createButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (isNetworkAvailable()) {
                    startActivity(new Intent(Splash.this, Activity_SaveImageView_Shivaji.class));
                } else {
                    Toast.makeText(Splash.this, "Please on your network connection...", Toast.LENGTH_LONG).show();
                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Sends plain text whose body is the store link, with an empty subject; the
                // chooser lets the user pick the target app every time.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                String shareBody = "https://play.google.com/store/apps/details?id=com.shivajimaharajphotoeditor.photoeditor.photoframe";
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

                startActivity(Intent.createChooser(sharingIntent, "Share..."));
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Opens the store page as a web link in whichever app handles ACTION_VIEW for it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.shivajimaharajphotoeditor.photoeditor.photoframe"));
                startActivity(intent);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Broadcasts the custom action string ACTION_CLOSE, then finishes this activity.
        sendBroadcast(new Intent("ACTION_CLOSE"));
        finish();
    }

    public final void loadFacebookNativeAd() {
        // Each call replaces the field with a fresh ad object, which the identity check in
        // onAdLoaded relies on.
        nativeAd = new com.facebook.ads.NativeAd(this, AdPlacementIds.nativePlacementId);
        com.facebook.ads.NativeAdListener nativeAdListener = new com.facebook.ads.NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

                // Native ad failures only produce a short toast; the container stays as it was.
                Toast.makeText(
                        Splash.this,
                        "Error: " + adError.getErrorMessage(),
                        Toast.LENGTH_SHORT)
                        .show();
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Drops callbacks that do not belong to the stored ad; for example, if this method
                // ran twice, a late callback for the first ad is ignored and only the second ad is
                // inflated.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }

                inflateNativeAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        com.facebook.ads.NativeAd.NativeLoadAdConfig loadAdConfig = nativeAd.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build();
        nativeAd.loadAd(loadAdConfig);
    }

    public final void inflateNativeAd(com.facebook.ads.NativeAd nativeAd) {
        // Clears any earlier interaction registration on this ad before its views are registered
        // again at the end of this method.
        nativeAd.unregisterView();

        nativeAdLayout = findViewById(R.id.native_ad_container);
        View adView = LayoutInflater.from(this)
                .inflate(R.layout.native_ads, nativeAdLayout, false);
        nativeAdLayout.addView(adView);
        // Looked up through the activity rather than adView, so the search covers the whole
        // hierarchy, including the view just added.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        // Emptying the container first leaves exactly one options view, placed at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());


        // Only the title and icon are made clickable; the media view is passed separately to
        // registerViewForInteraction.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdIcon);
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    public final void loadMoPubInterstitial() {
        // Each call creates a new interstitial and replaces the field; this activity receives its
        // callbacks.
        mopubInterstitial = new MoPubInterstitial(this, getResources().getString(R.string.lava_inters_mpub));
        mopubInterstitial.setInterstitialAdListener(this);
        mopubInterstitial.load();
    }

    public final void showInterstitialIfReady() {
        // Called from onInterstitialLoaded, which runs only after load is called on the
        // interstitial, so the field is already set when this runs.
        if (mopubInterstitial.isReady()) {
            mopubInterstitial.show();
        }
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager mgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // A null result, meaning no active network, yields false; a network that is still
        // connecting counts as available.
        NetworkInfo networkInfo = mgr.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    public final SdkInitializationListener initSdkListener() {
        return new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                // The native ad is requested before the interstitial; both run only after the SDK
                // has initialized.
                loadMoPubNative();
                loadMoPubInterstitial();
            }
        };
    }

    public final void loadMoPubNative() {
        // Removes any earlier ad view so a repeated load leaves only the newest one in the
        // container.
        parentView.removeAllViews();
        // Must run before makeRequest at the end of this method, which reads the requestParameters
        // field it fills.
        buildRequestParameters();
        mopubNative = new MoPubNative(this, getResources().getString(R.string.lava_native_mpub), new MoPubNative.MoPubNativeNetworkListener() {
            @Override
            public void onNativeLoad(com.mopub.nativeads.NativeAd nativeAd) {
                com.mopub.nativeads.NativeAd.MoPubNativeEventListener eventListener = new com.mopub.nativeads.NativeAd.MoPubNativeEventListener() {
                    @Override
                    public void onImpression(View view) {
                        Toast.makeText(Splash.this, "Ads Load", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onClick(View view) {
                        Toast.makeText(Splash.this, "Ads clicked", Toast.LENGTH_LONG).show();
                    }
                };


                // Builds the view with no recycled view or parent, using a start position of 0 and
                // an interval of 2; the event listener only shows toasts on impression and click.
                View view = new AdapterHelper(Splash.this, 0, 2).getAdView(null, null, nativeAd, new ViewBinder.Builder(0).build());
                nativeAd.setMoPubNativeEventListener(eventListener);

                // Adds the view only if the container exists; otherwise the user gets a failure
                // toast and the ad view is discarded.
                if (parentView != null) {
                    parentView.addView(view);
                } else {
                    Toast.makeText(Splash.this, "Ads failed to show.", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onNativeFail(NativeErrorCode errorCode) {
                Toast.makeText(Splash.this, "Ads failed to load " + errorCode.toString(), Toast.LENGTH_LONG).show();
            }
        });

        // Maps the static MoPub layout's view ids to ad assets; the Facebook binder below reuses
        // the same title, text and call-to-action ids in its own layout.
        ViewBinder viewBinder = new ViewBinder.Builder(R.layout.native_mo_list_item)
                .titleId(R.id.native_title)
                .textId(R.id.native_text)
                .mainImageId(R.id.native_main_image)
                .iconImageId(R.id.native_icon_image)
                .callToActionId(R.id.native_cta)
                .privacyInformationIconImageId(R.id.native_privacy_information_icon_image)
                .sponsoredTextId(R.id.native_sponsored_text_view)
                .build();
        MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer = new MoPubStaticNativeAdRenderer(viewBinder);

        FacebookAdRenderer.FacebookViewBinder facebookViewBinder = new FacebookAdRenderer.FacebookViewBinder.Builder(R.layout.native_face_list_item)
                .titleId(R.id.native_title)
                .textId(R.id.native_text)
                .mediaViewId(R.id.native_media_view)
                .adIconViewId(R.id.native_icon)
                .callToActionId(R.id.native_cta)
                .adChoicesRelativeLayoutId(R.id.native_privacy_information_icon_layout)
                .build();
        FacebookAdRenderer facebookAdRenderer = new FacebookAdRenderer(facebookViewBinder);

        // Registers the Facebook renderer first, then the static MoPub renderer; the SDK picks one
        // that supports the type of the returned ad.
        mopubNative.registerAdRenderer(facebookAdRenderer);
        mopubNative.registerAdRenderer(moPubStaticNativeAdRenderer);
        mopubNative.makeRequest(requestParameters);
    }

    public final void buildRequestParameters() {
        // Asks for six assets: title, text, icon, main image, call-to-action text and sponsored
        // label.
        EnumSet<RequestParameters.NativeAdAsset> desiredAssets = EnumSet.of(RequestParameters.NativeAdAsset.TITLE, RequestParameters.NativeAdAsset.TEXT, RequestParameters.NativeAdAsset.ICON_IMAGE, RequestParameters.NativeAdAsset.MAIN_IMAGE, RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT, RequestParameters.NativeAdAsset.SPONSORED);
        requestParameters = new RequestParameters.Builder()
                .desiredAssets(desiredAssets)
                .build();
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        showInterstitialIfReady();
    }

    /**
     * Failure, shown, clicked and dismissed events for the MoPub interstitial are ignored, so a
     * failed load is neither retried nor reported.
     */
    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {

    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {

    }
}
