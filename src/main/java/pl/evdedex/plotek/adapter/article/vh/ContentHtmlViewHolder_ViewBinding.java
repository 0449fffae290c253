/*
 * Sets contentView from the item view, throwing IllegalStateException if the view is missing or is
 * not a WebView.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.evdedex.plotek.R;

public class ContentHtmlViewHolder_ViewBinding implements Unbinder {

    public ContentHtmlViewHolder_ViewBinding(ContentHtmlViewHolder target, View source) {
        target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", WebView.class);
    }

    @Override public void unbind() {}
}
