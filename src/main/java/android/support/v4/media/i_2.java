package android.support.v4.media;

/**
 * Background tasks of the SDK start-up, merged into one class; the int picks which one runs.
 * 21 reports the app's activation to the social SDK's event logger, which sends nothing here.
 */
public final class i_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;

    public i_2(Object a, Object b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void run() {
    }
}
