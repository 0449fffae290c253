/*
 * Assigns the order label by a required, type-checked lookup that throws, naming the field, if the
 * view is absent or not a TextView.
 */
package pl.evdedex.plotek.adapter.comment.vh;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.evdedex.plotek.R;

public class CommentOrderVH_ViewBinding implements Unbinder {
    public CommentOrderVH_ViewBinding(CommentOrderVH commentOrderVH, View view) {
        commentOrderVH.orderLabel = Utils.findRequiredViewAsType(view, R.id.orderLabel, "field 'orderLabel'", TextView.class);
    }
    @Override public void unbind() {}
}
