// Stand-in for the Facebook Audience Network SDK, which is not served here: no ad is fetched or shown.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    static boolean initialized;

    /**
     * Only sets the flag that the stub interstitial loads read; the real SDK initializes
     * asynchronously.
     */
    public static void initialize(Context context) {
        initialized = true;
    }
}
