/*
 * Initializes the Facebook Audience Network SDK when the process starts and supplies WorkManager
 * with a configuration that logs only errors.
 */
package com.caldetec.rashifal2022hindi;

import android.util.Log;

import androidx.multidex.MultiDexApplication;
import androidx.work.Configuration;

import com.facebook.ads.AudienceNetworkAds;

public class App extends MultiDexApplication implements Configuration.Provider {
    @Override
    public void onCreate() {
        super.onCreate();

        AudienceNetworkAds.initialize(this);
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder()
                .setMinimumLoggingLevel(Log.ERROR)
                .build();
    }
}
