package com.selvedor.independenceday.pakistan.photoframe.editor217;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

import adload.FullScreenAd;
import adsdk.AdLoadRequest;
import app.frame.ScreenAdTask;
import app.frame.SplashLoader;
import app.frame.TaggedCallback;

public class Splash_Activity extends AppCompatActivity {

    public static FullScreenAd interstitialAd;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        MobileAds.a(this, new TaggedCallback(6, this));

        AdLoadRequest adRequest = new AdLoadRequest();
        // Interstitial loading starts at once, in parallel with the splash delay.
        FullScreenAd.load(this, getString(R.string.interstitial_id), adRequest, new SplashLoader(this,1));


        // A fixed 5000 ms wait that does not depend on whether the ad load above has finished.
        new Handler().postDelayed(new ScreenAdTask(26, this), 5000);

    }


}
