// Stands in for Fresco's PipelineDraweeControllerBuilderSupplier (obfuscated name used by the code):
// a the context, b the image pipeline, c the pipeline factory, d and e the controller and origin
// listeners, taken from imageloading.ImageRequestConfig.
package s5;

import imageloading.ImageRequestConfig;

public class g_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public g_2(ImageRequestConfig config) {
        a = config.context;
        b = config.imagePipeline;
        c = config.pipelineFactory;
        d = config.controllerListeners;
        e = config.originListeners;
    }
}
