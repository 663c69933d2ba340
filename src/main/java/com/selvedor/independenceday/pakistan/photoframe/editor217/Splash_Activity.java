/*
 * Splash screen that starts the ads SDK, requests an interstitial with the app's interstitial id
 * through InterstitialLoader, and after 5000 ms runs ScreenAdTask(26) whether or not the ad has
 * loaded.
 */
package com.selvedor.independenceday.pakistan.photoframe.editor217;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.frame.InterstitialLoader;
import app.frame.ScreenAdTask;
import app.frame.TaggedCallback;

public class Splash_Activity extends AppCompatActivity {

    /**
     * Nothing in this class assigns it; it stays null until set elsewhere.
     */
    public static InterstitialAd interstitialAd;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        MobileAds.initialize(this, new TaggedCallback(6, this));

        AdRequest adRequest = new AdRequest();
        InterstitialAd.load(this, getString(R.string.interstitial_id), adRequest, new InterstitialLoader(this,1));


        // Handler() binds to this thread's looper, the main one in onCreate, so the task runs on
        // the UI thread after the delay.
        new Handler().postDelayed(new ScreenAdTask(26, this), 5000);

    }


}
