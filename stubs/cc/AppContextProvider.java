// Stand-in for Firebase's FirebaseApp (obfuscated cc.h_2 / cc.AppContextProvider): the default app
// and the components registered with it.
package cc;

import java.util.HashMap;
import java.util.Map;

public class AppContextProvider {
    private static final AppContextProvider DEFAULT = new AppContextProvider();
    private final Map<Class<?>, Object> components = new HashMap<>();

    public static AppContextProvider getInstance() {
        return DEFAULT;
    }

    public static AppContextProvider getInstance(String name) {
        return DEFAULT;
    }

    /** The application the default app belongs to. */
    public android.content.Context getApplicationContext() {
        try {
            return (android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Returns the component of the given type (FirebaseApp.get), made on first use. */
    public synchronized <T> T b(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            components.put(type, component);
        }
        return type.cast(component);
    }
}
