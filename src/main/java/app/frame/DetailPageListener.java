/*
 * Tracks the detail pager's page by writing each selected index into DetailActivity.position,
 * which DialogAction reads to choose the file to delete. The scroll callbacks do nothing.
 */
package app.frame;

import androidx.viewpager.widget.ViewPager;

import com.selvedor.independenceday.pakistan.photoframe.editor217.DetailActivity;

/**
 * Page listener of the detail pager: records the selected page as the activity's position.
 */
public final class DetailPageListener implements ViewPager.OnPageChangeListener {
    public final DetailActivity activity;

    public DetailPageListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        // Runs when a page is selected, not mid-swipe; for example, setCurrentItem(2) leaves
        // position at 2.
        this.activity.position = position;
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
