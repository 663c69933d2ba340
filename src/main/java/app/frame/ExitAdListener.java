/*
 * Ad listener for the exit dialog's banner: when the ad loads it hides the dialog's loading text,
 * and it ignores closes, clicks, load failures, impressions and opens.
 */
package app.frame;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class ExitAdListener extends AdListener {
    /**
     * The dialog must have run onCreate, where loadingText is looked up.
     */
    public final ExitDialog dialog;

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLoaded() {
        // The loading text is hidden but keeps its space.
        this.dialog.loadingText.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onAdOpened() {
    }

    public ExitAdListener(ExitDialog dialog) {
        this.dialog = dialog;
    }
}
