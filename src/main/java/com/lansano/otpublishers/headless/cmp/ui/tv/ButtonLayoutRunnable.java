package com.lansano.otpublishers.headless.cmp.ui.tv;

import android.view.ViewGroup;

/**
 * Posted after TvButtonLayout laid out its buttons: 0 after the focus chain is linked, 1 after a
 * horizontal row is filled. Both give every laid-out button the height of the tallest one, so a
 * row of wrapped texts lines up.
 */
public final class ButtonLayoutRunnable implements Runnable {

    public final int id;

    public ButtonLayoutRunnable(int id) {
        this.id = id;
    }

    @Override
    public void run() {
        int height = 0;
        for (TvButtonLayout.ButtonWithPosition b : TvButtonLayout.buttons) {
            height = Math.max(height, b.view.getHeight());
        }
        for (TvButtonLayout.ButtonWithPosition b : TvButtonLayout.buttons) {
            ViewGroup.LayoutParams params = b.view.getLayoutParams();
            if (params != null && height > 0 && b.view.getHeight() != height) {
                params.height = height;
                b.view.setLayoutParams(params);
            }
        }
    }
}
