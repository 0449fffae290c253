/*
 * Fills the article header holder's photo and title by required lookups. Each lookup checks the
 * view's class and throws, naming the field, when the view is missing or of another type.
 */
package pl.evdedex.plotek.adapter.comment.vh;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.evdedex.plotek.R;

public class CommentArticleVH_ViewBinding implements Unbinder {
    public CommentArticleVH_ViewBinding(CommentArticleVH commentArticleVH, View view) {
        commentArticleVH.photo = Utils.findRequiredViewAsType(view, R.id.photo, "field 'photo'", SimpleDraweeView.class);
        commentArticleVH.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
    }
    @Override public void unbind() {}
}
