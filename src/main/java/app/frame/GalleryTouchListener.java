/*
 * Turns a tap on a gallery grid item into opening the detail screen. onInterceptTouchEvent finds
 * the child under the touch and lets the gesture detector decide whether the event counts. If it
 * does, the method starts DetailActivity with the full path list and the tapped position, then
 * finishes the gallery. Events it does not intercept pass on to the RecyclerView untouched.
 */
package app.frame;

import android.content.Context;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvedor.independenceday.pakistan.photoframe.editor217.DetailActivity;
import com.selvedor.independenceday.pakistan.photoframe.editor217.GalleryActivity;

import gesture.TapListener;

public final class GalleryTouchListener implements RecyclerView.OnItemTouchListener {
    public final GalleryActivity gallery;
    /**
     * Built with a TapListener, so its onTouchEvent result decides which touches open a photo.
     */
    public final GestureDetector gestureDetector;

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        int childCount = recyclerView.getChildCount();
        // position stays NO_POSITION when the view holder is not attached, and is then sent as pos.
        int position = RecyclerView.NO_POSITION;
        // Scanning from the last child first picks the view drawn on top when children overlap.
        int index = childCount - 1;
        View child;

        // Finds the topmost child under the touch point.
        while(true) {
            if (index < 0) {
                child = null;
                break;
            }

            child = recyclerView.getChildAt(index);
            float translationX = child.getTranslationX();
            float translationY = child.getTranslationY();
            // Bounds are shifted by each child's translation and include their edges; a child with
            // left 0, right 100 and translationX 20 covers x from 20 to 120.
            if (x >= child.getLeft() + translationX && x <= child.getRight() + translationX && y >= child.getTop() + translationY && y <= child.getBottom() + translationY) {
                break;
            }

            index--;
        }

        if (child != null) {
            // Without a gallery, or if the gesture detector does not accept this event, the touch
            // is not consumed.
            if (gallery != null && this.gestureDetector.onTouchEvent(event)) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(child);
                if (viewHolder != null) {
                    position = viewHolder.getAdapterPosition();
                }

                Intent intent = new Intent(gallery, DetailActivity.class);
                // The detail screen receives the same imagePaths list under data and the adapter
                // position under pos.
                intent.putStringArrayListExtra("data", gallery.imagePaths);
                intent.putExtra("pos", position);
                gallery.startActivity(intent);
                gallery.finish();
                // Returning true intercepts the rest of the gesture, which then goes to
                // onTouchEvent, where it is ignored.
                return true;
            }
        }

        return false;
    }

    public GalleryTouchListener(Context context, GalleryActivity gallery) {
        this.gallery = gallery;
        this.gestureDetector = new GestureDetector(context, new TapListener(1, this));
    }
}
