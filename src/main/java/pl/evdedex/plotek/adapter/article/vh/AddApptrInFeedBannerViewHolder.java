/*
 * Shows an in-feed banner inside adFrame. loadBanner picks a BannerPlacement from the application
 * by row type and creates a SlideController on the first call only. It then moves that
 * controller's banner view into adFrame and records the controller in the caller's SparseArray
 * under the item position. destroyEmptyBanner destroys the controller only when it has no banner
 * view.
 */
package pl.evdedex.plotek.adapter.article.vh;

import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.intentsoftware.addapptr.BannerPlacement;

import core.app.base.ads.banner.BannerSource;
import core.app.base.ads.banner.SlideController;

import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.R;

public class AddApptrInFeedBannerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ad_frame)
    public FrameLayout adFrame;

    public SlideController slideController;

    public AddApptrInFeedBannerViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    public void loadBanner(BannerSource source, int itemPositon, int type, SparseArray<SlideController> slideControllers) {
        BannerPlacement addApptrPlacement;
        PlotekApplication application = PlotekApplication.instance;
        // Type 101 and type 104 map to the two named placements; every other type uses the default
        // placement.
        switch (type) {
            case 101:
                addApptrPlacement = application.placementAt100Top;
                break;
            case 104:
                addApptrPlacement = application.placementAt100Bottom;
                break;
            default:
                addApptrPlacement = application.defaultPlacement;
                break;
        }

        adFrame.removeAllViews();
        // Later calls reuse the first controller, so a changed source, position or placement in
        // those calls has no effect on it.
        if (slideController == null) {
            slideController = new SlideController(source, itemPositon, addApptrPlacement, null);
        }

        FrameLayout addView = slideController.bannerView;
        if (addView != null) {
            // A view can have only one parent, so the old parent, cast to FrameLayout, is emptied
            // before the banner is added here.
            if (addView.getParent() != null) {
                FrameLayout parentView = (FrameLayout) addView.getParent();
                parentView.removeAllViews();
            }

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            adFrame.addView(addView, params);
        }

        // This overwrites any controller already stored for the same position.
        slideControllers.put(itemPositon, slideController);
    }

    public void destroyEmptyBanner() {
        if (slideController != null && slideController.bannerView == null) {
            slideController.destroy();
        }
    }

}
