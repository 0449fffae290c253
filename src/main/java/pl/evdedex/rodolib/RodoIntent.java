/*
 * Builds an intent that opens RodoActivity from the given context and copies over the extras of an
 * optional source intent.
 */
package pl.evdedex.rodolib;

import android.content.Context;
import android.content.Intent;

import pl.evdedex.rodolib.view.RodoActivity;

public class RodoIntent extends Intent {

    public RodoIntent(Params params) {
        super(params.context, RodoActivity.class);
        // A null source intent just adds no extras.
        if(params.intent != null) putExtras(params.intent);
    }

    public static class Params {

        public Intent intent;
        public Context context;

    }

}
