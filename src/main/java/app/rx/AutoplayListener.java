package app.rx;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

import app.core.ObservableFlatMapper;

/**
 * Decides, for each error of a request, whether to retry it: after a one second delay while the
 * mapper's attempts stay below its limit, otherwise the error is passed on.
 */
public final class AutoplayListener implements Func1<Object, Observable<?>> {
    public final ObservableFlatMapper mapper;

    public AutoplayListener(ObservableFlatMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Observable<?> call(Object error) {
        if (++mapper.attempts < mapper.limit) {
            return Observable.timer(1000L, TimeUnit.MILLISECONDS);
        }
        return Observable.error((Throwable) error);
    }
}
