/*
 * Turns raw touches on the editor photo into changes to the activity's matrix. All gesture state
 * lives on the activity (mode, savedMatrix, startPoint, midPoint, startSpacing, rotation and
 * lastEvent), so each event reads what earlier events stored. Every move rebuilds the matrix from
 * savedMatrix and the gesture's start values, and the result is then set on the view.
 */
package app.frame;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.selvedor.independenceday.pakistan.photoframe.editor217.Pak_Independence_Day_Activity;

/**
 * Touch handler of the editor's photo: one finger drags (mode 1), two zoom (mode 2) and a third
 * rotates, all on the editor's matrix.
 */
public final class PhotoTouchListener implements View.OnTouchListener {
    public final Pak_Independence_Day_Activity activity;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A snapshot is taken at each gesture start; moves reset the matrix to it before
                // translating, so offsets never pile up.
                activity.savedMatrix.set(activity.matrix);
                activity.startPoint.set(event.getX(), event.getY());
                activity.mode = 1;
                activity.lastEvent = null;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // startSpacing keeps the spacing of the first two fingers as the zoom starts.
                activity.startSpacing = spacing(event);
                if (activity.startSpacing > 10f) {
                    activity.savedMatrix.set(activity.matrix);
                    // midPoint is the pivot for the whole zoom: fingers at (100,100) and (200,100)
                    // scale about (150,100).
                    activity.midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    activity.mode = 2;
                }
                if (event.getPointerCount() == 3) {
                    activity.lastEvent = new float[]{event.getX(0), event.getY(0), event.getX(1), event.getY(1)};
                    activity.rotation = angle(event);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger ends the gesture, so fingers left down do nothing until a new
                // ACTION_DOWN.
                activity.mode = 0;
                activity.lastEvent = null;
                break;
            case MotionEvent.ACTION_MOVE:
                if (activity.mode == 1) {
                    activity.matrix.set(activity.savedMatrix);
                    // Applies the total offset from the touch-down point: down at (100,100) and a
                    // move to (150,130) translates by (50,30).
                    activity.matrix.postTranslate(event.getX() - activity.startPoint.x, event.getY() - activity.startPoint.y);
                } else if (activity.mode == 2 && event.getPointerCount() > 1) {
                    float spacing = spacing(event);
                    if (spacing > 10f) {
                        activity.matrix.set(activity.savedMatrix);
                        // The factor is the current spacing over the starting spacing: fingers 100
                        // px apart spread to 200 px give a factor of 2.
                        float factor = spacing / activity.startSpacing;
                        activity.matrix.postScale(factor, factor, activity.midPoint.x, activity.midPoint.y);
                    }
                    if (activity.lastEvent != null && event.getPointerCount() == 3) {
                        // Adds the change in finger angle since the third finger landed, turning
                        // about the view centre.
                        activity.matrix.postRotate(angle(event) - activity.rotation, view.getWidth() / 2f, view.getHeight() / 2f);
                    }
                }
                break;
        }
        ((ImageView) view).setImageMatrix(activity.matrix);
        // Consuming the down event lets the MOVE and UP events keep arriving here.
        return true;
    }

    public static float spacing(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    public static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
    }

    public PhotoTouchListener(Pak_Independence_Day_Activity activity) {
        this.activity = activity;
    }
}
