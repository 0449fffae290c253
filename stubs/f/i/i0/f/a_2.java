// Stand-in for Fresco's GenericDraweeHierarchy (obfuscated f.i.i0.f.a_2): holds the overlay and
// placeholder drawables of a SimpleDraweeView; e is its fade drawable.
package f.i.i0.f;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class a_2 {
    public final f.i.i0.e.e_2 e = new f.i.i0.e.e_2();
    private final ImageView view;

    public a_2(ImageView view) {
        this.view = view;
    }

    /** Sets the overlay image, drawn over the placeholder. */
    public void setOverlayImage(Drawable overlay) {
        view.setForeground(overlay);
    }

    /** Sets the placeholder image. */
    public void a(Drawable placeholder) {
        if (placeholder != null) {
            view.setImageDrawable(placeholder);
        }
    }
}
