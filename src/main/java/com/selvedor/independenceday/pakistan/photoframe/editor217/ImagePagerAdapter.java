package com.selvedor.independenceday.pakistan.photoframe.editor217;

import androidx.fragment.app.l0_2;
import androidx.fragment.app.p0_2;

import java.util.ArrayList;

public final class ImagePagerAdapter extends p0_2 {
    public ArrayList images = new ArrayList();

    public ImagePagerAdapter(l0_2 fm, ArrayList imagePaths) {
        super(fm);

        this.images = imagePaths;
    }

    @Override
    public final int b() {
        return this.images.size();
    }
}
