// Stand-in for the Google Mobile Ads SDK (not served here): an interstitial that shows nothing.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAd {
    public FullScreenContentCallback contentCallback;

    /** Loads an ad for the unit; the callback hears of it afterwards, on the main thread. */
    public static void load(Context context, String unitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Always succeeds and ignores the unit id and request; the SDK may report
        // onAdFailedToLoad.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.contentCallback = callback;
    }

    /** Shows the ad: the content callback hears it shown, then dismissed. */
    public void show(Activity activity) {
        if (contentCallback != null) {
            contentCallback.onAdShowedFullScreenContent();
            // Dismissal comes on the next looper turn, without the user closing anything as the
            // SDK requires.
            new Handler(Looper.getMainLooper()).post(contentCallback::onAdDismissedFullScreenContent);
        }
    }
}
