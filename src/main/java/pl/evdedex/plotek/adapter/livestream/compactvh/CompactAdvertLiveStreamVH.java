/*
 * Holds the views of a live stream advert row. The constructor binds the advert container and its
 * title from the layout, then hands this holder to the app component's injector for its @Inject
 * fields, and stores the section. publisherAdView starts as null and loadAttempts as 0, and the
 * constructor sets neither.
 */
package pl.evdedex.plotek.adapter.livestream.compactvh;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import common.app.core.base.ui.util.AppHelper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import app.di.AppComponent;
import mobile.news.app.helper.AdvertHelper;

public class CompactAdvertLiveStreamVH extends RecyclerView.ViewHolder {

    public PublisherAdView publisherAdView;

    public String section;

    public int loadAttempts = 0;

    @BindView(pl.evdedex.plotek.R.id.advert_layout) public LinearLayout  advertView;
    @BindView(butterknife.R.id.title) public TextView      title;

    @Inject public EventBus             eventBus;
    @Inject public AdvertHelper    advertHelper;

    public  CompactAdvertLiveStreamVH(View itemView, String section) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        ((AppComponent) AppHelper.getComponent()).compactAdvertLiveStreamVHInjector.inject(this);
        this.section = section;
    }
}
