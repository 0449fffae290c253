/*
 * Assigns the four gradient frames of the loader holder through required lookups, each of which
 * checks that the view is a FrameLayout. A missing or differently typed view throws at
 * construction with the field's name, so the loader layout must contain all four frames.
 */
package pl.evdedex.plotek.adapter.comment.vh;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.evdedex.plotek.R;

public class CommentsLoaderVH_ViewBinding implements Unbinder {
    public CommentsLoaderVH_ViewBinding(CommentsLoaderVH commentsLoaderVH, View view) {
        commentsLoaderVH.loadingGradient1 = Utils.findRequiredViewAsType(view, R.id.loadingGradient1, "field 'loadingGradient1'", FrameLayout.class);
        commentsLoaderVH.loadingGradient2 = Utils.findRequiredViewAsType(view, R.id.loadingGradient2, "field 'loadingGradient2'", FrameLayout.class);
        commentsLoaderVH.loadingGradient3 = Utils.findRequiredViewAsType(view, R.id.loadingGradient3, "field 'loadingGradient3'", FrameLayout.class);
        commentsLoaderVH.loadingGradient4 = Utils.findRequiredViewAsType(view, R.id.loadingGradient4, "field 'loadingGradient4'", FrameLayout.class);
    }
    @Override public void unbind() {}
}
