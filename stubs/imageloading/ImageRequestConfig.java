// Stands in for Fresco's PipelineDraweeControllerBuilderSupplier: what each controller builder
// starts from. The pipeline parts are not modelled here.
package imageloading;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

public class ImageRequestConfig {
    public final Context context;
    public final Object pipelineFactory = null;
    public final Object imagePipeline = null;
    public final Set<Object> controllerListeners = Collections.emptySet();
    public final Set<Object> originListeners = Collections.emptySet();

    public ImageRequestConfig(Context context) {
        this.context = context;
    }
}
