// Stands in for Dagger's DoubleCheck (dagger.internal), which the component uses under this name:
// a provider that asks its source once and hands out that one instance afterwards.
package app.scope;

import javax.inject.Provider;

public final class CachedSource<T> implements Provider<T> {
    private Provider<T> source;
    private volatile Object instance;

    private CachedSource(Provider<T> source) {
        this.source = source;
    }

    public static <T> Provider<T> of(Provider<T> source) {
        return source instanceof CachedSource ? source : new CachedSource<>(source);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                if (result == null) {
                    result = source.get();
                    instance = result;
                    source = null;
                }
            }
        }
        return (T) result;
    }
}
