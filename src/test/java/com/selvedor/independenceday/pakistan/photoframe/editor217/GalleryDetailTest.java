/*
 * Robolectric tests of the saved-images gallery and the detail pager. Images are small PNGs
 * written into the app_name folder under the files directory, which is where the gallery lists
 * from. Glide loads them off the main thread, so the tests poll until an ImageView gets a
 * drawable. The tests cover listing, tap hit-testing, opening the detail screen at an index,
 * paging, sharing, deleting and going back.
 */
package com.selvedor.independenceday.pakistan.photoframe.editor217;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GalleryDetailTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Glide keeps a process-wide instance; tearing it down after each test stops one test's
        // loads from reaching the next.
        Glide.tearDown();
    }

    private String png(String name) throws Exception {
        File file = new File(context.getFilesDir(), context.getString(R.string.app_name) + "/" + name);
        // Parent folders are made as needed, so a name like sub/b.png lands in a nested folder.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private static void awaitImage(ImageView view) throws Exception {
        // Polls up to 100 times with 20 ms pauses, about two seconds in all, idling the main
        // looper each time so that Glide's result can be delivered.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            idle();
            Thread.sleep(20);
        }
        assertNotNull(view.getDrawable());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent left(Activity activity, Class<?> to) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(to.getName(), next.getComponent().getClassName());
        // Every forward move checked here must also finish the screen it leaves.
        assertTrue(activity.isFinishing());
        return next;
    }

    private static GalleryActivity gallery() {
        return Robolectric.buildActivity(GalleryActivity.class).setup().get();
    }

    private static void tap(RecyclerView list, float x, float y) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Sends a down and an up 50 ms apart at one point, then idles so the tap's work runs.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @Test
    public void galleryListsEveryFileAndShowsEachImage() throws Exception {
        // With nothing saved, the adapter is empty.
        assertEquals(0, gallery().recyclerView.getAdapter().getItemCount());
        String a = png("a.png"), b = png("sub/b.png");
        GalleryActivity activity = gallery();
        // The file in sub is found too, so listing goes into nested folders.
        assertEquals(2, activity.imagePaths.size());
        assertTrue(activity.imagePaths.containsAll(Arrays.asList(a, b)));
        RecyclerView list = activity.findViewById(R.id.list);
        for (int i = 0; i < 2; i++) {
            awaitImage(list.getChildAt(i).findViewById(R.id.item_img));
        }
    }

    @Test
    public void galleryTapOpensDetailAtItemAndMissIsIgnored() throws Exception {
        png("a.png");
        png("b.png");
        GalleryActivity activity = gallery();
        RecyclerView list = activity.findViewById(R.id.list);
        View second = list.getChildAt(1);
        // A point 5 px past the right edge of the second row, near its bottom, hits no row, so
        // nothing opens and the gallery stays.
        tap(list, second.getRight() + 5, second.getBottom() - 5);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        tap(list, second.getLeft() + 5, second.getTop() + 5);
        Intent next = left(activity, DetailActivity.class);
        assertEquals(activity.imagePaths, next.getStringArrayListExtra("data"));
        // A hit on the second row passes the whole path list under data and its index 1 under pos.
        assertEquals(1, next.getIntExtra("pos", -1));
    }

    @Test
    public void detailPagesShareDeleteAndBack() throws Exception {
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(png("a.png"), png("b.png"), png("c.png")));
        Intent intent = new Intent(context, DetailActivity.class).putStringArrayListExtra("data", paths).putExtra("pos", 1);
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        // pos selects the first page shown.
        assertEquals(1, activity.viewPager.getCurrentItem());
        // The fragment for index 1 carries the path at that index.
        DetailActivity.DetailFragment page = (DetailActivity.DetailFragment) activity.adapter.instantiateItem(activity.viewPager, 1);
        assertEquals(paths.get(1), page.imageUrl);
        awaitImage(page.getView().findViewById(R.id.GalleryPreviewImg));

        activity.viewPager.setCurrentItem(2);
        // Paging updates position through DetailPageListener.
        assertEquals(2, activity.position);
        ByteArrayOutputStream sink = new ByteArrayOutputStream();
        // Bytes reaching this sink show the shared image was written to the first media store row.
        shadowOf(context.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), sink);
        activity.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(sink.size() > 0);

        activity.findViewById(R.id.delete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to delete this picture?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        // No leaves the file at position 2 in place and starts nothing.
        assertTrue(new File(paths.get(2)).exists());
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.findViewById(R.id.delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Yes deletes the file of the current page, index 2, and then leaves for the gallery.
        assertFalse(new File(paths.get(2)).exists());
        left(activity, GalleryActivity.class);

        DetailActivity other = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        // A fresh detail screen with the same intent shows that the back button also returns to
        // the gallery.
        other.findViewById(R.id.back).performClick();
        left(other, GalleryActivity.class);
    }
}
