// Stands in for a class R8 merged in here: Glide's Engine.EngineJobFactory (fields a-g: the
// executors, listeners and pool each new EngineJob gets, in order), which Firebase registrars
// also get as their component container.
package androidx.appcompat.widget;

public class o4_2 {
    public Object a, b, c, d, e, f, g;
}
