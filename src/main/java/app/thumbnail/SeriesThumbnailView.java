/*
 * Thumbnail view for one series described by a JSON object. The constructor inflates the layout
 * and tags both the container and the image with the series id, so the shared click listener can
 * tell which series was tapped. It then starts a bitmap load sized from size.x and shows an age
 * badge when the JSON has a positive age restriction. Each JSON field is optional, and a missing
 * one only skips its own step.
 */
package app.thumbnail;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import pl.evdedex.plotek.R;
import app.image.BitmapLoadTask;

import org.json.JSONException;
import org.json.JSONObject;

public final class SeriesThumbnailView extends RelativeLayout {

    public OnClickListener clickListener;
    public final Point size;
    public JSONObject seriesJson;

    public SeriesThumbnailView(Context context, JSONObject json, OnClickListener clickListener, Point size) {
        super(context);

        this.clickListener = clickListener;
        this.size = size;
        this.seriesJson = json;

        // With this view as root, inflate attaches the layout and returns this view itself, so
        // view is the container.
        View view = inflate(getContext(), R.layout.gp_series_thumbnail, this);

        try {
            // getString throws when "id" is absent, which skips both tags and the click listener
            // and leaves the image without this listener.
            String id = seriesJson.getString("id");
            if (id != null) {
                View img = findViewById(R.id.gp_image);
                view.setTag(id);
                img.setTag(id);
                img.setOnClickListener(this.clickListener);
            }
        } catch (JSONException e) {
            Log.e("GazetaPlayer:SeriesT", "No thumbnail tag: " + e.getLocalizedMessage());
        }

        ImageView img = findViewById(R.id.gp_image);

        String imgUrl = null;
        try {
            imgUrl = seriesJson.getString("image");
        } catch (JSONException e) {
        }
        if (imgUrl != null) {
            // thumbnail takes a third of the width, 16:9
            int height = (size.x / 3) / 16 * 9;
            new BitmapLoadTask(imgUrl, size.x / 3, height)
                    .execute(new ImageView[]{img});
        }

        // -1 remains when the field is missing or not an int, and then the badge stays hidden.
        int ageRestriction = -1;
        try {
            ageRestriction = seriesJson.getInt("ageRestriction");
        } catch (JSONException e) {
        }

        if (ageRestriction > 0) {
            ImageView ageBadge = findViewById(R.id.gp_age_badge);

            // Only 12, 16 and 18 set a badge drawable; any other positive value still shows the
            // badge with its existing background.
            switch (ageRestriction) {
                case 12:
                    ageBadge.setBackgroundResource(R.drawable.gp_age_badge_12);
                    break;
                case 16:
                    ageBadge.setBackgroundResource(R.drawable.gp_age_badge_16);
                    break;
                case 18:
                    ageBadge.setBackgroundResource(R.drawable.gp_age_badge_18);
                    break;
            }
            ageBadge.setVisibility(View.VISIBLE);
        }
    }
}
