package app.frame;

import adload.FullScreenAd;
import adload.LoadCallback;
import adsdk.AdFailure;
import adutil.InterstitialAds;
import android.app.Activity;

import com.selvedor.independenceday.pakistan.photoframe.editor217.Splash_Activity;

/**
 * Load callback that stores a loaded full-screen ad in the static slot chosen by mode and attaches
 * a matching SplashAction.
 */
public final class SplashLoader extends LoadCallback {
    public final int mode;
    public final Activity activity;

    @Override
    public final void onFailed(AdFailure failure) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                InterstitialAds.interstitialAd = null;
                break;
            default:
                Splash_Activity.interstitialAd = null;
        }

    }

    @Override
    public final void onLoaded(Object ad) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                this.load((FullScreenAd)ad);
                return;
            default:
                this.load((FullScreenAd)ad);
        }
    }

    /**
     * The ad is stored before its callback is set. Mode 0 pairs with SplashAction mode 0, and any
     * other mode pairs with mode 1.
     */
    public final void load(FullScreenAd ad) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                InterstitialAds.interstitialAd = ad;
                ad.setContentCallback(new SplashAction(this, 0));
                return;
            default:
                Splash_Activity.interstitialAd = ad;
                ad.setContentCallback(new SplashAction(this, 1));
        }
    }

    public SplashLoader(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
