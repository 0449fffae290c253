package pl.evdedex.plotek.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import e.b.b_2;
import e.b.c_2;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.view.ui.layout.LayoutBaseLiveStreamHeaderFilter;
import pl.evdedex.plotek.view.ui.widget.NewArticleToastView;

/**
 * Binds the live stream views by id.
 */
public class BaseLiveStreamFragment_ViewBinding implements Unbinder {
    public View filterContainerView;

    public BaseLiveStreamFragment_ViewBinding(BaseLiveStreamFragment target, View source) {
        target.mRecyclerView = c_2.b(source, R.id.live_stream_recycler, "field 'mRecyclerView'", RecyclerView.class);
        // Tapping the filter container itself calls closeFilterContainer.
        View view = c_2.a(source, R.id.stream_header_filter, "field 'mFilterContainer' and method 'closeFilterContainer'");
        target.mFilterContainer = c_2.a(view, R.id.stream_header_filter, "field 'mFilterContainer'", LayoutBaseLiveStreamHeaderFilter.class);
        filterContainerView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View p0) {
                target.closeFilterContainer();
            }
        });
        target.mSwipeRefreshLayout = c_2.b(source, R.id.stream_swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.newArticleToastButton = c_2.b(source, R.id.stream_new_article_toast_button, "field 'newArticleToastButton'", NewArticleToastView.class);
    }
}
