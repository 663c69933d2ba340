/*
 * Start screen: it loads an interstitial, posts a ScreenAdTask to the ad container, and routes the
 * camera and gallery buttons to MainMenuClickListener with codes 0 and 1. Back does not leave
 * directly; it opens an ExitDialog instead.
 */
package com.selvedor.independenceday.pakistan.photoframe.editor217;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.frame.ExitDialog;
import app.frame.MainMenuClickListener;
import app.frame.ScreenAdTask;
import app.frame.TaggedCallback;

import adutil.InterstitialAds;

public class IndependenceDay_MainActivity extends Activity {

    /**
     * Nothing in this class assigns it, so the lifecycle methods below act on it only if it is set
     * from elsewhere.
     */
    public AdView adView;
    public FrameLayout adContainer;

    public static final int DEFAULT_VALUE=0;

    @Override
    public final void onBackPressed() {
        // Does not call super, so back never finishes the activity by itself; leaving is left to
        // ExitDialog, which receives this activity.
        Dialog dialog = new ExitDialog(this, this);
        // A transparent window, so only the dialog's own layout shows. Both sizes match the
        // parent, applied after show().
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mainlayout);
        
        MobileAds.initialize(this, new TaggedCallback(2,this));

        InterstitialAds.loadInterstitial(this);


        adContainer = findViewById(R.id.ad_view_container);

        // post queues the task on the UI thread, so it runs after onCreate returns and once the
        // container is attached.
        adContainer.post(new ScreenAdTask(24,this));

        findViewById(R.id.camera).setOnClickListener(new MainMenuClickListener(this,0));
        findViewById(R.id.gallery).setOnClickListener(new MainMenuClickListener(this,1));



    }

    @Override
    public final void onDestroy() {
        if (adView != null) {

            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public final void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }


}
