// Stand-in for the Facebook Audience Network SDK, which is not served here: a loaded banner is one
// solid bar of the size's height, and loading it logs the placement id.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class AdView extends View implements Ad {

    private final String placementId;
    private final AdSize adSize;
    private boolean loaded;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void loadAd() {
        Log.i("Ads", "Audience Network banner loaded: " + placementId);
        loaded = true;
        setBackgroundColor(Color.rgb(255, 160, 0));
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = loaded ? Math.round(adSize.height * getResources().getDisplayMetrics().density) : 0;
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), height);
    }
}
