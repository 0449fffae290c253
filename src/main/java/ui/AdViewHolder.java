/*
 * Row holder for an advert slot: it finds the advert container in the row and takes an advert
 * manager and an event bus from the app component. adView starts null and loadCount starts at 0;
 * neither is set in this class.
 */
package ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.App;
import app.core2.AdvertManager;
import app.di.AppComponent;

import com.gemius.sdk.R;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import org.greenrobot.eventbus.EventBus;

public final class AdViewHolder extends RecyclerView.ViewHolder {

  public final LinearLayout adContainer;
  public final String key;

  public AdvertManager      adPresenter;
  public EventBus                dataSource;
  public AdManagerAdView         adView;
  public int                     loadCount = 0;

  public AdViewHolder(View itemView, String relationKey) {
    super(itemView);
    TextView titleView = itemView.findViewById(R.id.title);
    this.adContainer = itemView.findViewById(pl.evdedex.plotek.R.id.advert_view);

    // App.getComponent must return a built component before any holder is created, or the provider
    // field access throws.
    AppComponent component = App.getComponent();
    this.adPresenter = component.advertManagerProvider.get();
    this.dataSource = component.eventBusProvider.get();
    this.key = relationKey;
  }
}
