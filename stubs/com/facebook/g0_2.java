// Stand-in for Facebook's ProfileTracker (obfuscated com.facebook.g0_2): tracks from creation and
// hears each change of the current profile in a; c says whether it tracks, b is the manager and
// a the receiver handle that b.d stops.
package com.facebook;

public abstract class g0_2 {
    public final Object a = this;
    public final f0_2 b = f0_2.n();
    public boolean c = true;

    public g0_2() {
        b.trackers.add(this);
    }

    public abstract void a(Profile currentProfile);
}
