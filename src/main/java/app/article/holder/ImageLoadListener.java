/*
 * Image-load callback shared by several holders, with type choosing both the target's class and
 * what happens. For types 0 to 2, b sets the target's image view aspect ratio to the loaded
 * image's width divided by its height. For any other type, b switches zooming on once. For type 3,
 * e switches zooming off and resets the zoom state, so the next b prepares zoom again. c is empty,
 * so failures leave the views as they are.
 */
package app.article.holder;

import android.graphics.drawable.Animatable;

import pl.evdedex.plotek.view.ui.widget.zoomable.ZoomableDraweeView;
import app.ui.feed.EmbedViewHolder;
// Kind 1 targets ui.EmbedViewHolder (CompactLiveStreamAdapter), kind 2 app.ui.feed.EmbedViewHolder.
import app.zoom.ZoomController;

// Types 0-2 fit a view's aspect ratio to the loaded image; type 3 drives a zoomable view.
public final class ImageLoadListener extends x5.h_2 {
    public final int type;
    public final Object target;

    /**
     * target must match type: a DraweeViewHolder for 0, an EmbedViewHolder from the matching
     * package for 1 or 2, and a ZoomableDraweeView otherwise. A mismatch throws ClassCastException
     * at the first callback.
     */
    public ImageLoadListener(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public void b(String id, Object imageInfo, Animatable animation) {
        switch (type) {
            case 0: {
                a7.g_2 info = (a7.g_2) imageInfo;
                updateAspectRatio(info);
                return;
            }
            case 1: {
                a7.g_2 info = (a7.g_2) imageInfo;
                updateAspectRatio(info);
                return;
            }
            case 2: {
                a7.g_2 info = (a7.g_2) imageInfo;
                updateAspectRatio(info);
                return;
            }
            default: {
                ZoomableDraweeView view = (ZoomableDraweeView) target;
                view.getLogTag();
                view.hashCode();
                // The enabled flag limits prepareZoom to the first b call after the state was off,
                // for example after e has cleared it.
                if (!((ZoomController) view.zoomableController).enabled) {
                    view.prepareZoom();
                    ((ZoomController) view.zoomableController).enabled = true;
                }
            }
        }
    }

    @Override
    public void c(String id, Throwable throwable) {
    }


    @Override
    public void e(String id) {
        switch (type) {
            case 3: {
                ZoomableDraweeView view = (ZoomableDraweeView) target;
                view.getLogTag();
                view.hashCode();
                ZoomController state = (ZoomController) view.zoomableController;
                // Clearing enabled before the reset means the next b call runs prepareZoom again.
                state.enabled = false;
                state.reset();
            }
        }
    }

    public void updateAspectRatio(a7.g_2 info) {
        switch (type) {
            case 0: {
                DraweeViewHolder object = (DraweeViewHolder) target;
                if (info != null) {
                    // Width over height; for example, a 1200 by 800 image gives 1.5. A null info
                    // leaves the current ratio in place for type 0.
                    float ar = (float) info.getWidth() / (float) info.getHeight();
                    object.draweeView.setAspectRatio(ar);
                }
                return;
            }
            case 1: {
                ui.EmbedViewHolder object = (ui.EmbedViewHolder) target;
                float ar = (float) info.getWidth() / (float) info.getHeight();
                object.embedIcon.setAspectRatio(ar);
                return;
            }

            default: {
                EmbedViewHolder object = (EmbedViewHolder) target;
                float ar = (float) info.getWidth() / (float) info.getHeight();
                object.embedIcon.setAspectRatio(ar);
            }
        }

    }
}
