/*
 * Sets the grid cell's image field, throwing IllegalStateException if the view is missing or is
 * not a SimpleDraweeView.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.evdedex.plotek.R;

public class GalleryGridImageVH_ViewBinding implements Unbinder {

    public GalleryGridImageVH_ViewBinding(GalleryGridImageVH target, View source) {
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", SimpleDraweeView.class);
    }

    @Override public void unbind() {}
}
