/*
 * Ads initialization listener whose completion callback does nothing.
 */
package app.frame;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpCallback implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
    }
}
