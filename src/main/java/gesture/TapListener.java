/*
 * Claims single-tap-up events so the GestureDetector using it reports a tap. Every other gesture
 * keeps the default answer, and owner is only stored.
 */
package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture listener that accepts a single tap, so its detector reports one.
 */
public final class TapListener extends GestureDetector.SimpleOnGestureListener {
    public final Object owner;

    // The int argument is accepted but not stored.
    public TapListener(int kind, Object owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        return true;
    }
}
