// Stands in for the rate-the-app prompt library's dialog builder, under the name and field names
// the code uses: a star rating dialog that sends good ratings to the store and others to feedback.
package rating;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.net.Uri;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import e3.l_2;

public class RatingDialog {
    public final Context context;
    public final String supportEmail;
    public final SharedPreferences preferences;
    public String title;
    public boolean enabled;
    public String ratingHint;
    public int threshold;
    public String neverText;
    public String notNowText;
    public int starColor;
    public l_2 ratingListener;
    public l_2 feedbackListener;
    public int positiveButtonColor = -1;
    public int negativeButtonColor = -1;
    public int neutralButtonColor = -1;
    public String noRatingText;
    public Typeface typeface;
    public AlertDialog dialog;
    public RatingBar ratingBar;

    public RatingDialog(Context context, String supportEmail) {
        this.context = context;
        this.supportEmail = supportEmail;
        this.preferences = context.getSharedPreferences("RatingDialog", Context.MODE_PRIVATE);
    }

    public RatingDialog build() {
        ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        ratingBar.setProgressTintList(ColorStateList.valueOf(starColor));
        dialog = new AlertDialog.Builder(context).setTitle(title).setView(ratingBar)
                .setPositiveButton(ratingHint, null)
                .setNegativeButton(neverText, (d, w) -> preferences.edit().putBoolean("disabled", true).apply())
                .setNeutralButton(notNowText, null)
                .create();
        return this;
    }

    /**
     * The positive button: without stars it asks for a rating; a rating at or above the threshold
     * opens the store page, a lower one goes to feedback. Either way the prompt is not shown again.
     */
    public void submit() {
        float rating = ratingBar.getRating();
        if (rating == 0f) {
            Toast.makeText(context, noRatingText, Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.dismiss();
        preferences.edit().putBoolean("disabled", true).apply();
        if (rating >= threshold) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
            } catch (ActivityNotFoundException e) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
            }
        } else if (feedbackListener != null) {
            feedbackListener.e(null);
        }
    }
}
