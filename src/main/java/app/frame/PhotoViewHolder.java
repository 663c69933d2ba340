/*
 * Keeps a row's ImageView in image; GalleryDetailTest waits for each row's item_img to get a
 * drawable, and that is the view held here.
 */
package app.frame;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvedor.independenceday.pakistan.photoframe.editor217.R;

/**
 * Row holder that looks up item_img once at creation so binding can reuse it.
 */
public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;

    public PhotoViewHolder(View view) {
        super(view);
        this.image = view.findViewById(R.id.item_img);
    }
}
