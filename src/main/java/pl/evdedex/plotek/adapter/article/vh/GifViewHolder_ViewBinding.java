/*
 * Sets gifView from the item view, throwing IllegalStateException if the view is missing or is not
 * a SimpleDraweeView.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.evdedex.plotek.R;

public class GifViewHolder_ViewBinding implements Unbinder {

    public GifViewHolder_ViewBinding(GifViewHolder target, View source) {
        target.gifView = Utils.findRequiredViewAsType(source, R.id.gifView, "field 'gifView'", SimpleDraweeView.class);
    }

    @Override public void unbind() {}
}
