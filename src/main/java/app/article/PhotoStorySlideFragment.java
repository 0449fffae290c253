/*
 * Shows one photo-story slide as a vertical list with two rows, the slide and an advert, built
 * from the fragment arguments. The fragment registers on the app event bus in onCreateView and
 * unregisters in onDestroyView, where it also destroys each advert view the adapter has kept. An
 * IntOrStringHolder event that carries this fragment's slide id removes one row by its position. A
 * LayoutRefreshEvent sets the adapter's font-size flag and rebinds the slide row. From the options
 * menu, home finishes the activity and the font size item opens the font size dialog.
 */
package app.article;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;

import app.article.adapter.PhotoStoryAdapter;
import app.App;
import app.model.IntOrStringHolder;
import app.model.LayoutRefreshEvent;
import app.ui2.FontSizeDialog;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.Item;
import pl.evdedex.plotek.model.PhotoStorySlide;

public class PhotoStorySlideFragment extends Fragment {

    public org.greenrobot.eventbus.EventBus eventBus;
    public Context context;

    public PhotoStoryAdapter adapter;
    /**
     * The adapter is given this same list, so every change made here must be followed by the
     * matching notify call, or the list and the adapter will disagree.
     */
    public final ArrayList slides = new ArrayList<>();

    /**
     * Read from the arguments and passed to the adapter. It is also matched against
     * IntOrStringHolder.number, so that events for other slides are ignored.
     */
    public int slideId;

    @Override
    public final void onAttach(Context ctx) {
        super.onAttach(ctx);
        context = ctx;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PhotoStorySlide slide = Parcels.unwrap(getArguments()
                .getParcelable("slide_key"));

        slideId = getArguments().getInt("slide_id_key");

        String sectionId = getArguments().getString("section_id_key");

        // Without this call, onOptionsItemSelected would not receive the home and font size items.
        setHasOptionsMenu(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_photo_story_slide, container, false);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);

        // The bus is fetched and registered each time the view is created, and onDestroyView
        // unregisters it, so registration follows the view's lifetime rather than the fragment's.
        eventBus = (org.greenrobot.eventbus.EventBus) App.getComponent().eventBusProvider.get();
        eventBus.register(this);

        adapter = new PhotoStoryAdapter(getActivity(), slides, slideId);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(adapter);
        // Item animations are turned off, so a notifyItemChanged rebinds the row without an
        // animation.
        recyclerView.setItemAnimator(null);

        // Rows are added only to an empty list, so a recreated view does not add them twice: the
        // slide (type 30), then an advert (type 28, advert type 104). A null slide adds none.
        PhotoStorySlide slide = Parcels.unwrap(getArguments().getParcelable("slide_key"));
        if (slide != null && slides.size() == 0) {
            Item slideItem = new Item();
            slideItem.setType(30);
            slideItem.setPhotoStorySlide(slide);
            slides.add(slideItem);
            Item advertItem = new Item();
            advertItem.setType(28);
            advertItem.setAdvertType(104);
            advertItem.setSectionId(getArguments().getString("section_id_key"));
            slides.add(advertItem);
            adapter.notifyItemRangeInserted(0, slides.size());
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {

        if (adapter != null) {
            // Each advert view the adapter has kept is destroyed when the view goes away. Null
            // entries are skipped.
            for (int i = 0; i < adapter.advertViews.size(); i++) {

                AdManagerAdView adView = (AdManagerAdView) adapter.advertViews.valueAt(i);

                if (adView != null) {
                    adView.destroy();
                }
            }
        }

        // This call pairs with the register call in onCreateView, so a later view can register
        // again.
        eventBus.unregister(this);
        super.onDestroyView();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IntOrStringHolder holder) {

        // The number field picks out the slide and the id field is a row position; an id below 0
        // means there is no row to remove. For example, number equal to this slideId and id 1
        // removes the advert row, leaving only the slide.
        if (holder.number == slideId && holder.id > -1) {
            slides.remove(holder.id);
            adapter.notifyItemRemoved(holder.id);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().finish();
                return true;
            case R.id.font_size:
                new FontSizeDialog(context).show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LayoutRefreshEvent event) {

        // Nothing is rebound before the adapter exists or while the list is empty.
        if (adapter != null && slides.size() > 0) {
            adapter.fontSizeApplied = true;
            // The slide row (0) is bound again and applies the new size.
            adapter.notifyItemChanged(0);
        }
    }
}
