package app.frame;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Init callback that keeps the given target as its tag and does nothing when initialization
 * finishes.
 */
public final class TaggedCallback implements OnInitializationCompleteListener {
    public final Object tag;

    // The int argument is accepted but not stored.
    public TaggedCallback(int kind, Object target) {
        this.tag = target;
    }

    @Override
    public final void onInitializationComplete() {
    }
}
