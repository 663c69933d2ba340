package app.frame;

import android.content.Context;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f1_2;
import androidx.recyclerview.widget.s0_2;

import com.google.android.gms.internal.ads.hg1;
import com.selvedor.independenceday.pakistan.photoframe.editor217.DetailActivity;
import com.selvedor.independenceday.pakistan.photoframe.editor217.GalleryActivity;

import gesture.TapListener;

/**
 * RecyclerView touch hook that turns a tap on a gallery item into opening the detail screen at
 * that item.
 */
public final class GalleryTouchListener implements s0_2 {
    public final hg1 holder;
    public final GestureDetector gestureDetector;

    @Override
    public final void c(MotionEvent event) {
    }

    @Override
    public final void b() {
    }

    @Override
    public final boolean a(RecyclerView recyclerView, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        int childCount = recyclerView.p.e();
        // position stays -1 when the holder is not attached, and -1 is then sent as pos.
        int position = -1;
        // Children are scanned from last to first, so the one drawn on top wins where they
        // overlap.
        int index = childCount - 1;
        View child;

        // Finds the topmost child under the touch point.
        while(true) {
            if (index < 0) {
                child = null;
                break;
            }

            child = recyclerView.p.d(index);
            float translationX = child.getTranslationX();
            float translationY = child.getTranslationY();
            // Bounds include translation, so moved rows are hit where they appear. Points on an
            // edge count as inside.
            if (x >= (float)child.getLeft() + translationX && x <= (float)child.getRight() + translationX && y >= (float)child.getTop() + translationY && y <= (float)child.getBottom() + translationY) {
                break;
            }

            index--;
        }

        if (child != null) {
            hg1 holder = this.holder;
            // Without a holder, or if the gesture detector does not accept this event, the touch
            // is not consumed.
            if (holder != null && this.gestureDetector.onTouchEvent(event)) {
                f1_2 viewHolder = RecyclerView.J(child);
                if (viewHolder != null) {
                    RecyclerView owner = viewHolder.r;
                    if (owner != null) {
                        position = owner.G(viewHolder);
                    }
                }

                GalleryActivity gallery = (GalleryActivity)holder.k;
                Intent intent = new Intent(gallery, DetailActivity.class);
                // The detail screen gets the whole path list plus the index, and the gallery
                // finishes.
                intent.putStringArrayListExtra("data", gallery.imagePaths);
                intent.putExtra("pos", position);
                gallery.startActivity(intent);
                gallery.finish();
                return true;
            }
        }

        return false;
    }

    public GalleryTouchListener(Context context, hg1 holder) {
        this.holder = holder;
        this.gestureDetector = new GestureDetector(context, new TapListener(1, this));
    }
}
