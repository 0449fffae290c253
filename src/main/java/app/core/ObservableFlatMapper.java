/*
 * An RxJava 1 function that flat-maps each emission of the incoming Observable through an
 * AutoplayListener that holds this mapper, with its limit and counters.
 */
package app.core;

import rx.Observable;
import rx.functions.Func1;

import app.rx.AutoplayListener;

public final class ObservableFlatMapper implements Func1 {
    public final int limit;
    public int errors;
    public int attempts = 0;

    public ObservableFlatMapper(final int limit) {
        this.errors = 0;
        this.limit = limit;
    }

    @Override
    public final Object call(final Object o) {
        return ((Observable<Object>)o)
                .flatMap(new AutoplayListener(this));
    }
}
