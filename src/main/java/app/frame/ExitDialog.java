/*
 * Exit prompt shown over an activity: it inflates back_dialogbox, wires the yes and no texts and
 * the rating bar to its own onClick, and loads a banner ad whose listener hides the loading text
 * once the ad arrives. Yes closes the host activity, no opens this app's store page, and every
 * click dismisses the dialog. onCreate must run before any click or ad callback, because it is
 * where all view fields are assigned.
 */
package app.frame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.selvedor.independenceday.pakistan.photoframe.editor217.R;

public final class ExitDialog extends Dialog implements View.OnClickListener {
    public final Activity activity;
    public AdView adView;
    public TextView loadingText;
    public final Context context;
    public TextView noText;
    public RatingBar ratingBar;
    public TextView yesText;

    @Override
    public final void onClick(View view) {
        // On API 21 and later finishAndRemoveTask also removes the task from the recent apps list;
        // older versions only finish the activity.
        if (view.getId() == R.id.yesTv) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.activity.finishAndRemoveTask();
            } else {
                this.activity.finish();
            }
        }

        if (view.getId() == R.id.noTv) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));

            // If no app can open the store page, a second try opens the store's home page, and a
            // failure there is ignored.
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                intent.setData(Uri.parse("https://play.google.com"));
                try {
                    context.startActivity(intent);
                } catch (Exception ignored) {
                }
            }

            this.dismiss();
        }

        // Reached for every clicked view, including the rating bar, so any click closes the
        // dialog.
        this.dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.back_dialogbox);
        this.yesText = this.findViewById(R.id.yesTv);
        this.noText = this.findViewById(R.id.noTv);
        this.loadingText = this.findViewById(R.id.loading_ad_text_exit);
        this.ratingBar = this.findViewById(R.id.exit_rating);
        this.yesText.setOnClickListener(this);
        this.noText.setOnClickListener(this);
        this.ratingBar.setOnClickListener(this);
        // Ads initialization reports completion to a TaggedCallback, whose completion method does
        // nothing.
        MobileAds.initialize(this.context, new TaggedCallback(4, this));
        this.adView = this.findViewById(R.id.adView);
        AdRequest request = new AdRequest();
        this.adView.loadAd(request);
        this.adView.setAdListener(new ExitAdListener(this));
        this.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
    }

    /**
     * activity owns the dialog and is the one finished on yes; context supplies the package name,
     * starts the store intents and sets up ads.
     */
    public ExitDialog(Activity activity, Context context) {
        super(activity);
        this.activity = activity;
        this.context = context;
    }
}
