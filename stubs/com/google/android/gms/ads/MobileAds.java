// Stand-in for the Google Mobile Ads SDK (not served here): initialisation only.
package com.google.android.gms.ads;

import android.content.Context;

import adinit.InitCallback;

public final class MobileAds {
    /** Initialises the ads and tells the callback. */
    public static void a(Context context, InitCallback callback) {
        callback.onInitialized();
    }
}
