/*
 * Robolectric tests of the photo-frame editor, driven through its public views and fields. Each
 * test seeds IndependenceDay_Pick_image.pickedBitmap, builds the activity and drains the main
 * looper. The tests then check how the photo is scaled, frame choice, touch gestures, preview,
 * saving to the app's files directory, sharing and leaving. Dialogs are answered through the
 * latest AlertDialog, and toasts are read back from ShadowToast.
 */
package com.selvedor.independenceday.pakistan.photoframe.editor217;

import static android.content.DialogInterface.*;
import static android.content.Intent.*;
import static android.view.MotionEvent.*;
import static android.view.View.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import java.io.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    @Before
    public void reset() {
        // pickedBitmap is static, so it is cleared before each test to keep one test's photo out
        // of the next.
        IndependenceDay_Pick_image.pickedBitmap = null;
    }

    private static Pak_Independence_Day_Activity start(int w, int h) {
        // A width of 0 starts with no picked photo, which makes the editor fall back to the fm_4
        // drawable.
        IndependenceDay_Pick_image.pickedBitmap = w == 0 ? null : Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        var a = Robolectric.buildActivity(Pak_Independence_Day_Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static void pickFrame(Pak_Independence_Day_Activity a, int position) {
        a.frameButton.performClick();
        a.frameGrid.performItemClick(null, position, position);
    }

    private static AlertDialog answer(int which) {
        // Takes the most recent dialog and idles after the click, so any work posted by the answer
        // has run.
        var d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        d.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return d;
    }

    private static Bitmap shown(ImageView v) {
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    private static void assertShown(int w, int h, Pak_Independence_Day_Activity a) {
        var b = shown(a.photoView);
        assertEquals(w + "x" + h, b.getWidth() + "x" + b.getHeight());
        assertEquals(VISIBLE, a.rightMenu.getVisibility());
    }

    @Test
    public void startScalesLongerSideTo960() {
        // The longer side becomes 960 whatever the start: 1200x800 scales by 0.8 to 960x640,
        // 800x1200 to 640x960, and 500x500 grows to 960x960.
        assertShown(960, 640, start(1200, 800));
        assertShown(640, 960, start(800, 1200));
        assertShown(960, 960, start(500, 500));
        var a = start(0, 0);
        var fm4 = BitmapFactory.decodeResource(a.getResources(), R.drawable.fm_4);
        int w = fm4.getWidth(), h = fm4.getHeight();
        // The same rule applies to the fallback frame image, with integer division; a 1000x800
        // image, for example, would give 960x768.
        assertShown(w > h ? 960 : w * 960 / h, w > h ? h * 960 / w : 960, a);
    }

    @Test
    public void framesPanelListsAllFramesAndTapPutsFrameOverPhoto() {
        var a = start(0, 0);
        pickFrame(a, 5);
        assertEquals(VISIBLE, a.framePanel.getVisibility());
        // The grid offers 35 frames, and position 5 yields fm_6, so resource names count from 1
        // while positions count from 0.
        assertEquals(35, a.frameGrid.getAdapter().getCount());
        assertEquals(R.drawable.fm_6, shadowOf(a.frameView.getDrawable()).getCreatedFromResId());
        assertNotEquals(1, a.state);
    }

    private static void touch(View v, int action, float... xy) {
        // xy holds one x,y pair per pointer, so n is half its length, and pointer ids run from 0
        // to n-1.
        int n = xy.length / 2;
        var p = new PointerProperties[n];
        var c = new PointerCoords[n];
        for (int i = 0; i < n; i++) {
            (p[i] = new PointerProperties()).id = i;
            (c[i] = new PointerCoords()).x = xy[2 * i];
            c[i].y = xy[2 * i + 1];
        }
        v.dispatchTouchEvent(obtain(0, 0, action, n, p, c, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void dragMovesAndSpreadZoomsPhoto() {
        var photo = start(0, 0).photoView;
        float[] m = new float[9];
        touch(photo, ACTION_DOWN, 100, 100);
        touch(photo, ACTION_MOVE, 150, 130);
        touch(photo, ACTION_UP, 150, 130);
        photo.getImageMatrix().getValues(m);
        // A drag from (100,100) to (150,130) leaves a translation of exactly (50,30).
        assertEquals("50.0,30.0", m[Matrix.MTRANS_X] + "," + m[Matrix.MTRANS_Y]);
        touch(photo, ACTION_DOWN, 100, 100);
        // The action carries pointer index 1 in its index bits, meaning the second finger going
        // down; its spacing of 100 px is above the 10 px threshold.
        touch(photo, ACTION_POINTER_DOWN | (1 << ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100);
        touch(photo, ACTION_MOVE, 50, 100, 250, 100);
        photo.getImageMatrix().getValues(m);
        // The spacing grew from 100 to 200 around the midpoint (150,100), so both scale values are
        // 2.
        assertEquals("2.0,2.0", m[Matrix.MSCALE_X] + "," + m[Matrix.MSCALE_Y]);
    }

    @Test
    public void previewNeedsFrameThenShowsCapture() {
        var a = start(0, 0);
        // Without a frame, preview is refused with a toast and the preview layout stays hidden.
        a.previewButton.performClick();
        assertEquals("Please Select Frame", ShadowToast.getTextOfLatestToast());
        assertEquals(GONE, a.previewLayout.getVisibility());
        pickFrame(a, 0);
        a.previewButton.performClick();
        assertEquals(3, a.state);
        assertEquals(VISIBLE, a.previewLayout.getVisibility());
        // The preview bitmap is a capture of the editor layout, hence the equal widths, and the
        // same object is shown in previewImage.
        assertEquals(a.editorLayout.getWidth(), a.bitmap.getWidth());
        assertSame(a.bitmap, shown(a.previewImage));
    }

    @Test
    public void saveNeedsFrameAsksThenWritesPng() {
        var a = start(0, 0);
        // Saved images go into a folder named after app_name inside the app's files directory.
        var dir = new File(a.getFilesDir(), a.getString(R.string.app_name));
        a.saveButton.performClick();
        assertEquals("Please Select Frame", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestDialog());
        pickFrame(a, 2);
        a.saveButton.performClick();
        assertEquals("Save drawing to device Gallery?", shadowOf(answer(BUTTON_NEGATIVE)).getMessage());
        // Answering No writes nothing; the folder may not exist yet, so list can return null.
        assertTrue(dir.list() == null || dir.list().length == 0);
        a.saveButton.performClick();
        answer(BUTTON_POSITIVE);
        String[] files = dir.list();
        assertEquals(1, files.length);
        assertTrue(files[0], files[0].matches("IMG_\\d+\\.png"));
        var saved = BitmapFactory.decodeFile(new File(dir, files[0]).getPath());
        assertEquals(a.bitmap.getWidth() + "x" + a.bitmap.getHeight(), saved.getWidth() + "x" + saved.getHeight());
        for (View b : new View[]{a.frameButton, a.saveButton, a.previewButton}) {
            assertEquals(INVISIBLE, b.getVisibility());
            assertFalse(b.isEnabled());
        }
        assertEquals(VISIBLE, a.savedPanel.getVisibility());
        assertEquals("Save Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveThatCannotWriteSaysSoAndCanBeRetried() throws IOException {
        var a = start(0, 0);
        var dir = new File(a.getFilesDir(), a.getString(R.string.app_name));
        // A plain file where the folder should be makes the write fail.
        assertTrue(dir.createNewFile());
        pickFrame(a, 2);
        a.saveButton.performClick();
        answer(BUTTON_POSITIVE);
        assertEquals("Save Failed", ShadowToast.getTextOfLatestToast());
        // A failed save leaves the save button usable, so the retry succeeds once the blocking
        // file is deleted.
        assertTrue(a.saveButton.isEnabled());
        assertEquals(VISIBLE, a.saveButton.getVisibility());
        assertTrue(dir.delete());
        a.saveButton.performClick();
        answer(BUTTON_POSITIVE);
        assertEquals("Save Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsCaptureInChooser() {
        var a = start(0, 0);
        var sink = new ByteArrayOutputStream();
        // Registers a sink for the first media store row, which the shared intent is expected to
        // point at.
        var row = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        shadowOf(a.getContentResolver()).registerOutputStream(row, sink);
        pickFrame(a, 0);
        a.saveButton.performClick();
        answer(BUTTON_POSITIVE);
        a.fbButton.performClick();
        var chooser = shadowOf(a).getNextStartedActivity();
        assertEquals("14 August Photo Frame", chooser.getCharSequenceExtra(EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(EXTRA_INTENT);
        assertEquals(ACTION_SEND, send.getAction());
        assertEquals(row, send.getParcelableExtra(EXTRA_STREAM));
        // A non-empty sink shows the image bytes were written to that row before the chooser was
        // sent.
        assertTrue(sink.size() > 0);
    }

    @Test
    public void homeClearsTopAndBackAsksBeforeClosing() {
        var a = start(0, 0);
        a.findViewById(R.id.quitbtn).performClick();
        var home = shadowOf(a).getNextStartedActivity();
        assertEquals(IndependenceDay_MainActivity.class.getName(), home.getComponent().getClassName());
        // Home goes to the main screen with FLAG_ACTIVITY_CLEAR_TOP, so the screens above it are
        // dropped.
        assertEquals(FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & FLAG_ACTIVITY_CLEAR_TOP);
        a.onBackPressed();
        assertEquals("Closing Editor", shadowOf(answer(BUTTON_NEGATIVE)).getTitle());
        // No on the Closing Editor prompt keeps the editor open; Yes then finishes it.
        assertFalse(a.isFinishing());
        a.onBackPressed();
        answer(BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
    }
}
