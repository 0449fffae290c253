/*
 * Shows one photo-story slide as a vertical RecyclerView holding a header row followed by an
 * advert row. b reads the slide, its id and its section from f_4, and onCreateView then builds the
 * rows from them. The slide id also filters ArticleRemovedFromFeedEvent, so a removal only touches
 * the fragment with that id. The fragment registers on the EventBus in onCreateView and
 * unregisters in z(), which also releases the adapter's slider controllers and destroys its ad
 * views; B() pauses the controllers and clears the application's active slider.
 */
package pl.evdedex.plotek.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import util.app.common.base.tools.helper.AppHelper;
import util.item.model.factory.ViewInflater;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import app.shared.core.adapter.article.PhotoStoryAdapter;
import app.di.AppComponent;
import app.shared.core.event.ArticleRemovedFromFeedEvent;
import app.shared.core.event.SlideChangedEvent;
import app.shared.core.media.slider.SlideController;
import app.shared.core.ui.dialog.font.FontSizeDialog;

import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.Item;
import pl.evdedex.plotek.model.PhotoStorySlide;

public class PhotoStorySlideFragment extends Fragment {

    public PhotoStorySlide slide;
    public String sectionId;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    /**
     * Kept from onAttach for the font size dialog in the menu handler.
     */
    public Context context;
    public int slideId;
    public PhotoStoryAdapter adapter;
    /**
     * Lives on the fragment, so rows survive view re-creation; the size check in onCreateView
     * stops them being added twice.
     */
    public List<Item> items = new ArrayList<>();
    public org.greenrobot.eventbus.EventBus eventBus;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(2131492960, container, false);
        ButterKnife.bind(this, view);
        ((AppComponent) AppHelper.getAppComponent()).photoStorySlideInjector.inject(this);
        // Paired with eventBus.unregister(this) in z().
        eventBus.register(this);

        // The adapter gets slideId alongside the shared list.
        adapter = new PhotoStoryAdapter(h(), items, slideId);
        LinearLayoutManager layoutManager = new LinearLayoutManager(h());
        layoutManager.j(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);

        // Rows are added only with a slide and an empty list: a header (type 30) and an advert
        // (type 32, advert type 104) for this section, inserted at 0 with count 2.
        if (slide != null && items.size() == 0) {
            Item headerItem = ViewInflater.createItem(30);
            headerItem.setPhotoStorySlide(slide);
            items.add(headerItem);
            Item advertItem = new Item();
            advertItem.setType(32);
            advertItem.setAdvertType(104);
            advertItem.setSectionId(sectionId);
            items.add(advertItem);
            adapter.notifyItemRangeInserted(0, items.size());
        }
        return view;
    }

    /**
     * Reads the slide, id and section that onCreateView uses, so it must run first.
     */
    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        slide = (PhotoStorySlide) Parcels.unwrap(f_4.getParcelable("slide_key"));
        slideId = f_4.getInt("slide_id_key");
        sectionId = f_4.getString("section_id_key");
        // Enable the options menu and refresh it while the fragment is shown
        if (!C) {
            C = true;
            if (t() && !y) {
                h().i();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onEventMainThread(ArticleRemovedFromFeedEvent event) {
        // Acts only for this slide id and a non-negative position from the event, which must index
        // an existing row.
        if (event.slideId == slideId && event.position > -1) {
            items.remove(event.position);
            adapter.notifyItemRemoved(event.position);
        }
    }

    /**
     * Pauses every non-null slider controller in the adapter and clears the application-wide
     * active slider before calling super.
     */
    @Override
    public void B() {
        for (int i = 0; i < adapter.sliderControllers.size(); i++) {
            SlideController sliderController = adapter.sliderControllers.valueAt(i);
            if (sliderController != null) sliderController.pause();
        }
        PlotekApplication.instance.activeSlider = null;
        super.B();
    }

    /**
     * When an adapter exists, releases every controller and destroys every ad view, then
     * unregisters from the bus to match the register in onCreateView.
     */
    @Override
    public void z() {
        if (adapter != null) {
            for (int i = 0; i < adapter.sliderControllers.size(); i++) {
                SlideController sliderController = adapter.sliderControllers.valueAt(i);
                if (sliderController != null) sliderController.release();
            }
            for (int i = 0; i < adapter.adViews.size(); i++) {
                PublisherAdView publisherAdView = adapter.adViews.valueAt(i);
                if (publisherAdView != null) publisherAdView.destroy();
            }
        }
        eventBus.unregister(this);
        super.z();
    }

    /**
     * Sets the adapter's slideChanged flag and redraws only the header at position 0, and only
     * when rows exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SlideChangedEvent event) {
        if (adapter != null && items.size() > 0) {
            adapter.slideChanged = true;
            recyclerView.getAdapter().notifyItemChanged(0);
        }
    }

    /**
     * Returns true for home, which finishes h(), and for the font size item, which opens the
     * dialog; any other id returns false.
     */
    @Override
    public boolean a(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                h().finish();
                break;
            case R.id.action_font_size:
                new FontSizeDialog(context).dialog.show();
                break;
            default:
                return false;
        }
        return true;
    }
}
