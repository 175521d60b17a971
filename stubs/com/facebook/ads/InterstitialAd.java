// Stand-in for the Facebook Audience Network SDK, which is not served here: a load fills at once
// once AudienceNetworkAds.initialize has run, and show() only logs, uses the ad up and reports it
// displayed and dismissed.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements Ad {

    private final String placementId;
    private boolean loaded;
    private boolean invalidated;
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Never calls onAdLoaded or onError; the real SDK reports the load result through the
     * listener.
     */
    public void loadAd() {
        loaded = AudienceNetworkAds.initialized;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return invalidated;
    }

    public void show() {
        Log.i("Ads", "Audience Network interstitial shown: " + placementId);
        loaded = false;
        invalidated = true;
        if (adListener != null) {
            adListener.onInterstitialDisplayed(this);
            adListener.onInterstitialDismissed(this);
        }
    }
}
