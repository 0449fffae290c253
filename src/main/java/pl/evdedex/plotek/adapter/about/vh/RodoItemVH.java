/*
 * Shows a switch that reflects the stored RODO consent. Each toggle writes the new value under
 * RODO_AGREEMENT_ACCEPTED_KEY and posts a sticky RodoAgreementChangedEvent on the injected
 * EventBus.
 */
package pl.evdedex.plotek.adapter.about.vh;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import support.outline.generated.shared.ViewInflater;
import support.tools.common.base.extensions.helpers.AppHelper;

import org.greenrobot.eventbus.EventBus;

import core.app.main.event.RodoAgreementChangedEvent;
import app.di.AppComponent;
import core.app.consent.RodoConsent;

public class RodoItemVH extends RecyclerView.ViewHolder {

    @Inject
    public RodoConsent rodoPrefs;
    @Inject
    public EventBus eventBus;

    @BindView(2131296903)
    public SwitchCompat rodoSwitcher;

    public RodoItemVH(View itemView) {
        super(itemView);

        ButterKnife.bind(this,itemView);

        ((AppComponent) AppHelper.getComponent()).rodoItemVHInjector.a(this);

        // The initial state is set before the listener exists, so showing the row neither rewrites
        // the preference nor posts an event.
        rodoSwitcher.setChecked(rodoPrefs.isAccepted());

        rodoSwitcher.setOnCheckedChangeListener((compoundButton, accepted) -> {
            ViewInflater.putBoolean(rodoPrefs.storage.preferences, "RODO_AGREEMENT_ACCEPTED_KEY", accepted);

            // A sticky post is kept by the bus, so a subscriber that registers after the toggle
            // still receives the latest change.
            eventBus.postSticky(new RodoAgreementChangedEvent());
        });
    }
}
