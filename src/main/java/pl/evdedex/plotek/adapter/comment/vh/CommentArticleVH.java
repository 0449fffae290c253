/*
 * Shows the article photo and title above a comment list and closes the screen when asked. The
 * constructor binds the views, lets the injector set componentHandler, and then keeps the view's
 * context for the close action.
 */
package pl.evdedex.plotek.adapter.comment.vh;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import common.android.app.base.ui.helper.AppHelper;

import app.di.AppComponent;
import app.shared.core.data.ArticleActions;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.view.CommentsActivity;

public class CommentArticleVH extends RecyclerView.ViewHolder {
    public ArticleActions componentHandler;
    @BindView(2131296345)
    public SimpleDraweeView photo;
    @BindView(R.id.title)
    public TextView title;
    public Context context;
    public View itemView;

    public CommentArticleVH(View view) {
        super(view);
        ButterKnife.bind(this, view);
        ((AppComponent) AppHelper.getComponent()).commentArticleVHInjector.a(this);
        this.context = view.getContext();
        this.itemView = view;
    }

    /**
     * Casts the stored context to CommentsActivity, so the row must be inflated with that activity
     * as its context or this throws ClassCastException.
     */
    public void onCloseClick(View view) {
        ((CommentsActivity) this.context).finish();
    }
}
