// Stand-in for the Google Mobile Ads SDK (not served here): an ad request that carries nothing.
package adsdk;

public final class AdLoadRequest {
}
