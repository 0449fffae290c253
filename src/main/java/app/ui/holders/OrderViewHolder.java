/*
 * Holds a list row's order label, together with AppSettings and a FeedMenuPresenter taken from the
 * app component when the holder is built.
 */
package app.ui.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppSettings;
import app.core2.FeedMenuPresenter;
import app.core2.ViewUtils;
import app.di.AppComponent;
import app.App;

import pl.evdedex.plotek.R;

public final class OrderViewHolder extends RecyclerView.ViewHolder {
    public final TextView orderLabel;
    public AppSettings orderStore;
    public FeedMenuPresenter dataSource;
    public final Context context;

    public OrderViewHolder(View itemView) {
        super(itemView);
        // Read into a local once, so both providers are taken from the same component instance.
        AppComponent appComponent = App.getComponent();
        orderStore = (AppSettings) appComponent.appSettingsProvider.get();
        dataSource = (FeedMenuPresenter) appComponent.feedMenuPresenterProvider.get();
        context = itemView.getContext();
        orderLabel = (TextView) itemView.findViewById(R.id.order_label);
        // Puts a drop-down arrow on the right side of the label and leaves the other three sides
        // empty.
        orderLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, ViewUtils.getDrawableCompat(R.drawable.ic_arrow_drop_down_16dp, context), null);
    }
}
