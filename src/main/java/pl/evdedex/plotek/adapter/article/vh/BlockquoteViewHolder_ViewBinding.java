/*
 * Sets the quote field from the item view, throwing IllegalStateException if the view is missing
 * or is not a TextView.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.evdedex.plotek.R;

public class BlockquoteViewHolder_ViewBinding implements Unbinder {

    public BlockquoteViewHolder_ViewBinding(BlockquoteViewHolder target, View source) {
        target.quote = Utils.findRequiredViewAsType(source, R.id.quote, "field 'quote'", TextView.class);
    }

    @Override public void unbind() {}
}
