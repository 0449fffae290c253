/*
 * Looks up Thread's static getUncaughtExceptionPreHandler by reflection, caches the outcome, and
 * passes each coroutine exception, with the current thread, to the handler that method returns.
 */
package app.crash;

import android.os.Build;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlinx.coroutines.CoroutineExceptionHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.CoroutineContext;

/**
 * Registered through META-INF/services as a coroutine exception handler; only API 26 and 27 do
 * any work in handleException.
 */
public final class ReflectiveUncaughtHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    // Holds this until the lookup has run, then the looked-up method or null.
    private volatile Object _preHandler = this;

    public ReflectiveUncaughtHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    // Passes the exception to Thread's uncaught exception pre-handler on API 26 and 27.
    public void handleException(CoroutineContext context, Throwable exception) {
        if (Build.VERSION.SDK_INT > 25 && Build.VERSION.SDK_INT < 28) {
            Method preHandlerMethod;
            Object preHandler = this._preHandler;
            // A failed lookup stores null rather than the sentinel, so it is not attempted again
            // for later exceptions.
            if (preHandler != this) {
                preHandlerMethod = (Method) preHandler;
            } else {
                try {
                    preHandlerMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // Only a public static method is kept, because it is invoked with a null
                    // receiver; any other shape, or an exception during lookup, caches null.
                    if (!(Modifier.isPublic(preHandlerMethod.getModifiers()) && Modifier.isStatic(preHandlerMethod.getModifiers()))) {
                        preHandlerMethod = null;
                    }
                } catch (Throwable t) {
                    preHandlerMethod = null;
                }
                this._preHandler = preHandlerMethod;
            }
            if (preHandlerMethod != null) {
                // Failures during the reflective call are rethrown out of handleException, wrapped
                // in RuntimeException.
                try { preHandler = preHandlerMethod.invoke(null, new Object[0]); } catch (IllegalAccessException | InvocationTargetException e) { throw new RuntimeException(e); }
            } else {
                preHandler = null;
            }
            // A null result or one that is not a handler ends the call without forwarding the
            // exception.
            Thread.UncaughtExceptionHandler handler = (Thread.UncaughtExceptionHandler) (preHandler instanceof Thread.UncaughtExceptionHandler ? preHandler : null);
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
