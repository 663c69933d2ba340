package app.frame;

import com.selvedor.independenceday.pakistan.photoframe.editor217.DetailActivity;

import detail.DetailCallback;

/**
 * Detail callback that holds the detail activity and adds no behaviour of its own.
 */
public final class DetailActivityHolder implements DetailCallback {
    public final DetailActivity activity;

    public DetailActivityHolder(DetailActivity activity) {
        this.activity = activity;
    }
}
