package app.frame;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f1_2;
import androidx.recyclerview.widget.g0_2;

import com.selvedor.independenceday.pakistan.photoframe.editor217.R;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over image file paths. Each row loads one path through Glide at half size.
 */
public final class PhotoAdapter extends g0_2 {
    public final Context context;
    public List items;

    public PhotoAdapter(Context context, ArrayList items) {
        // The empty list is replaced on the next line, so items is the caller's list itself.
        this.items = new ArrayList();
        this.context = context;
        this.items = items;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void c(f1_2 holder, int position) {
        Context context = this.context;
        // A null context throws before any load is started.
        if (context == null) {
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        } else {
            com.bumptech.glide.p_2 requestManager = com.bumptech.glide.b_2.a(context).o.b(context);
            // position indexes items directly, so the list must not shrink between counting and
            // binding.
            String path = (String)this.items.get(position);
            Context managerContext = requestManager.l;
            com.bumptech.glide.b_2 glide = requestManager.k;
            // Loads the image at half size into the holder's view.
            new com.bumptech.glide.n_2(glide, requestManager, Drawable.class, managerContext).y(path).A(0.5F).w(((FrameViewHolder)holder).image);
        }
    }

    @Override
    public final f1_2 d(RecyclerView parent) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new FrameViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false));
    }
}
