// Stand-in for the Google Mobile Ads SDK (not served here): the banner's listener.
package com.google.android.gms.ads;

/**
 * Every method is abstract here; the SDK's AdListener gives them empty bodies.
 */
public abstract class AdListener {
    public abstract void onAdClosed();

    public abstract void onAdClicked();

    public abstract void onAdFailedToLoad(LoadAdError error);

    public abstract void onAdImpression();

    public abstract void onAdLoaded();

    public abstract void onAdOpened();
}
