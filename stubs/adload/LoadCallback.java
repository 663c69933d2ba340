// Stand-in for the Google Mobile Ads SDK (not served here): told how a full-screen ad load ends.
package adload;

import adsdk.AdFailure;

public abstract class LoadCallback {
    public abstract void onLoaded(Object ad);

    public abstract void onFailed(AdFailure failure);
}
