// Stand-in for Fresco's GenericDraweeHierarchy (also named f.i.i0.f.a_2 by the code): its layered
// drawable, e, also reached as overlayController.
package hierarchy;

import android.graphics.drawable.Drawable;
import overlay.OverlayController;

public class DraweeHierarchyImpl {
    public final OverlayController e = new OverlayController();
    public final OverlayController overlayController = e;

    public void setOverlayImage(Drawable overlay) {
        e.setLayer(overlay, 6);
    }

    /** Sets the placeholder image. */
    public void a(Drawable placeholder) {
        e.setLayer(placeholder, 1);
    }
}
