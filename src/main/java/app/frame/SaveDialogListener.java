/*
 * Handles the save confirmation of the frame editor. Code 0, for Yes, captures the editor layout,
 * writes it as a PNG into a folder named after the app under the app's internal files directory,
 * then locks the editor's buttons. Any other code cancels the dialog. The owning
 * DrawingClickListener supplies the activity, whose fields hold the snapshot, folder, file and
 * state.
 */
package app.frame;

import adutil.InterstitialAds;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.selvedor.independenceday.pakistan.photoframe.editor217.Pak_Independence_Day_Activity;
import com.selvedor.independenceday.pakistan.photoframe.editor217.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class SaveDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final DrawingClickListener owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                this.owner.activity.savedPanel.setVisibility(View.VISIBLE);
                Pak_Independence_Day_Activity activity = this.owner.activity;
                // State 4 marks a save, and the saved panel and preview are shown before the file
                // is written.
                activity.state = 4;
                activity.editorLayout.setDrawingCacheEnabled(true);
                activity.editorLayout.buildDrawingCache(true);
                // Same capture as the preview button: the cached image is copied before the cache
                // is turned off.
                activity.bitmap = Bitmap.createBitmap(activity.editorLayout.getDrawingCache());
                activity.editorLayout.setDrawingCacheEnabled(false);
                activity.previewButton.clearAnimation();
                activity.previewLayout.setVisibility(View.VISIBLE);
                activity.previewImage.setImageBitmap(activity.bitmap);
                activity.saveFolder = new File(activity.getFilesDir(), activity.getString(R.string.app_name));
                if (!activity.saveFolder.exists()) {
                    // mkdirs also creates any missing parent folders.
                    activity.saveFolder.mkdirs();
                }

                // The file name is IMG_ plus the current milliseconds plus .png, for example
                // IMG_123456789.png.
                StringBuilder name = new StringBuilder();
                name.append("IMG_");
                name.append(System.currentTimeMillis());
                name.append(".png");
                activity.savedFile = new File(activity.saveFolder, name.toString());

                // try-with-resources closes the stream, and a false from compress is turned into
                // an IOException so it shares the failure path.
                try (FileOutputStream stream = new FileOutputStream(activity.savedFile)) {
                    if (!activity.bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                        throw new IOException("PNG not written");
                    }
                    stream.flush();
                } catch (IOException e) {
                    // A failed write keeps the save buttons, so the user can try again.
                    Toast.makeText(activity, "Save Failed", Toast.LENGTH_SHORT).show();
                    return;
                }

                activity.saveButton.clearAnimation();
                // After a save, the frame, save and preview buttons are disabled and made
                // invisible, so this screen cannot save again.
                activity.frameButton.setEnabled(false);
                activity.saveButton.setEnabled(false);
                activity.previewButton.setEnabled(false);
                activity.frameButton.setVisibility(View.INVISIBLE);
                activity.saveButton.setVisibility(View.INVISIBLE);
                activity.previewButton.setVisibility(View.INVISIBLE);
                Toast.makeText(activity, "Save Successfully", Toast.LENGTH_SHORT).show();
                InterstitialAds.showInterstitial(activity);
                return;
            default:
                // The Cancel button, code 1, only closes the dialog.
                dialog.cancel();
        }
    }

    public SaveDialogListener(DrawingClickListener owner, int action) {
        this.action = action;
        this.owner = owner;
    }
}
