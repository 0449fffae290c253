/*
 * Bridge exposed to WebView JavaScript. performClick opens GalleryActivity showing a single image
 * from its URL, unless the type argument is "a" in any letter case.
 */
package app.core2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import pl.evdedex.plotek.model.ArticleImage;
import pl.evdedex.plotek.view.GalleryActivity;

public final class ImageClickBridge {

    public final Context context;

    /**
     * Keeps the Activity itself as the context, so startActivity below needs no new-task flag.
     */
    public ImageClickBridge(Activity activity) {
        this.context = activity;
    }

    @JavascriptInterface
    @SuppressWarnings("unused")
    public void performClick(String image, String type) {

        if (type != null && (type.toLowerCase().equals("a"))) {
            return;
        }
        // A one-element list is parceled with Parcels.wrap and sent together with the single-image
        // flag.
        ArticleImage articleImage = new ArticleImage();
        articleImage.setImageUrl(image);
        List<ArticleImage> articleImages = new ArrayList<>();
        articleImages.add(articleImage);
        Intent intent = new Intent(context, GalleryActivity.class);
        intent.putExtra("gallery_images_key", Parcels.wrap(articleImages));
        intent.putExtra("single_image_mode_key", true);
        context.startActivity(intent);
    }
}
