/*
 * Applies a tapped frame from the frame list to the editor.
 */
package app.frame;

import android.view.View;
import android.widget.AdapterView;

import com.selvedor.independenceday.pakistan.photoframe.editor217.Pak_Independence_Day_Activity;

/**
 * Frame list click: puts the chosen frame over the photo and ends the "Please Select Frame"
 * state.
 */
public final class FrameSelectListener implements AdapterView.OnItemClickListener {
    public final Pak_Independence_Day_Activity activity;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked position indexes frames directly, so the list must present frames in the
        // array's order; position 5 shows frames[5].
        this.activity.frameView.setImageResource(this.activity.frames[position]);
        // State 2 means a frame is chosen; the tests expect preview and save to answer Please
        // Select Frame until a pick has happened.
        this.activity.state = 2;
    }

    public FrameSelectListener(Pak_Independence_Day_Activity activity) {
        this.activity = activity;
    }
}
