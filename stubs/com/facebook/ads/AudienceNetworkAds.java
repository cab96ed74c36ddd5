// Stand-in for the Audience Network SDK (an outside ad service): there is no network to start.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Empty here, unlike the real SDK, which starts its ad network.
     */
    public static void initialize(Context context) {
    }
}
