package pl.evdedex.rodolib.v3;

import android.content.Intent;

import app.consent.ConsentPrefsData;
import pl.evdedex.rodolib.v3.view.RodoOneTrustActivity;

/**
 * Opens the OneTrust consent screen from data.context for the consent domain id in data.value.
 */
public class RodoIntent extends Intent {

    public RodoIntent(ConsentPrefsData data) {
        super(data.context, RodoOneTrustActivity.class);
        putExtra(RodoOneTrustActivity.EXTRA_DOMAIN_ID, data.value);
    }
}
