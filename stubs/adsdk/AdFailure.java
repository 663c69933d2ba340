// Stand-in for the Google Mobile Ads SDK (not served here): why an ad failed to load.
package adsdk;

public final class AdFailure {
    public final String message;

    public AdFailure(String message) {
        this.message = message;
    }
}
