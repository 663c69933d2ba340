/*
 * Ignores the rating value and its source: any change sends noText to the exit dialog's onClick,
 * so a user rating reaches the store page through the No path.
 */
package app.frame;

import android.widget.RatingBar;

/**
 * A rating on the exit dialog opens the store listing, as No does, which also dismisses it.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final ExitDialog dialog;

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        this.dialog.onClick(this.dialog.noText);
    }

    public RatingChangeListener(ExitDialog dialog) {
        this.dialog = dialog;
    }
}
