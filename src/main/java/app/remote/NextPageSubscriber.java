/*
 * Receives one page of category entries from ContentRepository.loadCategoryPage and writes it into
 * the EntryRepository under the subscriber's category id, passing finalIteration along to the
 * store. A failed request posts EntryListWithTitle with false.
 */
package app.remote;

import java.util.List;
import java.util.Objects;

import app.core.EntryRepository;
import app.core2.LinkUtils;

import app.model.RemoveLoadingIndicatorEvent;
import app.model.EntryListWithTitle;

import org.greenrobot.eventbus.EventBus;

import pl.evdedex.plotek.model.realm.EntryItem;

import rx.Subscriber;

/**
 * Stores one further page of a category. An empty or null page posts RemoveLoadingIndicatorEvent with the
 * category instead. A stored page posts no success event from here.
 */
public final class NextPageSubscriber
        extends Subscriber<List<EntryItem>> {
    public final ContentRepository repository;
    /**
     * Passed to the store as its third argument and never posted.
     */
    public final boolean finalIteration;
    public final String category;

    public NextPageSubscriber(
            ContentRepository repository,
            boolean finalIteration,
            String category) {
        this.repository = repository;
        this.finalIteration = finalIteration;
        this.category = category;
    }

    @Override
    public final void onCompleted() {

    }

    @Override
    public final void onError(Throwable e) {
        Objects.toString(e);
        // The failure event carries no category, unlike the empty-page event below.
        EntryListWithTitle ez = new EntryListWithTitle(false);
        repository.eventBus.post(ez);
    }

    @Override
    public final void onNext(List<EntryItem> result) {
        boolean finalIteration =
                this.finalIteration;

        if (result != null) {
            result.size();
        }

        boolean data =
                !LinkUtils.isNullOrEmpty(result);
        ContentRepository repository;
        List<EntryItem> data0;
        EntryRepository store;
        String categoryId;

        if (data) {
            repository =
                    this.repository;
            data0 = result;
            categoryId = category;
            store =
                    repository.store;
            // The start feed in EntryListSubscriber is stored with a null category and the last
            // flag true. A page is stored under its category with the last flag false.
            store.executeTransaction(categoryId, data0, finalIteration, false);
        } else {
            String categoryId0 = category;
            RemoveLoadingIndicatorEvent emptyPageEvent =
                    new RemoveLoadingIndicatorEvent(categoryId0);
            EventBus eventBus =
                    this.repository.eventBus;
            eventBus.post(emptyPageEvent);
        }
    }
}
