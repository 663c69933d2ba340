package com.selvedor.independenceday.pakistan.photoframe.editor217;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.m_2;
import androidx.fragment.app.r;
import androidx.fragment.app.u_2;
import androidx.fragment.app.v_2;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.p_2;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.qk;

import f.n_2;

import java.io.File;
import java.util.ArrayList;

import app.frame.DetailActivityHolder;
import app.frame.DetailClickListener;
import app.frame.TaggedCallback;

import ads.AdsHelper;

import z2.f_2;

/**
 * Full-screen pager over the image paths handed in by the caller, with a banner ad at the bottom.
 */
public class DetailActivity extends n_2 {

    public ArrayList imagePaths = new ArrayList();
    public File folder;
    public ImagePagerAdapter adapter;
    public int currentPosition;
    public ViewPager viewPager;

    public AdView adView;


    public ImageView shareButton, deleteButton;

    public File outputFile;
    public String title;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        MobileAds.a(this, new TaggedCallback(0,this));
        AdsHelper.initialize(this);
        adView = (AdView) findViewById(R.id.adView);
        f_2 adRequest = new f_2(new m_2(19));
        adView.b(adRequest);

        folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/14 August Photo Frame");
        shareButton = (ImageView) findViewById(R.id.share);
        deleteButton = (ImageView) findViewById(R.id.delete);

        ((ImageView) findViewById(R.id.back)).setOnClickListener(new DetailClickListener(this,0));
        // Callers must supply the "data" extra; this list replaces the empty one and the adapter
        // counts it directly.
        imagePaths = getIntent().getStringArrayListExtra("data");
        // With no "pos" extra the pager opens on the first page.
        int position = getIntent().getIntExtra("pos", 0);
        adapter = new ImagePagerAdapter(((u_2) y.b).L, imagePaths);
        viewPager = (ViewPager) findViewById(R.id.container);

        viewPager.v(new qk(5));

        viewPager.setAdapter(adapter);
        // The adapter must be set first, or the pager has nothing to check the position against
        // and the position is lost.
        viewPager.setCurrentItem(position);

        // Register the page change listener, creating the listener list on first use
        if (viewPager.d0 == null) {
            viewPager.d0 = new ArrayList<>();
        }
        // Added after setCurrentItem, so this listener is not told about the opening page.
        viewPager.d0.add(new DetailActivityHolder(this));
        shareButton.setOnClickListener(new DetailClickListener(this,1));



        deleteButton.setOnClickListener(new DetailClickListener(this,2));



    }




    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        return true;

    }



    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }


    /**
     * One page of the pager, showing the image at "image_url" from the bundle passed to I().
     */
    public static class DetailFragment extends r {
        public String imageUrl;

        @Override
        public final View t(LayoutInflater inflater, ViewGroup container) {
            View rootView = inflater.inflate(R.layout.fragment_detail, container, false);
            ImageView imageView = rootView.findViewById(R.id.GalleryPreviewImg);

            // Resolve the hosting activity; loading needs an attached fragment
            u_2 host = D;
            v_2 activity;
            if (host == null) {
                activity = null;
            } else {
                activity = (v_2) host.I;
            }
            if (activity == null) {
                throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            }

            p_2 requestManager = com.bumptech.glide.b_2.a(activity).o.c(activity);
            Context context = requestManager.l;
            com.bumptech.glide.b_2 glide = requestManager.k;

            new com.bumptech.glide.n_2(glide, requestManager, Drawable.class, context).y(imageUrl).A(0.1F).w(imageView);
            return rootView;
        }

        // Marks the fragment as started
        @Override
        public final void A() {
            N = true;
        }

        @Override
        public final void I(Bundle savedInstanceState) {
            // The bundle must be non-null here, since every key below is read from it without a
            // check.
            super.I(savedInstanceState);

            savedInstanceState.getInt("section_number");

            savedInstanceState.getString("image_title");

            this.imageUrl = savedInstanceState.getString("image_url");


        }

    }

    @Override
    public final void onDestroy() {
        // Each lifecycle hook checks adView first, because it stays null if onCreate stopped
        // before assigning it. The banner is handled before super in onPause and onDestroy, and
        // after super in onResume.
        if (adView != null) {

            adView.a();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.d();
        }
    }

    @Override
    public final void onPause() {
        if (adView != null) {
            adView.c();
        }
        super.onPause();
    }

}
