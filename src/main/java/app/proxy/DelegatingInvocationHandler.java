/*
 * Forwards every call made on a dynamic proxy to a target object by reflection. It reloads the
 * method's declaring class by name through the target's class loader and looks up a method with
 * the same name and parameter types, so interfaces loaded by a different class loader still
 * resolve.
 */
package app.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Invocation handler that forwards all method calls to the wrapped target object.
public final class DelegatingInvocationHandler implements InvocationHandler {

    public final Object target;

    public DelegatingInvocationHandler(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        ClassLoader loader = target.getClass().getClassLoader();
        try {
            // getDeclaredMethod finds only methods declared directly on that class, so a method
            // that is not declared on it fails with a RuntimeException.
            Class<?> declaringClass = Class.forName(method.getDeclaringClass().getName(), true, loader);
            Method targetMethod = declaringClass.getDeclaredMethod(method.getName(), method.getParameterTypes());
            return targetMethod.invoke(target, args);
        } catch (InvocationTargetException e) {
            // The target's own exception is rethrown unwrapped, so callers see it instead of
            // InvocationTargetException.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Reflection failed for method " + method, e);
        }
    }
}
