package com.selvedor.independenceday.pakistan.photoframe.editor217;

import android.os.Bundle;
import android.os.Handler;

import androidx.activity.e_2;
import androidx.appcompat.widget.m_2;

import com.google.android.gms.ads.MobileAds;

import f.n_2;

import app.frame.SplashLoader;
import app.frame.TaggedCallback;

import j3.a_2;

import z2.f_2;

public class Splash_Activity extends n_2 {

    public static a_2 interstitialAd;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        MobileAds.a(this, new TaggedCallback(6, this));

        f_2 adRequest = new f_2(new m_2(19));
        // Interstitial loading starts at once, in parallel with the splash delay.
        a_2.a(this, getString(R.string.interstitial_id), adRequest, new SplashLoader(this,1));


        // A fixed 5000 ms wait that does not depend on whether the ad load above has finished.
        new Handler().postDelayed(new e_2(26, this), 5000);

    }


}
