package adutil;

import adload.FullScreenAd;
import adsdk.AdLoadRequest;
import android.app.Activity;

import com.selvedor.independenceday.pakistan.photoframe.editor217.R;

import app.frame.SplashLoader;

/**
 * The interstitial shared by every screen: one static slot, filled by loadInterstitial and
 * emptied again when its ad is dismissed.
 */
public final class InterstitialAds {
    public static FullScreenAd interstitialAd;

    public static void loadInterstitial(Activity activity) {
        FullScreenAd.load(activity, activity.getString(R.string.interstitial_id), new AdLoadRequest(), new SplashLoader(activity, 0));
    }

    // Shows nothing while no ad is loaded.
    public static void showInterstitial(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }
}
