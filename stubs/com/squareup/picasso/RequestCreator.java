// Stand-in for Picasso's RequestCreator: keeps the path, size and tag; into shows a plain
// placeholder and tells the callback nothing was loaded.
package com.squareup.picasso;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

public class RequestCreator {
    public final String path;
    private int targetWidth;
    private int targetHeight;
    private Object tag;

    RequestCreator(String path) {
        this.path = path;
    }

    public RequestCreator resize(int targetWidth, int targetHeight) {
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        return this;
    }

    public RequestCreator tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public void into(ImageView target, Callback callback) {
        target.setImageDrawable(new ColorDrawable(Color.LTGRAY));
        if (callback != null) {
            callback.onError(new Exception("No image is fetched: " + path));
        }
    }
}
