/*
 * Robolectric tests of the splash screen, main menu, exit dialog and image picker, plus the life
 * of the shared interstitial. The static slots for ads and the picked bitmap outlive activities,
 * so each test starts with them empty. Timing is driven by the paused main looper: idleFor
 * advances the clock, idle runs what is due, and runOneTask runs a single posted task.
 */
package com.selvedor.independenceday.pakistan.photoframe.editor217;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.*;
import android.widget.*;
import java.io.*;
import java.lang.reflect.Field;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import adutil.InterstitialAds;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class SplashMenuPickTest {
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    @Before
    public void reset() throws Exception {
        // Without this, these statics would carry ads or a bitmap over from an earlier test.
        Splash_Activity.interstitialAd = null;
        InterstitialAds.interstitialAd = null;
        IndependenceDay_Pick_image.pickedBitmap = null;
        // Sets the cropper's private static mMaxTextureSize to 2048 through reflection before any
        // crop runs.
        Field f = Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize");
        f.setAccessible(true);
        f.setInt(null, 2048);
    }

    private <T extends Activity> T start(Class<T> type) {
        T a = Robolectric.buildActivity(type).setup().get();
        looper.idle();
        return a;
    }

    private static final String MAIN = IndependenceDay_MainActivity.class.getName();

    private static String next(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashShowsLoadedAdThenMainElseMainDirectly() {
        Splash_Activity s = start(Splash_Activity.class);
        View title = ((ViewGroup) shadowOf(s).getContentView()).getChildAt(0);
        assertEquals(s.getString(R.string.app_name), ((TextView) title).getText().toString());
        // The splash's request has filled its slot by the end of setup.
        assertNotNull(Splash_Activity.interstitialAd);
        looper.idleFor(Duration.ofMillis(4900));
        // At 4900 ms nothing has started; the next 100 ms reaches the 5000 ms delay, and the main
        // screen opens with the splash finished.
        assertNull(shadowOf(s).getNextStartedActivity());
        looper.idleFor(Duration.ofMillis(100));
        assertEquals(MAIN, next(s));
        assertTrue(s.isFinishing());

        s = start(Splash_Activity.class);
        // Emptying the slot before the delay takes the ScreenAdTask path without an ad, which goes
        // straight to the main screen.
        Splash_Activity.interstitialAd = null;
        looper.idleFor(Duration.ofMillis(5000));
        assertEquals(MAIN, next(s));
        assertTrue(s.isFinishing());
    }

    @Test
    public void mainMenuOpensPickerAndGalleryWithBanner() {
        IndependenceDay_MainActivity m = start(IndependenceDay_MainActivity.class);
        m.findViewById(R.id.camera).performClick();
        assertEquals(IndependenceDay_Pick_image.class.getName(), next(m));
        m.findViewById(R.id.gallery).performClick();
        assertEquals(GalleryActivity.class.getName(), next(m));
        assertFalse(m.isFinishing());
        // The first child of ad_view_container is the AdView placed by ScreenAdTask mode 24.
        assertTrue(((ViewGroup) m.findViewById(R.id.ad_view_container)).getChildAt(0) instanceof AdView);
    }

    private static Dialog back(Activity m) {
        m.onBackPressed();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void exitDialogBannerNoRatingAndYes() {
        IndependenceDay_MainActivity m = start(IndependenceDay_MainActivity.class);
        // The store page address is built from the package name; both No and a rating must open
        // this address.
        String store = "https://play.google.com/store/apps/details?id=" + m.getPackageName();
        Dialog d = back(m);
        assertTrue(d.isShowing());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, d.getWindow().getAttributes().width);
        looper.idle();
        // After the looper runs, the loading text for the dialog's ad is no longer visible.
        assertNotEquals(View.VISIBLE, d.findViewById(R.id.loading_ad_text_exit).getVisibility());
        d.findViewById(R.id.noTv).performClick();
        Intent view = shadowOf(m).getNextStartedActivity();
        // No opens the store with ACTION_VIEW and closes the dialog.
        assertEquals(Intent.ACTION_VIEW + store, view.getAction() + view.getDataString());
        assertFalse(d.isShowing());

        // Reopened, the dialog gets a rating of 4, which takes the same route as No through
        // RatingChangeListener.
        d = back(m);
        ((RatingBar) d.findViewById(R.id.exit_rating)).setRating(4f);
        assertEquals(store, shadowOf(m).getNextStartedActivity().getDataString());
        assertFalse(d.isShowing());

        d = back(m);
        d.findViewById(R.id.yesTv).performClick();
        assertTrue(m.isFinishing());
        assertFalse(d.isShowing());
    }

    private IndependenceDay_Pick_image picker() {
        // Clicking the first child of the load area sends the picker chooser.
        IndependenceDay_Pick_image p = start(IndependenceDay_Pick_image.class);
        ((ViewGroup) p.findViewById(R.id.loadimage)).getChildAt(0).performClick();
        return p;
    }

    private void loadImage(IndependenceDay_Pick_image p) throws Exception {
        File file = new File(p.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 2000x1500 source, larger than the 1200 bound checked after cropping.
            Bitmap.createBitmap(2000, 1500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent sent = shadowOf(p).peekNextStartedActivityForResult().intent;
        shadowOf(p).receiveResult(sent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Polls for up to about two seconds, in 100 rounds of 20 ms, until the crop view has taken
        // the image URI.
        for (int i = 0; i < 100 && p.cropImageView.getImageUri() == null; i++) {
            Thread.sleep(20);
            looper.idle();
        }
    }

    @Test
    public void pickerSendsChooserAndShowsOnlyOkResult() throws Exception {
        IndependenceDay_Pick_image p = picker();
        var sent = shadowOf(p).peekNextStartedActivityForResult();
        assertEquals(200, sent.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, sent.intent.getAction());
        var target = (Intent) sent.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT + "image/*", target.getAction() + target.getType());

        Intent data = new Intent().setData(Uri.parse("file:///none.png"));
        shadowOf(p).receiveResult(sent.intent, Activity.RESULT_CANCELED, data);
        // A cancelled result and an OK result under code 201 both leave the picker on its load
        // area with the crop view gone.
        shadowOf(p).callOnActivityResult(201, Activity.RESULT_OK, data);
        assertEquals(View.GONE, p.findViewById(R.id.cropimage).getVisibility());
        assertEquals(View.VISIBLE, p.findViewById(R.id.loadimage).getVisibility());

        loadImage(p);
        // Only an OK result for request 200 loads the image and swaps the crop view in.
        assertNotNull(p.cropImageView.getImageUri());
        assertEquals(View.VISIBLE, p.findViewById(R.id.cropimage).getVisibility());
        assertEquals(View.GONE, p.findViewById(R.id.loadimage).getVisibility());
    }

    @Test
    public void cropStoresBoundedBitmapOpensEditorAndShowsAd() throws Exception {
        // Starting the main screen loads the shared interstitial, which is kept in ad.
        start(IndependenceDay_MainActivity.class);
        InterstitialAd ad = InterstitialAds.interstitialAd;
        IndependenceDay_Pick_image p = picker();
        loadImage(p);
        p.findViewById(R.id.cropimage).performClick();
        Bitmap b = IndependenceDay_Pick_image.pickedBitmap;
        // The crop of a 2000x1500 picture is stored with neither side above 1200.
        assertTrue(Math.max(b.getWidth(), b.getHeight()) <= 1200);
        assertEquals(Pak_Independence_Day_Activity.class.getName(), next(p));
        assertTrue(p.isFinishing());
        looper.idle();
        // After the editor opens, the shared slot holds a different ad from the one loaded at the
        // start.
        assertNotSame(ad, InterstitialAds.interstitialAd);
    }

    @Test
    public void sharedAdClearedAndReloadedAfterDismissal() {
        start(IndependenceDay_MainActivity.class);
        InterstitialAd ad = InterstitialAds.interstitialAd;
        // Back on the pick screen leads to the shared ad being shown.
        start(IndependenceDay_Pick_image.class).onBackPressed();
        looper.runOneTask();
        // One task in, the slot is empty; draining the looper then brings a new ad, which is the
        // clear-then-reload order of InterstitialContentListener mode 0.
        assertNull(InterstitialAds.interstitialAd);
        looper.idle();
        assertNotNull(InterstitialAds.interstitialAd);
        assertNotSame(ad, InterstitialAds.interstitialAd);
    }
}
