/*
 * Stores the embed note row's title, time and embed icon, looked up by id, in the holder.
 * findRequiredViewAsType fails if a view is missing or has another type, and unbind does nothing.
 */
package pl.evdedex.plotek.adapter.livestream.compactvh;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.internal.Utils;

public class CompactRelationEmbedNoteLiveStreamVH_ViewBinding implements Unbinder {
    public CompactRelationEmbedNoteLiveStreamVH_ViewBinding(CompactRelationEmbedNoteLiveStreamVH target, View source) {
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.embedIcon = Utils.findRequiredViewAsType(source, pl.evdedex.plotek.R.id.embed_icon, "field 'embedIcon'", SimpleDraweeView.class);
    }
    @Override public void unbind() {}
}
