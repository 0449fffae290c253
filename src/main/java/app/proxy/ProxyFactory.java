package app.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

// Creates dynamic proxies for the supplied interface type using the given invocation handler.
public final class ProxyFactory {

    public static Object newProxy(Class<?> interfaceType, InvocationHandler handler) {
        // A null handler yields null instead of a proxy.
        if (handler == null) {
            return null;
        }
        // interfaceType must be visible from this class's loader, or proxy creation throws
        // IllegalArgumentException.
        Object instance = Proxy.newProxyInstance(ProxyFactory.class.getClassLoader(),
                new Class<?>[]{interfaceType}, handler);
        return interfaceType.cast(instance);
    }
}
