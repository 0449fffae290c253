/*
 * Handles start-feed and configuration responses, choosing its behaviour by the category code set
 * at construction. Code 0 writes the list into the EntryRepository and posts nothing on success.
 * Code 1 stores only a non-empty list, calling registerHandlers first, and then posts
 * EntryListResult. Any other code treats the item as a Configuration and posts ConfigResult. In
 * onError each code posts its own failure event: EmptyResult, EntryListResult or ConfigResult,
 * each with false.
 */
package app.remote;

import java.util.List;
import java.util.Objects;

import app.core.EntryRepository;
import app.core2.LinkUtils;

import app.result.ConfigResult;
import app.result.EmptyResult;
import app.result.EntryListResult;

import pl.evdedex.plotek.model.config.Configuration;
import pl.evdedex.plotek.model.realm.EntryItem;

import rx.Subscriber;

public final class EntryListSubscriber
        extends Subscriber {
    /**
     * Must match the request: onNext casts the item to a list for codes 0 and 1 and to
     * Configuration for any other code.
     */
    public final int category;
    public final ContentRepository repository;

    public final void handleList(List<EntryItem> result) {
        int category =
                this.category;
        ContentRepository repository =
                this.repository;
        boolean data;
        EntryRepository store;
        EntryListResult listResult;

        switch (category) {
            case 0:
                data = true;
                store =
                        repository.store;
                // The list is stored with no category id and the last flag true, even when it is
                // empty, and no success event is posted for this code.
                store.executeTransaction(null, result, false, data);
                break;

            default:
                // Example: under code 1, an empty or null list skips both storing and posting, so
                // neither success nor failure is reported.
                data = !LinkUtils.isNullOrEmpty(result);
                if (data) {
                    EntryRepository store0 =
                            repository.store;
                    // registerHandlers runs before the write, once for each non-empty list.
                    store0.registerHandlers();
                    repository.store.executeTransaction(null, result, false, true);
                    listResult = new EntryListResult(true, result);
                    repository.eventBus.post(listResult);
                }
                break;
        }
    }

    public EntryListSubscriber(ContentRepository repository, int category) {
        this.category = category;
        this.repository = repository;
    }

    @Override
    public final void onCompleted() {

    }

    @Override
    public final void onError(Throwable e) {
        int category =
                this.category;
        ContentRepository repository =
                this.repository;
        Objects.toString(e);

        switch (category) {
            case 0:
                repository.eventBus.post(new EmptyResult(false));
                break;

            case 1:
                repository.eventBus.post(new EntryListResult(false));
                break;

            default:
                repository.eventBus.post(new ConfigResult(false));
                break;
        }
    }

    @Override
    public final void onNext(Object item) {
        ConfigResult result;
        int category =
                this.category;

        // Codes 2 and above never reach handleList, so its default branch serves code 1 only.
        switch (category) {
            case 0:
                List<EntryItem> data =
                        (List<EntryItem>) item;
                handleList(data);
                break;

            case 1:
                List<EntryItem> data0 =
                        (List<EntryItem>) item;
                handleList(data0);
                break;

            default:
                Configuration configuration =
                        (Configuration) item;
                result = new ConfigResult(true, configuration);
                repository.eventBus.post(result);
                break;
        }
    }
}
