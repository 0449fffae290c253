// Stands in for Fresco's PipelineDraweeControllerBuilder. The built controller is the builder
// itself: the image URI, the listener to tell and the controller it replaces.
package imageloading;

import android.content.Context;
import android.net.Uri;

public class ImageRequestBuilder {
    public final Context context;
    public Object oldController;
    public Object controllerListener;
    public Uri uri;

    public ImageRequestBuilder(Context context, Object pipelineFactory, Object imagePipeline, Object controllerListeners, Object originListeners) {
        this.context = context;
    }

    public ImageRequestBuilder setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public Object build() {
        return this;
    }
}
