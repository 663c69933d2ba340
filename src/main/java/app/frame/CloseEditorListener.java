/*
 * Closes the editor when its dialog button is pressed. The which argument is not read, so any
 * button it is set on finishes the activity it was given.
 */
package app.frame;

import android.content.DialogInterface;

import com.selvedor.independenceday.pakistan.photoframe.editor217.Pak_Independence_Day_Activity;

/**
 * "Yes" of the closing prompt: finishes the editor.
 */
public final class CloseEditorListener implements DialogInterface.OnClickListener {
    public final Pak_Independence_Day_Activity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }

    public CloseEditorListener(Pak_Independence_Day_Activity activity) {
        this.activity = activity;
    }
}
