// Stand-in for the Facebook Audience Network SDK, which is not served here: no ad is fetched or shown.
package com.facebook.ads;

public class AdError {
}
