package com.facebook.share.internal;

import com.google.android.gms.internal.base.zam;

/**
 * Merged lambda class; kind 4 is the default executor factory that
 * com.google.android.gms.internal.base.zap hands out.
 */
public final class z_2 implements zam {
    public final int kind;

    public z_2(int kind, int unused) {
        this.kind = kind;
    }
}
