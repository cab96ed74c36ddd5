package com.alsavex.allinone.socialmedia.service;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

/**
 * The ad state that every screen of the process shares: the newest loaded interstitial, whether
 * one has been shown yet, the count of taps and visits since the last one, and the loaded banner.
 */
public class Singleton {
    /**
     * Tests set this field to null by name through reflection, so renaming it breaks them.
     */
    private static Singleton constant;
    private InterstitialAd interstitial;
    /**
     * Stays true until a caller sets it false. The first chance to show an ad is taken on that
     * basis.
     */
    private boolean firstTime = true;
    private int count;
    private AdView adViewAllSite;

    /**
     * synchronized, so two threads cannot each create an instance.
     */
    public static synchronized Singleton getConstant() {
        if (constant == null) constant = new Singleton();
        return constant;
    }

    public InterstitialAd getInterstitial() {
        return interstitial;
    }

    public void addInterstitialFB(InterstitialAd interstitial) {
        // Replaces any earlier ad, and a null is stored as given.
        this.interstitial = interstitial;
    }

    public boolean isFirstTime() {
        return firstTime;
    }

    public void setFirstTime(boolean firstTime) {
        this.firstTime = firstTime;
    }

    public int getCount() {
        return count;
    }

    /** Callers pass the count as it is to be, so it is stored as given. */
    public void addCount(int count) {
        this.count = count;
    }

    public void addAdViewAllSite(AdView adView) {
        adViewAllSite = adView;
    }
}
