/*
 * Shows a tip row with an optional icon, an optional title and a description. The constructor
 * binds the views, injects analytics and takes the context from the row view. bind() fills the
 * views from a Tip. When the tip names an app package, bind() also makes the row a tap target that
 * logs the click and opens that package's store listing, first through a store-app URI and then
 * through a web URI.
 */
package pl.evdedex.plotek.adapter.livestream.vh;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import lib.tools.common.base.util.helpers.AppHelper;

import app.shared.core.analytics.AnalyticsTracker;
import app.di.AppComponent;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.realm.Tip;

public class TipLiveStreamVH extends RecyclerView.ViewHolder {
  @BindView(R.id.closeTip) public ImageView mCloseButton;
    @BindView(R.id.ivTipIcon) public ImageView mTipIcon;
    @BindView(R.id.tvTipTitle) public TextView mTipTitle;
    @BindView(R.id.tvTipDescription) public TextView mTipDescription;
    @Inject public AnalyticsTracker analytics;

    public Context context;
    public View itemView;

    public TipLiveStreamVH(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
        ((AppComponent) AppHelper.getAppComponent()).tipInjector.injectMembers(this);
        context = itemView.getContext();
        this.itemView = itemView;
    }

    public void bind(Tip item) {
        // The instanceof check skips span handling when the row is not in a staggered grid, so the
        // cast cannot fail; when the boolean resource is true, tip rows span every column.
        if (itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            if(context.getResources().getBoolean(2131034115)) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams();
                layoutParams.setFullSpan(true);
            }
        }

        if(TextUtils.isEmpty(item.getIconName())) {
            mTipIcon.setVisibility(View.GONE);
        } else {
            mTipIcon.setVisibility(View.VISIBLE);
            // getIdentifier resolves the icon name to a drawable id in this app's package and
            // returns 0 when no drawable has that name.
            int imageResource = context.getResources().getIdentifier(item.getIconName(), "drawable", context.getPackageName());
            mTipIcon.setImageResource(imageResource);
        }

        if(!TextUtils.isEmpty(item.getName())) {
            mTipTitle.setVisibility(View.VISIBLE);
            mTipTitle.setText(item.getName());
        } else {
            mTipTitle.setVisibility(View.GONE);
        }

        // The description is always set, passed through AppHelper.formatText.
        mTipDescription.setText(AppHelper.formatText(item.getDescription()));

        if(!TextUtils.isEmpty(item.getPackageName())) {
            itemView.setOnClickListener(v -> {
                // The click is logged with the package name as its label before any intent starts.
                analytics.trackClick(context, "indeks", "tap_kafel_crosspromocji", item.getPackageName());
                try {
                    // The URI carries the package id and fixed referrer parameters; startActivity
                    // throws ActivityNotFoundException when no activity can handle it.
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(TextUtils.concat("market://details?id=", item.getPackageName(), "&referrer=utm_source%3Dplotekapp%26utm_medium%3Dbanner%26utm_campaign%3Dcrosspromotion").toString()));
                    context.startActivity(marketIntent);
                } catch(ActivityNotFoundException ignored) {
                    // No store app installed, fall back to the web store page
                    Intent playIntent =  new Intent(Intent.ACTION_VIEW, Uri.parse(TextUtils.concat("https://play.google.com/store/apps/details?id=", item.getPackageName(), "&referrer=utm_source%3Dplotekapp%26utm_medium%3Dbanner%26utm_campaign%3Dcrosspromotion").toString()));
                    context.startActivity(playIntent);
                }
            });
        } else {
            // Clearing the listener stops a recycled holder from keeping an earlier tip's store
            // link.
            itemView.setOnClickListener(null);
        }

    }
}
