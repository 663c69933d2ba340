package app.frame;

import adsdk.AdCallbacks;
import adsdk.AdFailure;

/**
 * Banner listener for the exit dialog. Only a successful load does anything.
 */
public final class ExitAdListener extends AdCallbacks {
    public final ExitDialog dialog;

    @Override
    public final void onClosed() {
    }

    @Override
    public final void onClicked() {
    }

    @Override
    public final void onFailedToLoad(AdFailure failure) {
    }

    @Override
    public final void onImpression() {
    }

    @Override
    public final void onLoaded() {
        // 4 is View.INVISIBLE, so the loading text is hidden but keeps its space.
        this.dialog.loadingText.setVisibility(4);
    }

    @Override
    public final void onOpened() {
    }

    public ExitAdListener(ExitDialog dialog) {
        this.dialog = dialog;
    }
}
