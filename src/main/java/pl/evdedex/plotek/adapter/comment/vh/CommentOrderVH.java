/*
 * Holds the label that shows the comment ordering and opens a menu to change it. After binding and
 * injection, the constructor attaches a drawable to the label. A click builds a two-item popup
 * anchored on the label and hands the chosen item, with the order read when the menu opened, to
 * the injected presenter.
 */
package pl.evdedex.plotek.adapter.comment.vh;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.android.app.base.ui.helper.AppHelper;

import app.di.AppComponent;
import app.shared.core.data.UserSettings;
import app.shared.core.presenter.MoreMenuPresenter;

public class CommentOrderVH extends RecyclerView.ViewHolder {
    @BindView(2131296807)
    public TextView orderLabel;
    public UserSettings orderHandler;
    public MoreMenuPresenter orderPresenter;
    public Context context;

    public CommentOrderVH(View view) {
        super(view);
        ButterKnife.bind(this, view);
        ((AppComponent) AppHelper.getComponent()).commentOrderVHInjector.a(this);
        this.context = view.getContext();
        Drawable drawable = AppHelper.getDrawable(this.context, 2131231003);
        // The drawable goes in the right slot at its intrinsic size, and passing null for the
        // other three slots clears any drawables set there.
        this.orderLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    public void showOrderMenu(View view) {
        MoreMenuPresenter moreMenuPresenter = this.orderPresenter;
        Context context = this.context;
        TextView orderLabel = this.orderLabel;
        // The order is read once, when the menu opens, and the listener passes this snapshot
        // rather than the setting's value at the moment an item is picked.
        String currentOrder = moreMenuPresenter.settings.getCommentOrder();
        PopupMenu popupMenu = new PopupMenu(context, orderLabel);
        // Both items are in group 0 with ids and orders 1 and 2; the listener passes the clicked
        // MenuItem on, so its id is what tells the two choices apart.
        popupMenu.getMenu().add(0, 1, 1, context.getString(2131820710));
        popupMenu.getMenu().add(0, 2, 2, context.getString(2131820709));
        popupMenu.setOnMenuItemClickListener(menuItem -> moreMenuPresenter.onOrderItemClick(currentOrder, context, menuItem));
        popupMenu.show();
    }
}
