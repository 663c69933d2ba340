/*
 * Shows saved images full screen in a swipeable pager that opens at a chosen index, with a banner
 * ad and back, share and delete buttons. onCreate reads the path list ("data") and the start index
 * ("pos") from the launching intent and passes the list to ImagePagerAdapter. The adapter builds
 * one DetailFragment per page, and each fragment loads its path with Glide. The listeners are each
 * given this activity and a numeric code. The banner's pause, resume and destroy calls follow the
 * activity's lifecycle.
 */
package com.selvedor.independenceday.pakistan.photoframe.editor217;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.util.ArrayList;

import app.frame.DetailPageListener;
import app.frame.DetailClickListener;
import app.frame.FadePageTransformer;
import app.frame.TaggedCallback;

import adutil.InterstitialAds;

public class DetailActivity extends AppCompatActivity {

    /**
     * The launching intent must supply "data": its list replaces this empty one and is the same
     * list object the adapter pages over, since the adapter keeps the reference it is given.
     */
    public ArrayList imagePaths = new ArrayList();
    public File imageFolder;
    public ImagePagerAdapter adapter;
    /**
     * Start page taken from the "pos" extra; without that extra the pager opens on page 0.
     */
    public int position;
    public ViewPager viewPager;

    public AdView adView;


    public ImageView shareButton, deleteButton;

    public File imageFile;
    public String imagePath;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // The callback's tag (0 here) differs in each activity of this package: 0, 1, 2, 3, 5 and
        // 6.
        MobileAds.initialize(this, new TaggedCallback(0,this));
        InterstitialAds.loadInterstitial(this);
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest();
        adView.loadAd(adRequest);

        // The folder that the editor saves to and the gallery lists.
        imageFolder = new File(getFilesDir(), getString(R.string.app_name));
        shareButton = findViewById(R.id.share);
        deleteButton = findViewById(R.id.delete);

        // Back, share and delete all use DetailClickListener with this activity, told apart by the
        // codes 0, 1 and 2.
        findViewById(R.id.back).setOnClickListener(new DetailClickListener(this,0));
        imagePaths = getIntent().getStringArrayListExtra("data");
        position = getIntent().getIntExtra("pos", 0);
        adapter = new ImagePagerAdapter(getSupportFragmentManager(), imagePaths);
        viewPager = findViewById(R.id.container);

        // Passing true makes the pager draw pages in reverse order while FadePageTransformer
        // changes each page as it scrolls.
        viewPager.setPageTransformer(true, new FadePageTransformer());

        viewPager.setAdapter(adapter);
        // Must follow setAdapter: ViewPager ignores a current item while it has no adapter or no
        // pages, so calling this earlier would leave the pager on page 0.
        viewPager.setCurrentItem(position);

        // Added after setCurrentItem, so this listener hears later swipes but not the initial jump
        // to the start page.
        viewPager.addOnPageChangeListener(new DetailPageListener(this));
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
     * One page of the pager, showing the image at "image_url" from its arguments.
     */
    public static class DetailFragment extends Fragment {
        /**
         * Set in onCreate from the "image_url" argument; Fragment.onCreate runs before
         * onCreateView, so it is filled by the time the load below reads it.
         */
        public String imageUrl;

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_detail, container, false);
            ImageView imageView = rootView.findViewById(R.id.GalleryPreviewImg);

            // Resolve the hosting activity; loading needs an attached fragment
            FragmentActivity activity = getActivity();
            if (activity == null) {
                throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            }

            // sizeMultiplier(0.1F) makes Glide load at a tenth of the target size, e.g. a
            // 1080x1920 view gets a 108x192 image.
            Glide.with(activity).load(imageUrl).sizeMultiplier(0.1F).into(imageView);
            return rootView;
        }

        // Marks the fragment as started
        @Override
        public final void onStart() {
            super.onStart();
        }

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The keys are read from the arguments that ImagePagerAdapter.getItem sets.
            Bundle arguments = getArguments();

            // getArguments is expected to be non-null here, because ImagePagerAdapter.getItem
            // always sets arguments before returning the fragment.
            arguments.getInt("section_number");

            arguments.getString("image_title");

            this.imageUrl = arguments.getString("image_url");


        }

    }

    /**
     * The banner is paused before super.onPause and resumed after super.onResume, so it runs only
     * while the activity is in the foreground; destroy releases it.
     */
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
