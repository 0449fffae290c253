// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package e7;

public class g_2 {
    public app.storage2.CacheKey a() {
        return null;
    }
}
