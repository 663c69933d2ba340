// Stand-in for the Google Mobile Ads SDK (not served here): told when initialisation finishes.
package adinit;

public interface InitCallback {
    void onInitialized();
}
