// Stand-in for the Google Mobile Ads SDK (not served here): an interstitial that shows nothing.
package adload;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adsdk.AdLoadRequest;

public final class FullScreenAd {
    public ContentCallback contentCallback;

    /** Loads an ad for the unit; the callback hears of it afterwards, on the main thread. */
    public static void load(Context context, String unitId, AdLoadRequest request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded(new FullScreenAd()));
    }

    public void setContentCallback(ContentCallback callback) {
        this.contentCallback = callback;
    }

    /** Shows the ad: the content callback hears it shown, then dismissed. */
    public void show(Activity activity) {
        if (contentCallback != null) {
            contentCallback.z();
            new Handler(Looper.getMainLooper()).post(contentCallback::x);
        }
    }
}
