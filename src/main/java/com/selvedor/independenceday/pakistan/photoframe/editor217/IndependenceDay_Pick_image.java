/*
 * Lets the user pick an image through the system chooser, crop it in a CropImageView, and pass the
 * crop to the editor through the static pickedBitmap. onLoadImageClick starts the chooser with
 * requestCode; onActivityResult loads the returned URI and swaps the load layout for the crop
 * button; onCropImageClick stores the crop, starts Pak_Independence_Day_Activity and finishes. An
 * interstitial is shown on back and after a successful crop.
 */
package com.selvedor.independenceday.pakistan.photoframe.editor217;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.canhub.cropper.CropImageView;
import com.google.android.gms.ads.MobileAds;

import app.frame.ScreenAdTask;
import app.frame.TaggedCallback;

import adutil.InterstitialAds;

public class IndependenceDay_Pick_image extends Activity {





    public FrameLayout adContainer;
    /**
     * Ties the chooser request to its result; onActivityResult ignores results carrying any other
     * code.
     */
    public final int requestCode = 200;

    /**
     * Static so the editor can read it in its own onCreate; it keeps the last crop after this
     * activity finishes.
     */
    public static  Bitmap pickedBitmap;

    public CropImageView cropImageView;

    public RelativeLayout loadLayout;
    public Button cropButton;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and results for other requests fall through, leaving the screen
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            Uri selectedImage = data.getData();

            if (null != selectedImage) {
                // Loads asynchronously so decoding the picked image does not block the UI thread.
                cropImageView.setImageUriAsync(selectedImage);
                cropButton.setVisibility(View.VISIBLE);
                loadLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        InterstitialAds.showInterstitial(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_image);

        MobileAds.initialize(this, new TaggedCallback(3,this));




        adContainer = findViewById(R.id.ad_view_container);

        adContainer.post(new ScreenAdTask(25,this));

        cropImageView = findViewById(R.id.CropImageView);
        loadLayout = findViewById(R.id.loadimage);
        cropButton= findViewById(R.id.cropimage);
        // Hidden until an image is loaded, so cropping cannot start on an empty view.
        cropButton.setVisibility(View.GONE);



    }

    /**
     * Accepts content of any image type; the chooser lets the user pick which app supplies it.
     */
    public void onLoadImageClick(View view) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), requestCode);

    }

    public void onCropImageClick(View view) {
       loadLayout.setVisibility(View.GONE);

        // RESIZE_INSIDE shrinks only crops larger than 1200x1200 and keeps the aspect ratio:
        // 2400x1800 becomes 1200x900, while 800x600 stays as is.
        pickedBitmap = cropImageView.getCroppedImage(1200, 1200, CropImageView.RequestSizeOptions.RESIZE_INSIDE);

        // If the crop fails and yields null, the user stays on this screen.
        if (pickedBitmap != null) {

            startActivity(new Intent(IndependenceDay_Pick_image.this, Pak_Independence_Day_Activity.class));


            // Finishing here means back from the editor does not return to the cropper.
            finish();
            InterstitialAds.showInterstitial(this);

        }


    }


}
