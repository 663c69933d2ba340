// Stand-in for the Google Mobile Ads SDK (not served here): a banner view that shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import adsdk.AdCallbacks;
import adsdk.AdLoadRequest;

public class AdView extends FrameLayout {
    public AdCallbacks listener;
    public boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdCallbacks listener) {
        this.listener = listener;
    }

    /** Loads a banner; the listener hears of it afterwards, on the main thread. */
    public void b(AdLoadRequest request) {
        post(() -> {
            if (!destroyed && listener != null) {
                listener.onLoaded();
            }
        });
    }

    /** Pause: a banner that shows nothing has nothing to pause. */
    public void c() {
    }

    /** Resume. */
    public void d() {
    }

    /** Destroy. */
    public void a() {
        destroyed = true;
    }
}
