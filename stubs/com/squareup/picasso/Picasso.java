// Stand-in for Picasso: requests fetch nothing; the target shows a plain placeholder. g holds
// pending actions by target and h the running hunters (both stay empty), a cancels a target.
package com.squareup.picasso;

import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

public class Picasso {
    private static final Picasso INSTANCE = new Picasso();
    public final Map<Object, b_2> g = new HashMap<>();
    public final Map<String, i_2> h = new HashMap<>();

    public static Picasso get() {
        return INSTANCE;
    }

    public RequestCreator load(String path) {
        return new RequestCreator(path);
    }

    /** Cancels the request for the given target. */
    public void a(Object target) {
        g.remove(target);
    }

    /** Cancels the request into the given view. */
    public void cancelRequest(ImageView view) {
        a(view);
    }
}
