/*
 * Receives the result of an interstitial request. Mode 0 serves the shared slot in
 * InterstitialAds, and any other mode serves Splash_Activity. Success goes through load, and
 * failure empties the slot, so code that shows ads finds null rather than a stale ad.
 */
package app.frame;

import adutil.InterstitialAds;
import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.selvedor.independenceday.pakistan.photoframe.editor217.Splash_Activity;

/**
 * Load callback that stores a loaded full-screen ad in the static slot chosen by mode and attaches
 * a matching InterstitialContentListener.
 */
public final class InterstitialLoader extends InterstitialAdLoadCallback {
    public final int mode;
    public final Activity activity;

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (this.mode) {
            case 0:
                // No new request is made on failure; the shared slot stays empty until
                // loadInterstitial is called again.
                InterstitialAds.interstitialAd = null;
                break;
            default:
                Splash_Activity.interstitialAd = null;
        }

    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        switch (this.mode) {
            case 0:
                // Both cases hand off to load, which makes its own choice by mode.
                this.load(ad);
                return;
            default:
                this.load(ad);
        }
    }

    /**
     * The ad is stored before its callback is set. Mode 0 pairs with InterstitialContentListener
     * mode 0, and any other mode pairs with mode 1.
     */
    public final void load(InterstitialAd ad) {
        switch (this.mode) {
            case 0:
                InterstitialAds.interstitialAd = ad;
                // The listener gets this loader, from which it takes activity for the reload or
                // for the move to the main screen.
                ad.setFullScreenContentCallback(new InterstitialContentListener(this, 0));
                return;
            default:
                Splash_Activity.interstitialAd = ad;
                ad.setFullScreenContentCallback(new InterstitialContentListener(this, 1));
        }
    }

    public InterstitialLoader(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
