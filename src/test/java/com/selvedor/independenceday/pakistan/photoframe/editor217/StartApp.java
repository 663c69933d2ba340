/*
 * Launches the app's launcher activity under Robolectric, moves the main looper's clock five
 * seconds ahead so a delayed start can fire, follows one started activity if there is one, and
 * prints the app's own view ids on the screen it reached. launch builds the activity from the
 * intent's component, sets it up and drains the pending main-thread tasks; print walks the view
 * tree depth first.
 */
package com.selvedor.independenceday.pakistan.photoframe.editor217;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launches the manifest's launcher activity under Robolectric, lets the splash wait
 * pass and prints the screen it reached with the ids of the views it shows.
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = launch(intent);
        System.out.println("launched " + activity.getClass().getSimpleName());
        // idleFor runs every task posted with a delay of up to 5000 ms, including the posted
        // callbacks of the stub ads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        // Only the first started activity is followed; any later ones are ignored.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            activity = launch(next);
        }
        System.out.println("reached " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), activity);
    }

    private static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs what setup posted, so the screen is settled before it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void print(View view, Activity activity) {
        // An invisible view hides its whole subtree, so none of it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Package id 0x7f marks the app's own resources: 0x7f0a0012 >>> 24 gives 0x7f, while
        // framework ids (0x01...) and NO_ID (-1) are skipped.
        if (view.getId() > 0 && (view.getId() >>> 24) == 0x7f) {
            System.out.println("  shows R.id." + activity.getResources().getResourceEntryName(view.getId()) + " (" + view.getClass().getSimpleName() + ")");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), activity);
            }
        }
    }
}
