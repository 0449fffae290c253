/*
 * Butter Knife binding for BaseLiveStreamFragment. It assigns the recycler, header filter, swipe
 * refresh layout and new-article toast button from the inflated view, each looked up as required
 * and type-checked, so a missing or mismatched view throws with the field's name. A debounced
 * click on the filter container calls the fragment's closeFilterContainer. The container view is
 * also kept in filterContainerView.
 */
package pl.evdedex.plotek.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.view.ui.layout.LayoutBaseLiveStreamHeaderFilter;
import pl.evdedex.plotek.view.ui.widget.NewArticleToastView;

public class BaseLiveStreamFragment_ViewBinding implements Unbinder {
    public View filterContainerView;

    public BaseLiveStreamFragment_ViewBinding(BaseLiveStreamFragment target, View source) {
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.live_stream_recycler, "field 'mRecyclerView'", RecyclerView.class);
        // The filter view is found untyped so the same instance is both cast into mFilterContainer
        // and given the click listener.
        View view = Utils.findRequiredView(source, R.id.stream_header_filter, "field 'mFilterContainer' and method 'closeFilterContainer'");
        target.mFilterContainer = Utils.castView(view, R.id.stream_header_filter, "field 'mFilterContainer'", LayoutBaseLiveStreamHeaderFilter.class);
        filterContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeFilterContainer();
            }
        });
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.stream_swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.newArticleToastButton = Utils.findRequiredViewAsType(source, R.id.stream_new_article_toast_button, "field 'newArticleToastButton'", NewArticleToastView.class);
    }
    @Override public void unbind() {}
}
