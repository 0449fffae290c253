// Stands in for Fresco's PipelineDraweeControllerBuilder (obfuscated name used by the code), over
// imageloading.ImageRequestBuilder: b(uri) sets the URI, d the image request, e the controller
// listener, f autoplay of animations, g the old controller; a() builds the controller.
package s5;

import android.content.Context;
import android.net.Uri;

import imageloading.ImageRequestBuilder;

public class f_2 extends ImageRequestBuilder {
    public Object d;
    public Object e;
    public boolean f;
    public Object g;

    public f_2(Object context, Object pipelineFactory, Object imagePipeline, Object controllerListeners, Object originListeners) {
        super((Context) context, pipelineFactory, imagePipeline, controllerListeners, originListeners);
    }

    public f_2 b(Uri uri) {
        setUri(uri);
        return this;
    }

    public Object a() {
        controllerListener = e;
        oldController = g;
        return build();
    }
}
