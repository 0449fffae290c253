// Stand-in for Facebook's CallbackManagerImpl (obfuscated app.attachment.j_2): callbacks by
// request code, a for this manager and b for all.
package app.attachment;

import java.util.HashMap;
import java.util.Map;

public final class j_2 {
    public static final Map<Integer, h_2> b = new HashMap<>();
    public final Map<Integer, h_2> a = new HashMap<>();
}
