// Stand-in for the Google Mobile Ads SDK (not served here): initialisation only.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    /** Initialises the ads and tells the listener. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back at once with no InitializationStatus, which the SDK passes.
        listener.onInitializationComplete();
    }
}
