// Stand-in for the Google Mobile Ads SDK (not served here): told what a shown full-screen ad does.
package com.google.android.gms.ads;

/**
 * All abstract here; the SDK gives these methods empty bodies.
 */
public abstract class FullScreenContentCallback {
    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdFailedToShowFullScreenContent();

    public abstract void onAdShowedFullScreenContent();
}
