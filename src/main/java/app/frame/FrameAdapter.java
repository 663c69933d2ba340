/*
 * Grid adapter that shows one image row for each drawable resource ID in frames, with each item
 * and its ID being just its position.
 */
package app.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selvedor.independenceday.pakistan.photoframe.editor217.Pak_Independence_Day_Activity;
import com.selvedor.independenceday.pakistan.photoframe.editor217.R;

public final class FrameAdapter extends BaseAdapter {
    /**
     * Static, so every FrameAdapter shares one inflater, which each constructor call replaces.
     */
    public static LayoutInflater inflater;
    public final int[] frames;

    @Override
    public final int getCount() {
        return this.frames.length;
    }

    @Override
    public final Object getItem(int position) {
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A new single_row view is inflated on every call, without a parent, so the passed
        // convertView is not reused.
        convertView = inflater.inflate(R.layout.single_row, null);
        ((ImageView)convertView.findViewById(R.id.imageView1)).setImageResource(this.frames[position]);
        return convertView;
    }

    public FrameAdapter(Pak_Independence_Day_Activity activity, int[] frames) {
        this.frames = frames;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
}
