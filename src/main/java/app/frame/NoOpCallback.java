package app.frame;

import adinit.InitCallback;

/**
 * Init callback for callers that need no notice when initialization finishes.
 */
public final class NoOpCallback implements InitCallback {
    @Override
    public final void onInitialized() {
    }
}
