/*
 * Click handler for the main menu: action 0 opens the image picker screen and any other action
 * opens the gallery. Each is started as a new activity on top of the main screen, which stays
 * open.
 */
package app.frame;

import android.content.Intent;
import android.view.View;

import com.selvedor.independenceday.pakistan.photoframe.editor217.GalleryActivity;
import com.selvedor.independenceday.pakistan.photoframe.editor217.IndependenceDay_MainActivity;
import com.selvedor.independenceday.pakistan.photoframe.editor217.IndependenceDay_Pick_image;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int action;
    public final IndependenceDay_MainActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.startActivity(new Intent(this.activity, IndependenceDay_Pick_image.class));
                return;
            // Every action other than 0 lands here.
            default:
                this.activity.startActivity(new Intent(this.activity, GalleryActivity.class));
        }
    }

    public MainMenuClickListener(IndependenceDay_MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
