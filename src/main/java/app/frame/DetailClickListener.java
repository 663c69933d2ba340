/*
 * Handles the three buttons of the photo detail screen, chosen by the action code given at
 * construction: 0 returns to the gallery, 1 shares the current photo, and any other value asks
 * before deleting it. Each branch reads and writes fields of the DetailActivity passed in. The
 * share branch records the selected path and file on that activity before using them.
 */
package app.frame;

import actions.DialogAction;
import adutil.InterstitialAds;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.selvedor.independenceday.pakistan.photoframe.editor217.DetailActivity;
import com.selvedor.independenceday.pakistan.photoframe.editor217.GalleryActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;

public final class DetailClickListener implements View.OnClickListener {
    public final int action;
    public final DetailActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Starts the gallery, finishes this detail screen, then passes the activity to
                // InterstitialAds.
                activity.startActivity(new Intent(activity, GalleryActivity.class));
                activity.finish();
                InterstitialAds.showInterstitial(activity);
                return;
            case 1:
                // The current photo is the entry of imagePaths at index position, and both its
                // path and its File are kept on the activity.
                String path = (String)activity.imagePaths.get(activity.position);
                activity.imagePath = path;
                File file = new File(path);
                activity.imageFile = file;
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/jpeg");
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                // insertImage adds the bitmap to the device's media store under a title such as
                // Title followed by the current milliseconds, and the URI string it returns
                // becomes the shared stream.
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "Title" + System.currentTimeMillis(), null)));
                intent.setType("text/plain");
                intent.setType("image/*");
                String text = "14 August Photo Frame: \nLet me recommend you this application\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName();
                intent.putExtra(Intent.EXTRA_SUBJECT, "14 August Photo Frame");
                intent.putExtra(Intent.EXTRA_TEXT, text);
                activity.startActivity(Intent.createChooser(intent, "14 August Photo Frame"));
                return;
            default:
                // The confirmation appears only when the activity's image folder is an existing
                // directory; otherwise the tap does nothing.
                if (activity.imageFolder.isDirectory()) {
                    // One DialogAction, built with code 3 and this listener, serves both the Yes
                    // and No buttons.
                    DialogAction listener = new DialogAction(3, this);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("Are you sure you want to delete this picture?");
                    builder.setPositiveButton("Yes", listener);
                    builder.setNegativeButton("No", listener);
                    builder.show();
                }

        }
    }

    public DetailClickListener(DetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
