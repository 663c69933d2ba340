/*
 * Alpha is 1 minus the clamped absolute offset: position 0 gives 1, -0.5 gives 0.5, and 1 or
 * beyond gives 0.
 */
package app.frame;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages fade by their distance from the centre: opaque when centred, clear one page away.
 */
public final class FadePageTransformer implements ViewPager.PageTransformer {
    @Override
    public final void transformPage(View page, float position) {
        page.setAlpha(1.0f - Math.min(1.0f, Math.abs(position)));
    }
}
