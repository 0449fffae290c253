// Stand-in for Fresco's GenericDraweeHierarchyBuilder: builds a hierarchy with the overlay given.
package drawee;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import hierarchy.DraweeHierarchyImpl;

public class AnnounceRunnable {
    private Drawable overlay;

    /**
     * The resources are ignored here; Fresco's builder keeps them for its defaults.
     */
    public AnnounceRunnable(Resources resources) {
    }

    public AnnounceRunnable setOverlay(Drawable overlay) {
        this.overlay = overlay;
        return this;
    }

    public DraweeHierarchyImpl build() {
        DraweeHierarchyImpl hierarchy = new DraweeHierarchyImpl();
        hierarchy.setOverlayImage(overlay);
        return hierarchy;
    }
}
