/*
 * Routes taps on the frame editor screen by action code: 0 opens the frame picker panel, 1 shows a
 * preview snapshot, 2 asks before saving, 3 returns to the main screen, and any other value shares
 * the last snapshot. All branches work on fields of the Pak_Independence_Day_Activity passed in,
 * and its state field gates them. Preview and save refuse to run while state is 1, preview sets it
 * to 3, and the save dialog's SaveDialogListener sets it to 4. Share relies on bitmap having been
 * filled by a preview or a save first.
 */
package app.frame;

import adutil.InterstitialAds;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.selvedor.independenceday.pakistan.photoframe.editor217.IndependenceDay_MainActivity;
import com.selvedor.independenceday.pakistan.photoframe.editor217.Pak_Independence_Day_Activity;
import com.selvedor.independenceday.pakistan.photoframe.editor217.R;

import java.io.ByteArrayOutputStream;

public final class DrawingClickListener implements View.OnClickListener {
    public final int action;
    public final Pak_Independence_Day_Activity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // A fresh FrameAdapter over activity.frames is installed on every tap, even when
                // the panel is already open.
                this.activity.frameGrid.setAdapter(new FrameAdapter(this.activity, this.activity.frames));
                this.activity.frameButton.clearAnimation();
                // framesShown guards the slide-in, so only the first tap animates the panel and
                // brings it to the front.
                if (!this.activity.framesShown) {
                    Animation animation = AnimationUtils.loadAnimation(this.activity, R.anim.right_animation_in);
                    this.activity.framePanel.setVisibility(View.VISIBLE);
                    this.activity.framePanel.startAnimation(animation);
                    this.activity.framePanel.bringToFront();
                    this.activity.framesShown = Boolean.TRUE;
                }

                return;
            case 1:
                // State 1 means no frame has been chosen yet, so the user is told to pick one and
                // nothing is captured.
                if (this.activity.state == 1) {
                    Toast.makeText(this.activity.context, "Please Select Frame", Toast.LENGTH_LONG).show();
                    return;
                }

                // The editor layout is captured through its drawing cache, and createBitmap copies
                // the cached image so the snapshot survives when the cache is turned off and
                // released.
                this.activity.editorLayout.setDrawingCacheEnabled(true);
                this.activity.editorLayout.buildDrawingCache(true);
                this.activity.bitmap = Bitmap.createBitmap(this.activity.editorLayout.getDrawingCache());
                this.activity.editorLayout.setDrawingCacheEnabled(false);
                this.activity.previewButton.clearAnimation();
                // State 3 marks that a preview snapshot is on screen.
                this.activity.state = 3;
                this.activity.previewLayout.setVisibility(View.VISIBLE);
                this.activity.previewImage.setImageBitmap(this.activity.bitmap);
                return;
            case 2:
                if (this.activity.state == 1) {
                    Toast.makeText(this.activity.context, "Please Select Frame", Toast.LENGTH_LONG).show();
                    return;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                builder.setTitle("Save drawing");
                builder.setMessage("Save drawing to device Gallery?");
                // Yes and Cancel get separate SaveDialogListener objects, with codes 0 and 1, and
                // each holds this listener to reach the activity.
                builder.setPositiveButton("Yes", new SaveDialogListener(this, 0));
                builder.setNegativeButton("Cancel", new SaveDialogListener(this, 1));
                builder.show();
                return;
            case 3:
                Intent homeIntent = new Intent(this.activity, IndependenceDay_MainActivity.class);
                // Screens above an existing main screen are closed instead of stacking a new one.
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.activity.startActivity(homeIntent);
                InterstitialAds.showInterstitial(this.activity);
                return;
            default:
                // Shares the snapshot last stored in activity.bitmap, not a fresh capture of the
                // layout.
                Bitmap bitmap = this.activity.bitmap;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/jpeg");
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "Title" + System.currentTimeMillis(), null)));
                intent.setType("text/plain");
                intent.setType("image/*");
                String text = "14 August Photo Frame:" + "Let me recommend you this application \n" + "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                intent.putExtra(Intent.EXTRA_SUBJECT, "14 August Photo Frame");
                intent.putExtra(Intent.EXTRA_TEXT, text);
                activity.startActivity(Intent.createChooser(intent, "14 August Photo Frame"));
        }
    }

    public DrawingClickListener(Pak_Independence_Day_Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
