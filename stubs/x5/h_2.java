// Stands in for Fresco's BaseControllerListener (obfuscated name used by the code): told when a
// controller's image is set (b), fails (c) or is released (e); does nothing unless overridden.
package x5;

import android.graphics.drawable.Animatable;

public class h_2 {
    public void b(String id, Object imageInfo, Animatable animatable) {
    }

    public void c(String id, Throwable throwable) {
    }

    public void e(String id) {
    }
}
