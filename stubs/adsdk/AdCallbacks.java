// Stand-in for the Google Mobile Ads SDK (not served here): the banner's listener.
package adsdk;

public abstract class AdCallbacks {
    public abstract void onClosed();

    public abstract void onClicked();

    public abstract void onFailedToLoad(AdFailure failure);

    public abstract void onImpression();

    public abstract void onLoaded();

    public abstract void onOpened();
}
