/*
 * RecyclerView adapter that shows a list of image file paths as thumbnails, inflating list_item
 * for each holder and loading each path into it with Glide.
 */
package app.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.selvedor.independenceday.pakistan.photoframe.editor217.R;

import java.util.ArrayList;
import java.util.List;

public final class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public List items;

    /**
     * The given list is kept itself rather than copied, so later changes to it show up in
     * getItemCount and binding.
     */
    public PhotoAdapter(Context context, ArrayList items) {
        this.items = new ArrayList();
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null context is rejected with this exception before Glide is called.
        if (context == null) {
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        } else {
            RequestManager requestManager = Glide.with(context);
            // Items are cast to String, so the list must hold only paths.
            String path = (String)this.items.get(position);
            // Loads the image at half size into the holder's view.
            requestManager.load(path).sizeMultiplier(0.5F).into(((PhotoViewHolder)holder).image);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Views are inflated with the parent for layout params but not attached, since
        // RecyclerView attaches them; the cast in onBindViewHolder relies on holders coming from
        // here.
        return new PhotoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false));
    }
}
