// Stand-in for the Audience Network SDK (an outside ad service): a plain interstitial that loads
// on the main looper and counts as used once shown.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded, used;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) listener.onAdLoaded(InterstitialAd.this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded && !used;
    }

    public boolean isAdInvalidated() {
        return used;
    }

    /**
     * Displays nothing and never calls onInterstitialDismissed, unlike the real ad.
     */
    public boolean show() {
        if (!isAdLoaded()) return false;
        used = true;
        if (listener != null) listener.onInterstitialDisplayed(this);
        return true;
    }
}
