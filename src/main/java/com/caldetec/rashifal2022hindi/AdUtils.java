/*
 * Keeps one AdMob and one Facebook Audience Network interstitial in static fields and decides, on
 * each list click, whether to show one before the caller's next step runs. init reads the AdMob
 * unit id and starts both loads. showInterstitialOrMoveOn picks a network from the clicked
 * position and shows its ad if loaded; otherwise it runs the callback at once and starts a fresh
 * load. When a shown ad closes, the callback runs and that network is reloaded, so each ad
 * instance is shown once and then replaced.
 */
package com.caldetec.rashifal2022hindi;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdUtils {

    /**
     * Set by init from the string resources; loadAdmobInterstitial reads it.
     */
    private static String ADMOB_INTERSTITIAL_ID = "";
    private static final String FB_INTERSTITIAL_ID = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";

    public static final String FB_BANNER_ID= "YOUR_FB_BANNER_PLACEMENT_ID";

    private static InterstitialAd admobInterstitial;
    private static com.facebook.ads.InterstitialAd fbInterstitial;

    public static void init(Context context) {
        // Assigned before the loads below because loadAdmobInterstitial reads this field.
        ADMOB_INTERSTITIAL_ID = context.getString(R.string.interstitial_ads);

        loadAdmobInterstitial(context);
        loadFbInterstitial(context);
    }

    /**
     * Either shows an ad and holds the callback back until the ad is closed, or calls the callback
     * straight away.
     */
    public static void showInterstitialOrMoveOn(Context context, int position, int counter, OnAdClosedListener onAdClosedListener) {

        if (position > -1) {
            Log.i("mytag", "counter: "+counter);
            // A counter below 1 skips ads for this click.
            if (counter >= 1) {
                // Odd positions go to AdMob and even ones to Facebook: position 3 gives 4 % 2 ==
                // 0, so AdMob; position 0 gives 1 % 2 == 1, so Facebook.
                if ((position + 1) % 2 == 0) {
                    if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                        showAdmobInterstitial(context, onAdClosedListener);
                    } else {
                        // No AdMob ad is ready, so the next step runs now and a load starts for a
                        // later click.
                        onAdClosedListener.onAdClosed();
                        loadAdmobInterstitial(context);
                    }
                } else {
                    Log.i("mytag", "show fb ad if available");
                    // A loaded Facebook ad can still be invalidated, so that is checked before
                    // showing.
                    if (fbInterstitial != null && fbInterstitial.isAdLoaded() && !fbInterstitial.isAdInvalidated()) {
                        Log.i("mytag", "fb ad is available");
                        showFbInterstitial(context, onAdClosedListener);
                    } else {
                        Log.i("mytag", "fb ad is not available");
                        onAdClosedListener.onAdClosed();
                        loadFbInterstitial(context);
                    }
                }
            } else {
                onAdClosedListener.onAdClosed();
            }
        } else {
            // A negative position tries AdMob first, then Facebook, then moves on.
            if (admobInterstitial != null && admobInterstitial.isLoaded()) {
                showAdmobInterstitial(context, onAdClosedListener);
            } else if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                showFbInterstitial(context, onAdClosedListener);
            } else {
                onAdClosedListener.onAdClosed();
            }
        }
    }

    private static void loadAdmobInterstitial(Context context) {
        // Each call replaces the shared instance and drops any ad still loading. The static ad
        // holds the application context, not the screen that asked for it.
        admobInterstitial = new InterstitialAd(context.getApplicationContext());
        admobInterstitial.setAdUnitId(ADMOB_INTERSTITIAL_ID);
        AdRequest adRequest = new AdRequest.Builder().build();
        admobInterstitial.loadAd(adRequest);
    }

    private static void loadFbInterstitial(Context context) {
        // As with AdMob, each call replaces the shared instance and gives it the application
        // context.
        fbInterstitial = new com.facebook.ads.InterstitialAd(context.getApplicationContext(), FB_INTERSTITIAL_ID);
        fbInterstitial.loadAd();
    }

    private static void showFbInterstitial(Context context, OnAdClosedListener onAdClosedListener) {
        // If this check fails, nothing is shown and the callback is not called, so callers test
        // the same state first.
        if (isFbReady()) {

            // The listener is attached just before show, so it carries this click's callback and
            // context.
            fbInterstitial.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // The caller's next step runs only once the ad is dismissed.
                    onAdClosedListener.onAdClosed();
                    //after ad closed, let's load next ad
                    loadFbInterstitial(context);

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
            fbInterstitial.show();

        }
    }

    private static void showAdmobInterstitial(Context context, OnAdClosedListener onAdClosedListener) {
        if (isAdmobReady()) {
            admobInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    onAdClosedListener.onAdClosed();
                    //after ad closed, let's load next ad
                    loadAdmobInterstitial(context);
                }
            });
            admobInterstitial.show();
        }
    }


    public static boolean isAdmobReady() {
        return admobInterstitial != null && admobInterstitial.isLoaded();
    }

    public static boolean isFbReady() {
        return fbInterstitial != null && fbInterstitial.isAdLoaded();
    }


    public interface OnAdClosedListener {
        void onAdClosed();
    }
}
