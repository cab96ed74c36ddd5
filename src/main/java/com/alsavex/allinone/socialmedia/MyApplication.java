/*
 * Initializes the Audience Network ads SDK when the application object is created, before other
 * app components run.
 */
package com.alsavex.allinone.socialmedia;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
    }
}
