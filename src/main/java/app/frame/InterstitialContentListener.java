/*
 * Follows a shown interstitial to its end. The mode decides which static slot is emptied and what
 * comes next: mode 0 requests a new shared ad, and other modes open the main screen from the
 * splash. The callback passed in is the loader that made this listener, and its activity is the
 * context for both paths.
 */
package app.frame;

import adutil.InterstitialAds;
import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.selvedor.independenceday.pakistan.photoframe.editor217.IndependenceDay_MainActivity;
import com.selvedor.independenceday.pakistan.photoframe.editor217.Splash_Activity;

/**
 * Content callback for a loaded full-screen ad. Mode 0 works on the shared InterstitialAds slot,
 * and any other mode works on the splash screen's slot.
 */
public final class InterstitialContentListener extends FullScreenContentCallback {
    public final int mode;
    public final InterstitialAdLoadCallback callback;

    // Mode 0 clears and reloads the shared ad; other modes leave the splash screen for the main screen.
    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.mode) {
            case 0:
                // The slot is emptied first, so showInterstitial has nothing to show until the new
                // ad arrives.
                InterstitialAds.interstitialAd = null;
                // The callback must be an InterstitialLoader, or this cast fails.
                InterstitialAds.loadInterstitial(((InterstitialLoader)callback).activity);
                return;
            default:
                Splash_Activity.interstitialAd = null;
                Activity activity = ((InterstitialLoader)callback).activity;
                activity.startActivity(new Intent(activity, IndependenceDay_MainActivity.class));
                // Finishing after the start removes the splash, so back from the main screen does
                // not return to it.
                activity.finish();
        }
    }

    /**
     * Clears only the static ad slot that belongs to this mode.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent() {
        switch (this.mode) {
            case 0:
                InterstitialAds.interstitialAd = null;
                break;
            default:
                Splash_Activity.interstitialAd = null;
        }

    }

    /**
     * Showing changes nothing; the slot holds the ad until it is dismissed or fails to show.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
    }

    public InterstitialContentListener(InterstitialAdLoadCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }
}
