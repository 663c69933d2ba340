/*
 * A Runnable posted by screens to start their ad work, with mode choosing both the screen and the
 * cast of activity. The banner modes build an AdView into the screen's adContainer. The splash
 * mode shows the loaded interstitial of Splash_Activity or, if there is none, goes straight to the
 * main screen.
 */
package app.frame;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.selvedor.independenceday.pakistan.photoframe.editor217.IndependenceDay_MainActivity;
import com.selvedor.independenceday.pakistan.photoframe.editor217.IndependenceDay_Pick_image;
import com.selvedor.independenceday.pakistan.photoframe.editor217.Splash_Activity;

/**
 * Posted work of a screen's ads. Mode 24 puts a banner on the main screen, 25 on the pick-image
 * screen, and any other mode ends the splash wait.
 */
public final class ScreenAdTask implements Runnable {
    public final int mode;
    public final Activity activity;

    @Override
    public final void run() {
        switch (this.mode) {
            case 24:
                IndependenceDay_MainActivity main = (IndependenceDay_MainActivity) this.activity;
                // Only the main screen keeps its banner in a field; mode 25 drops the returned
                // view.
                main.adView = banner(main.adContainer);
                return;
            case 25:
                banner(((IndependenceDay_Pick_image) this.activity).adContainer);
                return;
            default:
                // The loaded splash ad opens the main screen when it is dismissed
                // (InterstitialContentListener).
                if (Splash_Activity.interstitialAd != null) {
                    Splash_Activity.interstitialAd.show(this.activity);
                    return;
                }
                // Reached only when no splash ad is loaded; finishing keeps back from returning to
                // the splash.
                this.activity.startActivity(new Intent(this.activity, IndependenceDay_MainActivity.class));
                this.activity.finish();
        }
    }

    public final AdView banner(FrameLayout container) {
        // Each call adds a new AdView and starts its request at once, returning it for callers
        // that keep it.
        AdView adView = new AdView(this.activity);
        container.addView(adView);
        adView.loadAd(new AdRequest());
        return adView;
    }

    public ScreenAdTask(int mode, Activity activity) {
        this.mode = mode;
        this.activity = activity;
    }
}
