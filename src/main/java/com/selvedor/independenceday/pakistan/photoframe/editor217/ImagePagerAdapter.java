/*
 * Turns a list of image paths into pager pages: getCount is the list size, and getItem builds a
 * fresh DetailActivity.DetailFragment whose arguments carry the position, file name and full path.
 */
package com.selvedor.independenceday.pakistan.photoframe.editor217;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.io.File;

import java.util.ArrayList;

public final class ImagePagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Holds the caller's list object itself rather than a copy.
     */
    public ArrayList images = new ArrayList();

    public ImagePagerAdapter(FragmentManager fm, ArrayList imagePaths) {
        // As a state adapter, it destroys pages that leave the pager's range and restores them
        // from saved state when they return.
        super(fm);

        this.images = imagePaths;
    }

    @Override
    public final int getCount() {
        return this.images.size();
    }

    @Override
    public final Fragment getItem(int position) {
        String path = (String) this.images.get(position);
        Bundle arguments = new Bundle();
        arguments.putInt("section_number", position);
        // Only the last path segment, e.g. "/a/b/c.jpg" gives "c.jpg".
        arguments.putString("image_title", new File(path).getName());
        arguments.putString("image_url", path);
        DetailActivity.DetailFragment fragment = new DetailActivity.DetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
