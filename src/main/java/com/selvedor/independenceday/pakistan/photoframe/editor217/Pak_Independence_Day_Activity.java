/*
 * Takes the bitmap cropped in IndependenceDay_Pick_image, or the bundled fm_4 drawable when none
 * exists, scales it and shows it in photoView under frameView. onCreate wires DrawingClickListener
 * with codes 0 to 4 to five buttons, FrameSelectListener to the frame list and PhotoTouchListener
 * to the photo, each given this activity. The public fields are the state reachable through that
 * activity. Back asks for confirmation before CloseEditorListener runs.
 */
package com.selvedor.independenceday.pakistan.photoframe.editor217;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.MobileAds;

import app.frame.CloseEditorListener;
import app.frame.DrawingClickListener;
import app.frame.FrameSelectListener;
import app.frame.PhotoTouchListener;
import app.frame.TaggedCallback;

import adutil.InterstitialAds;

import java.io.File;

/**
 * Editor that shows the picked image scaled to fit a 960x960 box, with side menus, a frame list
 * and touch handling on the photo.
 */
public class Pak_Independence_Day_Activity extends Activity {

    public ImageView  photoView;
    public FrameLayout editorLayout;
    public RelativeLayout framePanel, previewLayout;
    public LinearLayout savedPanel;
    public ImageView previewImage;
    public LinearLayout rightMenu;
   public Bitmap originalBitmap, scaledBitmap,bitmap;
    public int state = 0;
    public ImageView frameView;
    public ImageView frameButton, previewButton, saveButton, fbButton;
    /**
     * 35 drawable ids in order, so index i holds fm_(i+1).
     */
    public final int[] frames = new int[]{
            R.drawable.fm_1,
            R.drawable.fm_2,
            R.drawable.fm_3,
            R.drawable.fm_4,
            R.drawable.fm_5,
            R.drawable.fm_6,
            R.drawable.fm_7, R.drawable.fm_8, R.drawable.fm_9, R.drawable.fm_10, R.drawable.fm_11, R.drawable.fm_12, R.drawable.fm_13,
            R.drawable.fm_14, R.drawable.fm_15, R.drawable.fm_16, R.drawable.fm_17, R.drawable.fm_18, R.drawable.fm_19, R.drawable.fm_20,
            R.drawable.fm_21, R.drawable.fm_22, R.drawable.fm_23, R.drawable.fm_24, R.drawable.fm_25, R.drawable.fm_26, R.drawable.fm_27,
            R.drawable.fm_28, R.drawable.fm_29, R.drawable.fm_30, R.drawable.fm_31, R.drawable.fm_32, R.drawable.fm_33, R.drawable.fm_34, R.drawable.fm_35
    };
    public final Matrix matrix = new Matrix();
    public final Matrix savedMatrix = new Matrix();
    public final PointF startPoint = new PointF();
    public final PointF midPoint = new PointF();
    public float startSpacing = 1.0f;
    public int mode = 0;
    public float[] lastEvent = null;
    public float rotation = 0.0f;
    public Context context;
    public File saveFolder, savedFile;
    public ListView frameGrid;

    public Boolean framesShown = false;


    /**
     * Each new instance starts at false, so the entrance animation runs once per creation of the
     * activity.
     */
    public Boolean animationPlayed = false;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_act);

        MobileAds.initialize(this, new TaggedCallback(5,this));
        InterstitialAds.loadInterstitial(this);


        this.context = getBaseContext();
        editorLayout = findViewById(R.id.framel);
        framePanel = findViewById(R.id.leftMenuOptions);
        previewLayout = findViewById(R.id.previewLayout);
        previewImage = findViewById(R.id.previewImage);
        savedPanel = findViewById(R.id.savedPanel);
        rightMenu = findViewById(R.id.RightMenuOptions);
        frameView = findViewById(R.id.imag);

        frameGrid = findViewById(R.id.listView);

        // Static handoff from the picker; it may still hold a crop from an earlier pick.
        this.originalBitmap = IndependenceDay_Pick_image.pickedBitmap;

        if (originalBitmap == null)

        {
            // Fallback when nothing was cropped, so the scaling below always has a bitmap.
            this.originalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fm_4);
        }
        // The longer side becomes 960 and the other is scaled in proportion, multiplying before
        // dividing so integer truncation loses little. 1200x900 gives 960x720, 900x1200 gives
        // 720x960, and a square takes the else branch at 960x960. Smaller images are scaled up the
        // same way.
        final int iw = originalBitmap.getWidth();
        final int ih = originalBitmap.getHeight();
        final int canvasW = 960;
        final int canvasH = 960;
        int resultW, resultH;
        if (iw > ih) {
            resultW = canvasW;
            resultH = ih * canvasW / iw;
        } else {
            resultW = iw * canvasH / ih;
            resultH = canvasH;
        }
        // filter false uses nearest-neighbour sampling, with no smoothing when resizing.
        this.scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, resultW, resultH, false);

        this.photoView = findViewById(R.id.imgper);

        this.photoView.setImageBitmap(this.scaledBitmap);
        if (!this.animationPlayed) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.button_animation_in);
            this.rightMenu.setVisibility(View.VISIBLE);
            this.rightMenu.startAnimation(animation);
            this.animationPlayed = true;
        }
        frameButton = findViewById(R.id.add);
        frameButton.setOnClickListener(new DrawingClickListener(this,0));


        previewButton = findViewById(R.id.okbtn);
        previewButton.setOnClickListener(new DrawingClickListener(this,1));



        saveButton = findViewById(R.id.save);
        saveButton.setOnClickListener(new DrawingClickListener(this,2));


        findViewById(R.id.quitbtn).setOnClickListener(new DrawingClickListener(this,3));


        this.frameGrid.setOnItemClickListener(new FrameSelectListener(this));
        this.photoView.setOnTouchListener(new PhotoTouchListener(this));

        fbButton = findViewById(R.id.fb);
        fbButton.setOnClickListener(new DrawingClickListener(this, 4));





        // Set last, so a value of 1 means setup finished; it starts at 0.
        this.state = 1;
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so the editor closes only through CloseEditorListener on "Yes"; a
        // null listener on "No" just dismisses the dialog.
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Closing Editor")
                .setMessage("Are you sure you want to close?")
                .setPositiveButton("Yes", new CloseEditorListener(this))
                .setNegativeButton("No", null)
                .show();
    }





    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
