/*
 * Lists every file under the app's image folder, including files in subfolders, as a three-column
 * grid under a banner ad. onCreate fills imagePaths through collectImages before PhotoAdapter is
 * built over that same list. Touches on the grid go to GalleryTouchListener, which is given this
 * activity.
 */
package com.selvedor.independenceday.pakistan.photoframe.editor217;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.util.ArrayList;

import app.frame.GalleryTouchListener;
import app.frame.PhotoAdapter;
import app.frame.TaggedCallback;

public class GalleryActivity extends AppCompatActivity {


    /**
     * Only ever appended to: each collectImages call adds entries without clearing, so scanning
     * the same folder twice would list every file twice.
     */
    public final ArrayList imagePaths = new ArrayList();
    public RecyclerView recyclerView;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        MobileAds.initialize(this, new TaggedCallback(1,this));

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest();
        adView.loadAd(adRequest);

        // Same folder as DetailActivity's imageFolder; if it does not exist, listFiles returns
        // null and the grid stays empty.
        collectImages(new File(getFilesDir(), getString(R.string.app_name)));
        this.recyclerView = findViewById(R.id.list);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Tells RecyclerView that adapter changes do not alter the view's own size, so it can skip
        // re-measuring itself.
        this.recyclerView.setHasFixedSize(true);
        PhotoAdapter adapter = new PhotoAdapter(this, this.imagePaths);
        this.recyclerView.setAdapter(adapter);

        this.recyclerView.addOnItemTouchListener(new GalleryTouchListener(this, this));
    }

    /**
     * Depth-first walk that adds absolute paths of non-directory entries. For example, a folder
     * with x.png and sub/y.png yields both paths. The order follows File.listFiles, which
     * guarantees no sorting.
     */
    public final void collectImages(File file) {
        File[] listFiles = file.listFiles();
        // listFiles returns null for a missing or unreadable folder; that branch is skipped and
        // the folder adds nothing.
        if (listFiles != null) {
            for (int i = 0; i < listFiles.length; i++) {
                if (listFiles[i].isDirectory()) {
                    collectImages(listFiles[i]);
                } else {
                    this.imagePaths.add(listFiles[i].getAbsolutePath());
                }
            }
        }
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
