/*
 * Answers the detail screen's delete prompt. On Yes it reads the activity's current position,
 * deletes the file at that index of imagePaths, and then runs a DetailClickListener with kind 0 to
 * go back to the gallery.
 */
package actions;

import android.content.DialogInterface;

import com.selvedor.independenceday.pakistan.photoframe.editor217.DetailActivity;

import java.io.File;

import app.frame.DetailClickListener;

/**
 * Buttons of the delete prompt. Yes deletes the shown image and returns to the gallery as the
 * back button does; No only dismisses.
 */
public final class DialogAction implements DialogInterface.OnClickListener {
    public final DetailClickListener listener;

    // The int argument is accepted but not stored.
    public DialogAction(int kind, DetailClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            DetailActivity activity = this.listener.activity;
            // DetailPageListener keeps position on the page in view, so that page's file is the
            // one removed; the result of delete is ignored.
            new File((String) activity.imagePaths.get(activity.position)).delete();
            new DetailClickListener(activity, 0).onClick(null);
        }
    }
}
