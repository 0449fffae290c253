/*
 * Click handler for a photo-info layout: whatever the mode, a click calls
 * PhotoInfoLayout.toggleDescription on the layout given at construction, so the mode value never
 * changes the outcome.
 */
package listeners;

import android.view.View;

import pl.evdedex.plotek.view.ui.layout.PhotoInfoLayout;

public final class PhotoInfoClickListener implements View.OnClickListener {

    public final int mode;
    public final PhotoInfoLayout layout;

    public PhotoInfoClickListener(PhotoInfoLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                PhotoInfoLayout.toggleDescription(layout);
                break;

            case 1:
                PhotoInfoLayout.toggleDescription(layout);
                break;

            default:
                PhotoInfoLayout.toggleDescription(layout);
                break;
        }
    }
}
