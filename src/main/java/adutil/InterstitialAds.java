/*
 * Requests the shared full-screen ad, using the unit id from the interstitial_id string, and lets
 * an InterstitialLoader in mode 0 place it in interstitialAd. After the ad is dismissed, its
 * content listener empties the slot and calls loadInterstitial again, so a new ad is requested
 * each time one is used.
 */
package adutil;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.selvedor.independenceday.pakistan.photoframe.editor217.R;

import app.frame.InterstitialLoader;

/**
 * The interstitial shared by every screen: one static slot, filled by loadInterstitial and
 * emptied again when its ad is dismissed.
 */
public final class InterstitialAds {
    public static InterstitialAd interstitialAd;

    public static void loadInterstitial(Activity activity) {
        InterstitialAd.load(activity, activity.getString(R.string.interstitial_id), new AdRequest(), new InterstitialLoader(activity, 0));
    }

    // Shows nothing while no ad is loaded.
    public static void showInterstitial(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }
}
