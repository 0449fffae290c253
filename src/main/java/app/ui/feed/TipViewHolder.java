/*
 * Shows a cross-promotion tip in the feed. bindTip fills the icon, the title and an HTML
 * description from a Tip. When the tip names a package, it makes the whole row open that package's
 * store page through ActionClickListener action 0, which reads this holder's tracker and context.
 */
package app.ui.feed;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.analytics.PageViewTracker;
import app.core2.TextHelper;
import app.App;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.realm.Tip;

public final class TipViewHolder extends RecyclerView.ViewHolder {
    /**
     * Resolved once per holder from the app component, and ActionClickListener reaches it through
     * this holder when the row is tapped.
     */
    public PageViewTracker tracker = (PageViewTracker) App.getComponent().pageViewTrackerProvider.get();
    public final ImageView closeIcon;
    public final ImageView tipIcon;
    public final TextView tipTitle;
    public final TextView tipDesc;
    public final Context context;
    public final View rootView;

    public TipViewHolder(View view) {
        super(view);
        closeIcon = (ImageView) view.findViewById(R.id.close_icon);
        tipIcon = (ImageView) view.findViewById(R.id.tip_icon);
        tipTitle = (TextView) view.findViewById(R.id.tip_title);
        tipDesc = (TextView) view.findViewById(R.id.tip_desc);
        context = view.getContext();
        this.rootView = view;
    }

    public final void bindTip(Tip tip) {
        View rootView = this.rootView;
        boolean isStaggeredItem = rootView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams;
        Context context = this.context;
        // On tablets the tip takes the whole row of the grid
        if (isStaggeredItem && context.getResources().getBoolean(R.bool.isTablet)) {
            ((StaggeredGridLayoutManager.LayoutParams) rootView.getLayoutParams()).setFullSpan(true);
        }
        // An empty icon name hides the icon (8 is View.GONE); otherwise the name is looked up as a
        // drawable resource in the app's own package.
        boolean empty = TextUtils.isEmpty(tip.getIconName());
        ImageView tipIcon = this.tipIcon;
        if (empty) {
            tipIcon.setVisibility(8);
        } else {
            tipIcon.setVisibility(0);
            tipIcon.setImageResource(context.getResources().getIdentifier(tip.getIconName(), "drawable", context.getPackageName()));
        }
        boolean emptyName = TextUtils.isEmpty(tip.getName());
        TextView tipTitle = this.tipTitle;
        if (!emptyName) {
            tipTitle.setVisibility(0);
            tipTitle.setText(tip.getName());
        } else {
            tipTitle.setVisibility(8);
        }
        Spanned spanned = TextHelper.htmlToSpanned(tip.getDescription());
        tipDesc.setText(spanned);
        // Clearing the listener when there is no package keeps a recycled holder from still
        // opening the store page of a tip bound earlier.
        if (!TextUtils.isEmpty(tip.getPackageName())) {
            rootView.setOnClickListener(new ActionClickListener(this, tip, 0));
        } else {
            rootView.setOnClickListener(null);
        }
    }
}
