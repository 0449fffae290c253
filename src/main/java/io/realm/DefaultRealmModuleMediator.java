/*
 * Connects twelve model classes to their Realm proxy types and performs the per-class work Realm
 * delegates to a module: copying objects into a realm, making detached copies, reading JSON,
 * inserting rows directly, and building column info, proxies and schema names. Each method tests
 * the class with equals in a chain of ifs. Some classes are handled inline and others are passed
 * to static methods on their proxy types, and a class outside the chain ends in an exception.
 * Calls share the unmodifiable set a, the per-thread context BaseRealm.i, and a caller-owned cache
 * that holds proxies in a, CacheData in c and Long row values in m.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.google.android.gms.internal.ads.SharedHelpers;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pl.evdedex.plotek.model.ArticleImage;
import pl.evdedex.plotek.model.ImageConfig;
import pl.evdedex.plotek.model.quiz.QuizResult;
import pl.evdedex.plotek.model.realm.LabeledCount;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.model.realm.EntryItemBookmark;
import pl.evdedex.plotek.model.realm.Article2;
import pl.evdedex.plotek.model.realm.SummaryItem;
import pl.evdedex.plotek.model.realm.SurveyHistory;
import pl.evdedex.plotek.model.realm.Tag;
import pl.evdedex.plotek.model.realm.Tip;
import pl.evdedex.plotek.model.realm.UserLoginItem;

/**
 * Mediator which translates between the model classes and their Realm proxies.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the twelve schema classes. It is assigned once, in the static block below, to an
     * unmodifiable view, and h() hands out this same instance, so callers cannot add or remove
     * classes through it.
     */
    public static final Set a;

    static {
        // The initial capacity of 12 matches the twelve add calls. A class added here also needs a
        // branch in every dispatch method below, or those methods reach their closing exception
        // for it.
        HashSet set = new HashSet<>(12);
        set.add(UserLoginItem.class);
        set.add(Tip.class);
        set.add(Tag.class);
        set.add(SurveyHistory.class);
        set.add(SummaryItem.class);
        set.add(Article2.class);
        set.add(EntryItemBookmark.class);
        set.add(EntryItem.class);
        set.add(LabeledCount.class);
        set.add(QuizResult.class);
        set.add(ImageConfig.class);
        set.add(ArticleImage.class);
        // The local HashSet is not stored anywhere else, so once this view is assigned the set's
        // content cannot change after class loading.
        a = Collections.unmodifiableSet(set);
    }

    public DefaultRealmModuleMediator() {}

    /**
     * Returns a managed object in realm for object. The inline branches run in one order. A
     * non-frozen proxy whose realm differs in b throws, and one whose realm matches on c.c is
     * returned unchanged. A copy already in cache is reused. With update true the key is looked
     * up, and a found row is rewritten and its proxy returned. Anything else becomes a new row.
     * Tip, SummaryItem, EntryItem, ImageConfig and ArticleImage are passed to their proxies' c
     * instead.
     */
    @Override
    public final RealmModel a(Realm realm, RealmModel object, boolean update, HashMap cache, Set flags) {
        // A proxy is a subclass of its model class, so getSuperclass recovers the model class for
        // it, while an unmanaged object uses its own class. Either way the result chooses the
        // branch and is the type every return casts to.
        Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
        if (clazz.equals(UserLoginItem.class)) {
            // The schema's column info is cast to this class's own column-info type. Its field e
            // is the key column searched below and the first column given to the builder, and f to
            // i receive the other four strings.
            e2_2 columnInfo = (e2_2) realm.j.a(UserLoginItem.class);
            UserLoginItem item = (UserLoginItem) object;
            OsObjectSchemaInfo schemaInfo = pl_evdedex_plotek_model_realm_UserLoginItemRealmProxy.c;
            // A frozen proxy fails this test and goes on to be copied like an unmanaged object, so
            // it gets a new or updated row rather than being returned as is.
            if (item instanceof RealmObjectProxy && !RealmObject.isFrozen(item)) {
                RealmObjectProxy proxy = (RealmObjectProxy) item;
                if (proxy.b().e != null) {
                    BaseRealm sourceRealm = proxy.b().e;
                    // The b comparison runs before the c.c comparison, so a proxy from a realm
                    // with a different b throws IllegalArgumentException even when both realms
                    // would match on c.c.
                    if (sourceRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Matching c.c returns the caller's own proxy and writes nothing, even when
                    // update is true. This is the only exit that returns the argument itself.
                    if (sourceRealm.c.c.equals(realm.c.c)) {
                        return (RealmModel) clazz.cast(item);
                    }
                }
            }
            // BaseRealm.i is a ThreadLocal, so each thread works with its own context object. The
            // one fetched here serves the update lookup, and the insert path fetches it again.
            ThreadLocal objectContexts = BaseRealm.i;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
            // Cache keys are the caller's objects. A hit means this instance was already handled
            // earlier in the same operation, for example when two links point at it, and its
            // earlier result is returned without any write.
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(item);
            if (cachedProxy != null) {
                item = (UserLoginItem) cachedProxy;
            } else {
                UserLoginItem existing;
                // Only the update path searches for an existing row. With update false the code
                // goes straight to building a new row.
                if (update) {
                    Table table = realm.k0(UserLoginItem.class);
                    long pkColumn = columnInfo.e;
                    String pk = item.realmGet$pk();
                    long rowIndex;
                    // A null pk is searched with table.b on the key column and any other value
                    // with table.c, so a null key is looked up like any other key instead of being
                    // refused.
                    if (pk == null) {
                        rowIndex = table.b(pkColumn);
                    } else {
                        rowIndex = table.c(pkColumn, pk);
                    }
                    // A result of -1 is treated as no match, and update is turned off so the
                    // insert block below runs. For example, update true with a pk not yet stored
                    // ends in a new row, the same outcome as update false.
                    if (rowIndex == -1L) {
                        update = false;
                        existing = null;
                    } else {
                        // The proxy for the found row is constructed between objectContext.b and
                        // objectContext.a, with table.n(rowIndex) given as the row. The finally
                        // makes a run even if the constructor throws.
                        try {
                            objectContext.b(realm, table.n(rowIndex), columnInfo, false, Collections.emptyList());
                            existing = new pl_evdedex_plotek_model_realm_UserLoginItemRealmProxy();
                            // The existing proxy is cached before its columns are rewritten, so a
                            // later encounter of the same input in this operation is answered from
                            // the cache.
                            cache.put(item, existing);
                        } finally {
                            objectContext.a();
                        }
                    }
                } else {
                    existing = null;
                }
                // Update block: every column, key included, is handed to the builder with the
                // input's values, and builder.Q() is called. The object returned is the proxy
                // built for the found row, not the input.
                if (update) {
                    Table table = realm.k0(UserLoginItem.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.M(columnInfo.e, item.realmGet$pk());
                    builder.M(columnInfo.f, item.realmGet$userName());
                    builder.M(columnInfo.g, item.realmGet$serviceType());
                    builder.M(columnInfo.h, item.realmGet$tokenType());
                    builder.M(columnInfo.i, item.realmGet$accessToken());
                    // Q() is the only call that differs from the insert block, which calls O() and
                    // uses the UncheckedRow it returns.
                    builder.Q();
                    item = existing;
                } else {
                    // A cache hit here returns the cached proxy without a write, as in the first
                    // check.
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(item);
                    if (cachedCopy != null) {
                        item = (UserLoginItem) cachedCopy;
                    } else {
                        // Insert block: the same five columns go to the builder in the same order
                        // as in the update block, and O() yields the row the new proxy is built
                        // on.
                        Table table = realm.k0(UserLoginItem.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.M(columnInfo.e, item.realmGet$pk());
                        builder.M(columnInfo.f, item.realmGet$userName());
                        builder.M(columnInfo.g, item.realmGet$serviceType());
                        builder.M(columnInfo.h, item.realmGet$tokenType());
                        builder.M(columnInfo.i, item.realmGet$accessToken());
                        // The row from O() is given to the context together with column info
                        // fetched again from realm.j.a, and the proxy constructor runs before a()
                        // is called.
                        UncheckedRow row = builder.O();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContexts.get();
                        newContext.b(realm, row, realm.j.a(UserLoginItem.class), false, Collections.emptyList());
                        UserLoginItem created = new pl_evdedex_plotek_model_realm_UserLoginItemRealmProxy();
                        newContext.a();
                        // Caching the new proxy under the input means a second link to the same
                        // input later in this operation reuses this row instead of adding another.
                        cache.put(item, created);
                        item = created;
                    }
                }
            }
            // clazz.cast checks the result against the class chosen at the top. A proxy passes
            // because it is a subclass of that model class.
            return (RealmModel) clazz.cast(item);
        }
        // Tip is handed to its proxy's c with realm, column info, the object, cache and flags.
        // Unlike the other delegated classes, no update flag is passed.
        if (clazz.equals(Tip.class)) {
            return (RealmModel) clazz.cast(pl_evdedex_plotek_model_realm_TipRealmProxy.c(realm, (d2_2) realm.j.a(Tip.class), (Tip) object,
                    cache, flags));
        }
        // Tag follows the same steps with an int key, tagId. A primitive cannot be null, so there
        // is no null-key search, and the lookup calls Table.nativeFindFirstInt on table.a.
        if (clazz.equals(Tag.class)) {
            c2_2 columnInfo = (c2_2) realm.j.a(Tag.class);
            Tag tag = (Tag) object;
            OsObjectSchemaInfo schemaInfo = pl_evdedex_plotek_model_realm_TagRealmProxy.c;
            if (tag instanceof RealmObjectProxy && !RealmObject.isFrozen(tag)) {
                RealmObjectProxy proxy = (RealmObjectProxy) tag;
                if (proxy.b().e != null) {
                    BaseRealm sourceRealm = proxy.b().e;
                    if (sourceRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.c.c.equals(realm.c.c)) {
                        return (RealmModel) clazz.cast(tag);
                    }
                }
            }
            ThreadLocal objectContexts = BaseRealm.i;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(tag);
            if (cachedProxy != null) {
                tag = (Tag) cachedProxy;
            } else {
                Tag existing;
                if (update) {
                    Table table = realm.k0(Tag.class);
                    long pkColumn = columnInfo.e;
                    long tagId = tag.realmGet$tagId();
                    // tagId widens from int to long for the search, and -1 again sends the object
                    // to the insert block.
                    long rowIndex = Table.nativeFindFirstInt(table.a, pkColumn, tagId);
                    if (rowIndex == -1L) {
                        update = false;
                        existing = null;
                    } else {
                        try {
                            objectContext.b(realm, table.n(rowIndex), columnInfo, false, Collections.emptyList());
                            existing = new pl_evdedex_plotek_model_realm_TagRealmProxy();
                            cache.put(tag, existing);
                        } finally {
                            objectContext.a();
                        }
                    }
                } else {
                    existing = null;
                }
                // Both Tag blocks pass tagId with builder.c, the three strings tagName, tagColor
                // and sections with M, the two flags with a, and modifiedAt with d. The update and
                // insert blocks list the same seven columns.
                if (update) {
                    Table table = realm.k0(Tag.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.c(columnInfo.e, tag.realmGet$tagId());
                    builder.M(columnInfo.f, tag.realmGet$tagName());
                    builder.M(columnInfo.g, tag.realmGet$tagColor());
                    builder.a(columnInfo.h, tag.realmGet$isProposed());
                    builder.a(columnInfo.i, tag.realmGet$isSelected());
                    builder.M(columnInfo.j, tag.realmGet$sections());
                    builder.d(columnInfo.k, tag.realmGet$modifiedAt());
                    builder.Q();
                    tag = existing;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(tag);
                    if (cachedCopy != null) {
                        tag = (Tag) cachedCopy;
                    } else {
                        Table table = realm.k0(Tag.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.c(columnInfo.e, tag.realmGet$tagId());
                        builder.M(columnInfo.f, tag.realmGet$tagName());
                        builder.M(columnInfo.g, tag.realmGet$tagColor());
                        builder.a(columnInfo.h, tag.realmGet$isProposed());
                        builder.a(columnInfo.i, tag.realmGet$isSelected());
                        builder.M(columnInfo.j, tag.realmGet$sections());
                        builder.d(columnInfo.k, tag.realmGet$modifiedAt());
                        UncheckedRow row = builder.O();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContexts.get();
                        newContext.b(realm, row, realm.j.a(Tag.class), false, Collections.emptyList());
                        Tag created = new pl_evdedex_plotek_model_realm_TagRealmProxy();
                        newContext.a();
                        cache.put(tag, created);
                        tag = created;
                    }
                }
            }
            return (RealmModel) clazz.cast(tag);
        }
        // SurveyHistory has only its long key id, so its update block rewrites nothing but the
        // key. With id 7 already stored, the builder gets column e = 7, Q() runs, and the found
        // row's proxy is returned.
        if (clazz.equals(SurveyHistory.class)) {
            b2_2 columnInfo = (b2_2) realm.j.a(SurveyHistory.class);
            SurveyHistory history = (SurveyHistory) object;
            OsObjectSchemaInfo schemaInfo = pl_evdedex_plotek_model_realm_SurveyHistoryRealmProxy.c;
            if (history instanceof RealmObjectProxy && !RealmObject.isFrozen(history)) {
                RealmObjectProxy proxy = (RealmObjectProxy) history;
                if (proxy.b().e != null) {
                    BaseRealm sourceRealm = proxy.b().e;
                    if (sourceRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.c.c.equals(realm.c.c)) {
                        return (RealmModel) clazz.cast(history);
                    }
                }
            }
            ThreadLocal objectContexts = BaseRealm.i;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(history);
            if (cachedProxy != null) {
                history = (SurveyHistory) cachedProxy;
            } else {
                SurveyHistory existing;
                if (update) {
                    Table table = realm.k0(SurveyHistory.class);
                    long pkColumn = columnInfo.e;
                    // The long id is searched with nativeFindFirstInt, the same call Tag uses for
                    // its int key.
                    long id = history.realmGet$id();
                    long rowIndex = Table.nativeFindFirstInt(table.a, pkColumn, id);
                    if (rowIndex == -1L) {
                        existing = null;
                        update = false;
                    } else {
                        try {
                            objectContext.b(realm, table.n(rowIndex), columnInfo, false, Collections.emptyList());
                            existing = new pl_evdedex_plotek_model_realm_SurveyHistoryRealmProxy();
                            cache.put(history, existing);
                        } finally {
                            objectContext.a();
                        }
                    }
                } else {
                    existing = null;
                }
                if (update) {
                    Table table = realm.k0(SurveyHistory.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.d(columnInfo.e, history.realmGet$id());
                    builder.Q();
                    history = existing;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(history);
                    if (cachedCopy != null) {
                        history = (SurveyHistory) cachedCopy;
                    } else {
                        // Without a match the new row carries only the id. The builder call d is
                        // the one Tag uses for its long modifiedAt.
                        Table table = realm.k0(SurveyHistory.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.d(columnInfo.e, history.realmGet$id());
                        UncheckedRow row = builder.O();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContexts.get();
                        newContext.b(realm, row, realm.j.a(SurveyHistory.class), false, Collections.emptyList());
                        SurveyHistory created = new pl_evdedex_plotek_model_realm_SurveyHistoryRealmProxy();
                        newContext.a();
                        cache.put(history, created);
                        history = created;
                    }
                }
            }
            return (RealmModel) clazz.cast(history);
        }
        // SummaryItem is handed to its proxy's c with update passed through, as are EntryItem,
        // ImageConfig and ArticleImage below.
        if (clazz.equals(SummaryItem.class)) {
            return (RealmModel) clazz.cast(pl_evdedex_plotek_model_realm_SummaryItemRealmProxy.c(realm,
                    (a2_2) realm.j.a(SummaryItem.class), (SummaryItem) object, update, cache, flags));
        }
        // Article2 takes its schema info and proxy type from the Push proxy, in line with k()
        // naming this class "Push". Its key column e is filled from getSummary() and column j from
        // isBookmarked().
        if (clazz.equals(Article2.class)) {
            z1_2 columnInfo = (z1_2) realm.j.a(Article2.class);
            Article2 push = (Article2) object;
            OsObjectSchemaInfo schemaInfo = pl_evdedex_plotek_model_realm_PushRealmProxy.i;
            if (push instanceof RealmObjectProxy && !RealmObject.isFrozen(push)) {
                RealmObjectProxy proxy = (RealmObjectProxy) push;
                if (proxy.b().e != null) {
                    BaseRealm sourceRealm = proxy.b().e;
                    if (sourceRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.c.c.equals(realm.c.c)) {
                        return (RealmModel) clazz.cast(push);
                    }
                }
            }
            ThreadLocal objectContexts = BaseRealm.i;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(push);
            if (cachedProxy != null) {
                push = (Article2) cachedProxy;
            } else {
                Article2 existing;
                if (update) {
                    Table table = realm.k0(Article2.class);
                    long pkColumn = columnInfo.e;
                    // The key is read through getSummary, and the same getter fills column e
                    // below. Both must use the same value, or the lookup and the write would
                    // disagree.
                    String articleId = push.getSummary();
                    long rowIndex;
                    if (articleId == null) {
                        rowIndex = table.b(pkColumn);
                    } else {
                        rowIndex = table.c(pkColumn, articleId);
                    }
                    // A miss turns update off, so an article whose key is not stored is inserted
                    // rather than updated.
                    if (rowIndex == -1L) {
                        existing = null;
                        update = false;
                    } else {
                        try {
                            objectContext.b(realm, table.n(rowIndex), columnInfo, false, Collections.emptyList());
                            existing = new pl_evdedex_plotek_model_realm_PushRealmProxy();
                            cache.put(push, existing);
                        } finally {
                            objectContext.a();
                        }
                    }
                } else {
                    existing = null;
                }
                if (update) {
                    Table table = realm.k0(Article2.class);
                    // Columns f to i take articleType with c, sectionId and title with M, and date
                    // with d. The insert block repeats these in the same order.
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.M(columnInfo.e, push.getSummary());
                    builder.c(columnInfo.f, push.realmGet$articleType());
                    builder.M(columnInfo.g, push.realmGet$sectionId());
                    builder.M(columnInfo.h, push.realmGet$title());
                    builder.d(columnInfo.i, push.realmGet$date());
                    // isBookmarked is written in both paths, so on update the stored read flag is
                    // replaced by the input's value.
                    builder.a(columnInfo.j, push.isBookmarked());
                    builder.Q();
                    push = existing;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(push);
                    if (cachedCopy != null) {
                        push = (Article2) cachedCopy;
                    } else {
                        Table table = realm.k0(Article2.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.M(columnInfo.e, push.getSummary());
                        builder.c(columnInfo.f, push.realmGet$articleType());
                        builder.M(columnInfo.g, push.realmGet$sectionId());
                        builder.M(columnInfo.h, push.realmGet$title());
                        builder.d(columnInfo.i, push.realmGet$date());
                        builder.a(columnInfo.j, push.isBookmarked());
                        // The new row from O() is given its proxy through the thread's context,
                        // and that proxy is cached before being returned.
                        UncheckedRow row = builder.O();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContexts.get();
                        newContext.b(realm, row, realm.j.a(Article2.class), false, Collections.emptyList());
                        Article2 created = new pl_evdedex_plotek_model_realm_PushRealmProxy();
                        newContext.a();
                        cache.put(push, created);
                        push = created;
                    }
                }
            }
            return (RealmModel) clazz.cast(push);
        }
        // EntryItemBookmark adds a link to ImageConfig in column x. Here the lookup result goes
        // into canUpdate, and update keeps the caller's value, which the insert block later passes
        // on to the nested ImageConfig copy.
        if (clazz.equals(EntryItemBookmark.class)) {
            x1_2 columnInfo = (x1_2) realm.j.a(EntryItemBookmark.class);
            EntryItemBookmark bookmark = (EntryItemBookmark) object;
            OsObjectSchemaInfo schemaInfo = pl_evdedex_plotek_model_realm_EntryItemBookmarkRealmProxy.c;
            if (bookmark instanceof RealmObjectProxy && !RealmObject.isFrozen(bookmark)) {
                RealmObjectProxy proxy = (RealmObjectProxy) bookmark;
                if (proxy.b().e != null) {
                    BaseRealm sourceRealm = proxy.b().e;
                    if (sourceRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.c.c.equals(realm.c.c)) {
                        return (RealmModel) clazz.cast(bookmark);
                    }
                }
            }
            ThreadLocal objectContexts = BaseRealm.i;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(bookmark);
            if (cachedProxy != null) {
                bookmark = (EntryItemBookmark) cachedProxy;
            } else {
                // canUpdate ends true only when update was asked for and a row with the key
                // exists. Every other case leaves it false.
                boolean canUpdate;
                EntryItemBookmark existing;
                if (update) {
                    Table table = realm.k0(EntryItemBookmark.class);
                    long pkColumn = columnInfo.e;
                    String xx = bookmark.realmGet$xx();
                    long rowIndex;
                    if (xx == null) {
                        rowIndex = table.b(pkColumn);
                    } else {
                        rowIndex = table.c(pkColumn, xx);
                    }
                    if (rowIndex != -1L) {
                        try {
                            objectContext.b(realm, table.n(rowIndex), columnInfo, false, Collections.emptyList());
                            existing = new pl_evdedex_plotek_model_realm_EntryItemBookmarkRealmProxy();
                            cache.put(bookmark, existing);
                        } finally {
                            objectContext.a();
                        }
                        canUpdate = update;
                    } else {
                        // A missed key leaves canUpdate false and existing null, so the insert
                        // block runs.
                        canUpdate = false;
                        existing = null;
                    }
                } else {
                    canUpdate = update;
                    existing = null;
                }
                // realm.j is read once into schema, and both blocks take the column info for the
                // bookmark and for ImageConfig from it.
                RealmSchema schema = realm.j;
                if (canUpdate) {
                    Table table = realm.k0(EntryItemBookmark.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.M(columnInfo.e, bookmark.realmGet$xx());
                    builder.M(columnInfo.f, bookmark.realmGet$sectionId());
                    builder.c(columnInfo.g, bookmark.realmGet$articleType());
                    builder.d(columnInfo.h, bookmark.realmGet$date());
                    builder.M(columnInfo.i, bookmark.realmGet$title());
                    builder.M(columnInfo.j, bookmark.realmGet$photoUrl());
                    builder.M(columnInfo.k, bookmark.realmGet$photoTitle());
                    builder.M(columnInfo.l, bookmark.realmGet$photoAuthor());
                    builder.M(columnInfo.m, bookmark.realmGet$author());
                    builder.M(columnInfo.n, bookmark.realmGet$category());
                    builder.M(columnInfo.o, bookmark.realmGet$categoryId());
                    builder.M(columnInfo.p, bookmark.realmGet$photosCount());
                    builder.M(columnInfo.q, bookmark.realmGet$commentsCount());
                    builder.M(columnInfo.r, bookmark.realmGet$slidesCount());
                    builder.M(columnInfo.s, bookmark.realmGet$readTime());
                    builder.M(columnInfo.t, bookmark.realmGet$lead());
                    builder.M(columnInfo.u, bookmark.realmGet$label());
                    builder.M(columnInfo.v, bookmark.realmGet$categoryBackground());
                    builder.M(columnInfo.w, bookmark.realmGet$categoryFont());
                    // In the update block the link goes through the builder. A null config calls
                    // builder.m on column x, a config already in the cache is passed as is, and a
                    // new one is first copied through the ImageConfig proxy's c.
                    ImageConfig config = bookmark.realmGet$photoImageConfig();
                    if (config == null) {
                        builder.m(columnInfo.x);
                    } else {
                        ImageConfig cachedConfig = (ImageConfig) cache.get(config);
                        if (cachedConfig != null) {
                            builder.v(columnInfo.x, cachedConfig);
                        } else {
                            // The nested copy receives true where other calls pass update, so on
                            // this path it does not depend on the caller's flag. It shares cache
                            // and flags with the bookmark.
                            builder.v(columnInfo.x,
                                    pl_evdedex_plotek_model_ImageConfigRealmProxy.c(realm, (u1_2) schema.a(ImageConfig.class),
                                    config, true, cache, flags));
                        }
                    }
                    builder.M(columnInfo.y, bookmark.realmGet$videoUrl());
                    builder.M(columnInfo.z, bookmark.realmGet$url());
                    builder.c(columnInfo.A, bookmark.realmGet$specialType());
                    builder.a(columnInfo.B, bookmark.realmGet$matchInProgress());
                    builder.M(columnInfo.C, bookmark.realmGet$categoryColor());
                    builder.M(columnInfo.D, bookmark.realmGet$categoryLogoUrl());
                    builder.M(columnInfo.E, bookmark.realmGet$categorySource());
                    builder.d(columnInfo.F, bookmark.realmGet$bookmarkSaveDate());
                    builder.a(columnInfo.G, bookmark.realmGet$commentsEnabled());
                    builder.Q();
                    // existing was cached during the lookup, so it is the object returned for this
                    // bookmark in this operation.
                    bookmark = existing;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(bookmark);
                    if (cachedCopy != null) {
                        bookmark = (EntryItemBookmark) cachedCopy;
                    } else {
                        // The insert block passes every column except x to the builder. The link
                        // is set on the new proxy after that proxy has been cached.
                        Table table = realm.k0(EntryItemBookmark.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.M(columnInfo.e, bookmark.realmGet$xx());
                        builder.M(columnInfo.f, bookmark.realmGet$sectionId());
                        builder.c(columnInfo.g, bookmark.realmGet$articleType());
                        builder.d(columnInfo.h, bookmark.realmGet$date());
                        builder.M(columnInfo.i, bookmark.realmGet$title());
                        builder.M(columnInfo.j, bookmark.realmGet$photoUrl());
                        builder.M(columnInfo.k, bookmark.realmGet$photoTitle());
                        builder.M(columnInfo.l, bookmark.realmGet$photoAuthor());
                        builder.M(columnInfo.m, bookmark.realmGet$author());
                        builder.M(columnInfo.n, bookmark.realmGet$category());
                        builder.M(columnInfo.o, bookmark.realmGet$categoryId());
                        builder.M(columnInfo.p, bookmark.realmGet$photosCount());
                        builder.M(columnInfo.q, bookmark.realmGet$commentsCount());
                        builder.M(columnInfo.r, bookmark.realmGet$slidesCount());
                        builder.M(columnInfo.s, bookmark.realmGet$readTime());
                        builder.M(columnInfo.t, bookmark.realmGet$lead());
                        builder.M(columnInfo.u, bookmark.realmGet$label());
                        builder.M(columnInfo.v, bookmark.realmGet$categoryBackground());
                        builder.M(columnInfo.w, bookmark.realmGet$categoryFont());
                        builder.M(columnInfo.y, bookmark.realmGet$videoUrl());
                        builder.M(columnInfo.z, bookmark.realmGet$url());
                        builder.c(columnInfo.A, bookmark.realmGet$specialType());
                        builder.a(columnInfo.B, bookmark.realmGet$matchInProgress());
                        builder.M(columnInfo.C, bookmark.realmGet$categoryColor());
                        builder.M(columnInfo.D, bookmark.realmGet$categoryLogoUrl());
                        builder.M(columnInfo.E, bookmark.realmGet$categorySource());
                        builder.d(columnInfo.F, bookmark.realmGet$bookmarkSaveDate());
                        builder.a(columnInfo.G, bookmark.realmGet$commentsEnabled());
                        UncheckedRow row = builder.O();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContexts.get();
                        // schema.a supplies the column info for the context here, where other
                        // classes call realm.j.a. Both read the same schema object.
                        newContext.b(realm, row, schema.a(EntryItemBookmark.class), false, Collections.emptyList());
                        pl_evdedex_plotek_model_realm_EntryItemBookmarkRealmProxy created = new pl_evdedex_plotek_model_realm_EntryItemBookmarkRealmProxy();
                        newContext.a();
                        cache.put(bookmark, created);
                        // The linked image config is copied after the row exists
                        ImageConfig config = bookmark.realmGet$photoImageConfig();
                        // A null config clears the link through realmSet$photoImageConfig(null),
                        // and a cached one is linked directly.
                        if (config == null) {
                            created.realmSet$photoImageConfig(null);
                        } else {
                            ImageConfig cachedConfig = (ImageConfig) cache.get(config);
                            if (cachedConfig != null) {
                                created.realmSet$photoImageConfig(cachedConfig);
                            } else {
                                // For an uncached config, the caller's update flag is passed to
                                // the nested copy, while the update block above passes true.
                                created.realmSet$photoImageConfig(pl_evdedex_plotek_model_ImageConfigRealmProxy.c(realm,
                                        (u1_2) schema.a(ImageConfig.class), config, update, cache, flags));
                            }
                        }
                        bookmark = created;
                    }
                }
            }
            return (RealmModel) clazz.cast(bookmark);
        }
        if (clazz.equals(EntryItem.class)) {
            return (RealmModel) clazz.cast(pl_evdedex_plotek_model_realm_EntryItemRealmProxy.c(realm, (y1_2) realm.j.a(EntryItem.class),
                    (EntryItem) object, update, cache, flags));
        }
        // LabeledCount has no key lookup. Unless the cache already has the input, each call builds
        // a new row from type, label and count, whatever update says. Its schema info and proxy
        // come from the Counter proxy, matching the name k() gives it.
        if (clazz.equals(LabeledCount.class)) {
            w1_2 columnInfo = (w1_2) realm.j.a(LabeledCount.class);
            LabeledCount counter = (LabeledCount) object;
            OsObjectSchemaInfo schemaInfo = pl_evdedex_plotek_model_realm_CounterRealmProxy.f;
            if (counter instanceof RealmObjectProxy && !RealmObject.isFrozen(counter)) {
                RealmObjectProxy proxy = (RealmObjectProxy) counter;
                if (proxy.b().e != null) {
                    BaseRealm sourceRealm = proxy.b().e;
                    if (sourceRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.c.c.equals(realm.c.c)) {
                        return (RealmModel) clazz.cast(counter);
                    }
                }
            }
            ThreadLocal objectContexts = BaseRealm.i;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(counter);
            if (cachedProxy != null) {
                counter = (LabeledCount) cachedProxy;
            } else {
                RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(counter);
                if (cachedCopy != null) {
                    counter = (LabeledCount) cachedCopy;
                } else {
                    // Columns e and g take the ints type and count through builder.c, and column f
                    // takes the label through M.
                    Table table = realm.k0(LabeledCount.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.c(columnInfo.e, counter.realmGet$type());
                    builder.M(columnInfo.f, counter.getLabel());
                    builder.c(columnInfo.g, counter.getCount());
                    UncheckedRow row = builder.O();
                    BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContexts.get();
                    newContext.b(realm, row, realm.j.a(LabeledCount.class), false, Collections.emptyList());
                    LabeledCount created = new pl_evdedex_plotek_model_realm_CounterRealmProxy();
                    newContext.a();
                    cache.put(counter, created);
                    counter = created;
                }
            }
            return (RealmModel) clazz.cast(counter);
        }
        // QuizResult is keyed on the string xx, with the same null-key search as UserLoginItem.
        // Its other columns are quizType, score and scoresSum through c, and scoreDescription
        // through M.
        if (clazz.equals(QuizResult.class)) {
            v1_2 columnInfo = (v1_2) realm.j.a(QuizResult.class);
            QuizResult result = (QuizResult) object;
            OsObjectSchemaInfo schemaInfo = pl_evdedex_plotek_model_quiz_QuizResultRealmProxy.c;
            if (result instanceof RealmObjectProxy && !RealmObject.isFrozen(result)) {
                RealmObjectProxy proxy = (RealmObjectProxy) result;
                if (proxy.b().e != null) {
                    BaseRealm sourceRealm = proxy.b().e;
                    if (sourceRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.c.c.equals(realm.c.c)) {
                        return (RealmModel) clazz.cast(result);
                    }
                }
            }
            ThreadLocal objectContexts = BaseRealm.i;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(result);
            if (cachedProxy != null) {
                result = (QuizResult) cachedProxy;
            } else {
                QuizResult existing;
                if (update) {
                    Table table = realm.k0(QuizResult.class);
                    long pkColumn = columnInfo.e;
                    String xx = result.realmGet$xx();
                    long rowIndex;
                    if (xx == null) {
                        rowIndex = table.b(pkColumn);
                    } else {
                        rowIndex = table.c(pkColumn, xx);
                    }
                    if (rowIndex == -1L) {
                        existing = null;
                        update = false;
                    } else {
                        try {
                            objectContext.b(realm, table.n(rowIndex), columnInfo, false, Collections.emptyList());
                            existing = new pl_evdedex_plotek_model_quiz_QuizResultRealmProxy();
                            cache.put(result, existing);
                        } finally {
                            objectContext.a();
                        }
                    }
                } else {
                    existing = null;
                }
                if (update) {
                    Table table = realm.k0(QuizResult.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.M(columnInfo.e, result.realmGet$xx());
                    builder.c(columnInfo.f, result.realmGet$quizType());
                    builder.c(columnInfo.g, result.realmGet$score());
                    builder.c(columnInfo.h, result.realmGet$scoresSum());
                    builder.M(columnInfo.i, result.realmGet$scoreDescription());
                    builder.Q();
                    result = existing;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(result);
                    // The miss is tested first here. A hit falls to the else branch, which returns
                    // the cached proxy through existing, the same outcome the other classes reach.
                    if (cachedCopy == null) {
                        Table table = realm.k0(QuizResult.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.M(columnInfo.e, result.realmGet$xx());
                        builder.c(columnInfo.f, result.realmGet$quizType());
                        builder.c(columnInfo.g, result.realmGet$score());
                        builder.c(columnInfo.h, result.realmGet$scoresSum());
                        builder.M(columnInfo.i, result.realmGet$scoreDescription());
                        UncheckedRow row = builder.O();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContexts.get();
                        newContext.b(realm, row, realm.j.a(QuizResult.class), false, Collections.emptyList());
                        QuizResult created = new pl_evdedex_plotek_model_quiz_QuizResultRealmProxy();
                        newContext.a();
                        cache.put(result, created);
                        result = created;
                    } else {
                        existing = (QuizResult) cachedCopy;
                        result = existing;
                    }
                }
            }
            return (RealmModel) clazz.cast(result);
        }
        // ImageConfig and ArticleImage are delegated like SummaryItem, with update passed through.
        if (clazz.equals(ImageConfig.class)) {
            return (RealmModel) clazz.cast(pl_evdedex_plotek_model_ImageConfigRealmProxy.c(realm, (u1_2) realm.j.a(ImageConfig.class),
                    (ImageConfig) object, update, cache, flags));
        }
        // Any class other than the twelve reaches this test and throws the exception returned by
        // RealmProxyMediator.g.
        if (!clazz.equals(ArticleImage.class)) {
            throw RealmProxyMediator.g(clazz);
        }
        return (RealmModel) clazz.cast(pl_evdedex_plotek_model_ArticleImageRealmProxy.c(realm, (t1_2) realm.j.a(ArticleImage.class),
                (ArticleImage) object, update, cache, flags));
    }

    /**
     * Builds the column-info object for clazz from schemaInfo. Each class gets its own type, the
     * same types that a and m cast realm.j.a results to: e2_2 for UserLoginItem, c2_2 for Tag and
     * so on. A change on one side needs the matching change on the other.
     */
    @Override
    public final ColumnInfo b(Class clazz, OsSchemaInfo schemaInfo) {
        // A null clazz is refused with NullPointerException and this message before any equals
        // call is made on it.
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        if (clazz.equals(UserLoginItem.class)) {
            OsObjectSchemaInfo expectedInfo = pl_evdedex_plotek_model_realm_UserLoginItemRealmProxy.c;
            return new e2_2(schemaInfo);
        }
        if (clazz.equals(Tip.class)) {
            OsObjectSchemaInfo expectedInfo = pl_evdedex_plotek_model_realm_TipRealmProxy.c;
            return new d2_2(schemaInfo);
        }
        if (clazz.equals(Tag.class)) {
            OsObjectSchemaInfo expectedInfo = pl_evdedex_plotek_model_realm_TagRealmProxy.c;
            return new c2_2(schemaInfo);
        }
        if (clazz.equals(SurveyHistory.class)) {
            OsObjectSchemaInfo expectedInfo = pl_evdedex_plotek_model_realm_SurveyHistoryRealmProxy.c;
            return new b2_2(schemaInfo);
        }
        if (clazz.equals(SummaryItem.class)) {
            OsObjectSchemaInfo expectedInfo = pl_evdedex_plotek_model_realm_SummaryItemRealmProxy.c;
            return new a2_2(schemaInfo);
        }
        if (clazz.equals(Article2.class)) {
            OsObjectSchemaInfo expectedInfo = pl_evdedex_plotek_model_realm_PushRealmProxy.i;
            return new z1_2(schemaInfo);
        }
        if (clazz.equals(EntryItemBookmark.class)) {
            OsObjectSchemaInfo expectedInfo = pl_evdedex_plotek_model_realm_EntryItemBookmarkRealmProxy.c;
            return new x1_2(schemaInfo);
        }
        if (clazz.equals(EntryItem.class)) {
            OsObjectSchemaInfo expectedInfo = pl_evdedex_plotek_model_realm_EntryItemRealmProxy.e;
            return new y1_2(schemaInfo);
        }
        if (clazz.equals(LabeledCount.class)) {
            OsObjectSchemaInfo expectedInfo = pl_evdedex_plotek_model_realm_CounterRealmProxy.f;
            return new w1_2(schemaInfo);
        }
        if (clazz.equals(QuizResult.class)) {
            OsObjectSchemaInfo expectedInfo = pl_evdedex_plotek_model_quiz_QuizResultRealmProxy.c;
            return new v1_2(schemaInfo);
        }
        if (clazz.equals(ImageConfig.class)) {
            OsObjectSchemaInfo expectedInfo = pl_evdedex_plotek_model_ImageConfigRealmProxy.c;
            return new u1_2(schemaInfo);
        }
        if (!clazz.equals(ArticleImage.class)) {
            throw RealmProxyMediator.g(clazz);
        }
        OsObjectSchemaInfo expectedInfo = pl_evdedex_plotek_model_ArticleImageRealmProxy.c;
        return new t1_2(schemaInfo);
    }

    /**
     * Makes a detached copy of a managed object. An inline branch first reads the object's
     * CacheData. With no record, a new model object is recorded at depth 0 and filled. A record
     * whose depth a is 0 or less returns its stored copy untouched. A deeper record, for example a
     * = 1, keeps the stored copy, lowers a to 0 and fills every field again. Linked objects are
     * copied through their proxies' d at depth 1.
     */
    @Override
    public final RealmModel c(RealmModel realmObject, HashMap cache) {
        // Only getSuperclass is used, so realmObject is expected to be a proxy. A plain model
        // object yields its parent class and, unless that is one of the twelve, reaches the
        // closing exception.
        Class superclass = realmObject.getClass().getSuperclass();
        boolean isUserLoginItem = superclass.equals(UserLoginItem.class);
        // summaryIndex is only used as the start of the EntryItem summary loop, where it is still
        // 0.
        int summaryIndex = 0;
        if (isUserLoginItem) {
            UserLoginItem item = (UserLoginItem) realmObject;
            OsObjectSchemaInfo schemaInfo = pl_evdedex_plotek_model_realm_UserLoginItemRealmProxy.c;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(item);
            UserLoginItem copy;
            // With no record, a new UserLoginItem is created and recorded at depth 0 before any
            // field is copied.
            if (cacheData == null) {
                copy = new UserLoginItem();
                cache.put(item, new RealmObjectProxy.CacheData(0, copy));
            } else {
                int minDepth = cacheData.a;
                RealmModel cachedObject = cacheData.b;
                // A record at depth 0 was already filled as a top-level copy, so it is returned
                // without reading the source again.
                if (minDepth <= 0) {
                    copy = (UserLoginItem) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (UserLoginItem) cachedObject;
                // Lowering a to 0 marks the copy as top-level, so a later request for the same
                // object in this operation stops at the check above.
                cacheData.a = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) item).b().e;
            copy.realmSet$pk(item.realmGet$pk());
            copy.realmSet$userName(item.realmGet$userName());
            copy.realmSet$serviceType(item.realmGet$serviceType());
            copy.realmSet$tokenType(item.realmGet$tokenType());
            copy.realmSet$accessToken(item.realmGet$accessToken());
            return (RealmModel) superclass.cast(copy);
        }
        if (superclass.equals(Tip.class)) {
            // Tip is copied by its proxy's d at depth 0, the depth the inline branches record.
            // SummaryItem, ImageConfig and ArticleImage are handled the same way.
            return (RealmModel) superclass.cast(pl_evdedex_plotek_model_realm_TipRealmProxy.d((Tip) realmObject, 0, cache));
        }
        if (superclass.equals(Tag.class)) {
            Tag tag = (Tag) realmObject;
            OsObjectSchemaInfo schemaInfo = pl_evdedex_plotek_model_realm_TagRealmProxy.c;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(tag);
            Tag copy;
            if (cacheData == null) {
                copy = new Tag();
                cache.put(tag, new RealmObjectProxy.CacheData(0, copy));
            } else {
                int minDepth = cacheData.a;
                RealmModel cachedObject = cacheData.b;
                if (minDepth <= 0) {
                    copy = (Tag) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (Tag) cachedObject;
                cacheData.a = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) tag).b().e;
            copy.realmSet$tagId(tag.realmGet$tagId());
            copy.realmSet$tagName(tag.realmGet$tagName());
            copy.realmSet$tagColor(tag.realmGet$tagColor());
            copy.realmSet$isProposed(tag.realmGet$isProposed());
            copy.realmSet$isSelected(tag.realmGet$isSelected());
            copy.realmSet$sections(tag.realmGet$sections());
            copy.realmSet$modifiedAt(tag.realmGet$modifiedAt());
            return (RealmModel) superclass.cast(copy);
        }
        // SurveyHistory writes its id inside each case instead of after them, but reaches the same
        // three outcomes as the other inline branches.
        if (superclass.equals(SurveyHistory.class)) {
            SurveyHistory history = (SurveyHistory) realmObject;
            OsObjectSchemaInfo schemaInfo = pl_evdedex_plotek_model_realm_SurveyHistoryRealmProxy.c;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(history);
            SurveyHistory copy;
            if (cacheData == null) {
                copy = new SurveyHistory();
                cache.put(history, new RealmObjectProxy.CacheData(0, copy));
                Realm sourceRealm = (Realm) ((RealmObjectProxy) history).b().e;
                copy.realmSet$id(history.realmGet$id());
            } else {
                int minDepth = cacheData.a;
                RealmModel cachedObject = cacheData.b;
                // A depth of 0 or less returns the stored copy without reading the source's id.
                if (minDepth <= 0) {
                    copy = (SurveyHistory) cachedObject;
                } else {
                    copy = (SurveyHistory) cachedObject;
                    cacheData.a = 0;
                    Realm sourceRealm = (Realm) ((RealmObjectProxy) history).b().e;
                    copy.realmSet$id(history.realmGet$id());
                }
            }
            return (RealmModel) superclass.cast(copy);
        }
        if (superclass.equals(SummaryItem.class)) {
            return (RealmModel) superclass.cast(pl_evdedex_plotek_model_realm_SummaryItemRealmProxy.d((SummaryItem) realmObject, 0, cache));
        }
        // Article2 copies the key with setSummary/getSummary and the flag with
        // setBookmarked/isBookmarked, the same accessors a and m use for columns e and j.
        if (superclass.equals(Article2.class)) {
            Article2 push = (Article2) realmObject;
            OsObjectSchemaInfo schemaInfo = pl_evdedex_plotek_model_realm_PushRealmProxy.i;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(push);
            Article2 copy;
            if (cacheData == null) {
                copy = new Article2();
                cache.put(push, new RealmObjectProxy.CacheData(0, copy));
            } else {
                int minDepth = cacheData.a;
                RealmModel cachedObject = cacheData.b;
                if (minDepth <= 0) {
                    copy = (Article2) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (Article2) cachedObject;
                cacheData.a = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) push).b().e;
            copy.setSummary(push.getSummary());
            copy.realmSet$articleType(push.realmGet$articleType());
            copy.realmSet$sectionId(push.realmGet$sectionId());
            copy.realmSet$title(push.realmGet$title());
            copy.realmSet$date(push.realmGet$date());
            copy.setBookmarked(push.isBookmarked());
            return (RealmModel) superclass.cast(copy);
        }
        // The bookmark's record is made before photoImageConfig is copied. The nested d call gets
        // the same cache, so it sees every entry made so far in this operation.
        if (superclass.equals(EntryItemBookmark.class)) {
            EntryItemBookmark bookmark = (EntryItemBookmark) realmObject;
            OsObjectSchemaInfo schemaInfo = pl_evdedex_plotek_model_realm_EntryItemBookmarkRealmProxy.c;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(bookmark);
            EntryItemBookmark copy;
            if (cacheData == null) {
                copy = new EntryItemBookmark();
                cache.put(bookmark, new RealmObjectProxy.CacheData(0, copy));
            } else {
                int minDepth = cacheData.a;
                RealmModel cachedObject = cacheData.b;
                if (minDepth <= 0) {
                    copy = (EntryItemBookmark) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (EntryItemBookmark) cachedObject;
                cacheData.a = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) bookmark).b().e;
            copy.realmSet$xx(bookmark.realmGet$xx());
            copy.realmSet$sectionId(bookmark.realmGet$sectionId());
            copy.realmSet$articleType(bookmark.realmGet$articleType());
            copy.realmSet$date(bookmark.realmGet$date());
            copy.realmSet$title(bookmark.realmGet$title());
            copy.realmSet$photoUrl(bookmark.realmGet$photoUrl());
            copy.realmSet$photoTitle(bookmark.realmGet$photoTitle());
            copy.realmSet$photoAuthor(bookmark.realmGet$photoAuthor());
            copy.realmSet$author(bookmark.realmGet$author());
            copy.realmSet$category(bookmark.realmGet$category());
            copy.realmSet$categoryId(bookmark.realmGet$categoryId());
            copy.realmSet$photosCount(bookmark.realmGet$photosCount());
            copy.realmSet$commentsCount(bookmark.realmGet$commentsCount());
            copy.realmSet$slidesCount(bookmark.realmGet$slidesCount());
            copy.realmSet$readTime(bookmark.realmGet$readTime());
            copy.realmSet$lead(bookmark.realmGet$lead());
            copy.realmSet$label(bookmark.realmGet$label());
            copy.realmSet$categoryBackground(bookmark.realmGet$categoryBackground());
            copy.realmSet$categoryFont(bookmark.realmGet$categoryFont());
            // The config is copied one level down, at depth 1, with the shared cache.
            copy.realmSet$photoImageConfig(pl_evdedex_plotek_model_ImageConfigRealmProxy.d(bookmark.realmGet$photoImageConfig(),
                    1, cache));
            copy.realmSet$videoUrl(bookmark.realmGet$videoUrl());
            copy.realmSet$url(bookmark.realmGet$url());
            copy.realmSet$specialType(bookmark.realmGet$specialType());
            copy.realmSet$matchInProgress(bookmark.realmGet$matchInProgress());
            copy.realmSet$categoryColor(bookmark.realmGet$categoryColor());
            copy.realmSet$categoryLogoUrl(bookmark.realmGet$categoryLogoUrl());
            copy.realmSet$categorySource(bookmark.realmGet$categorySource());
            copy.realmSet$bookmarkSaveDate(bookmark.realmGet$bookmarkSaveDate());
            copy.realmSet$commentsEnabled(bookmark.realmGet$commentsEnabled());
            return (RealmModel) superclass.cast(copy);
        }
        // EntryItem copies two lists and two single links. Each list element and each link goes
        // through its proxy's d at depth 1 with the shared cache.
        if (superclass.equals(EntryItem.class)) {
            EntryItem item = (EntryItem) realmObject;
            OsObjectSchemaInfo schemaInfo = pl_evdedex_plotek_model_realm_EntryItemRealmProxy.e;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(item);
            EntryItem copy;
            if (cacheData == null) {
                copy = new EntryItem();
                cache.put(item, new RealmObjectProxy.CacheData(0, copy));
            } else {
                int minDepth = cacheData.a;
                RealmModel cachedObject = cacheData.b;
                if (minDepth <= 0) {
                    copy = (EntryItem) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (EntryItem) cachedObject;
                cacheData.a = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) item).b().e;
            copy.realmSet$pk(item.realmGet$pk());
            copy.realmSet$feedTypeId(item.realmGet$feedTypeId());
            copy.realmSet$feedId(item.realmGet$feedId());
            copy.realmSet$xx(item.realmGet$xx());
            copy.realmSet$sectionId(item.realmGet$sectionId());
            copy.realmSet$articleType(item.realmGet$articleType());
            copy.realmSet$date(item.realmGet$date());
            copy.realmSet$title(item.realmGet$title());
            copy.realmSet$photoUrl(item.realmGet$photoUrl());
            copy.realmSet$photoTitle(item.realmGet$photoTitle());
            copy.realmSet$photoAuthor(item.realmGet$photoAuthor());
            copy.realmSet$author(item.realmGet$author());
            copy.realmSet$category(item.realmGet$category());
            copy.realmSet$categoryId(item.realmGet$categoryId());
            copy.realmSet$photosCount(item.realmGet$photosCount());
            copy.realmSet$commentsCount(item.realmGet$commentsCount());
            copy.realmSet$slidesCount(item.realmGet$slidesCount());
            copy.realmSet$readTime(item.realmGet$readTime());
            copy.realmSet$lead(item.realmGet$lead());
            copy.realmSet$label(item.realmGet$label());
            copy.realmSet$categoryBackground(item.realmGet$categoryBackground());
            copy.realmSet$categoryFont(item.realmGet$categoryFont());
            // The new RealmList is attached to the copy before it is filled. sourcePhotos is sized
            // without a null test, and elements are appended in source order, so index i of the
            // copy comes from index i of the source.
            RealmList sourcePhotos = item.realmGet$relatedPhotos();
            RealmList copiedPhotos = new RealmList();
            copy.realmSet$relatedPhotos(copiedPhotos);
            int photoCount = sourcePhotos.size();
            for (int photoIndex = 0; photoIndex < photoCount; photoIndex++) {
                copiedPhotos.add(pl_evdedex_plotek_model_ArticleImageRealmProxy.d((ArticleImage) sourcePhotos.get(photoIndex), 1, cache));
            }
            RealmList sourceSummaries = item.realmGet$summaryItems();
            RealmList copiedSummaries = new RealmList();
            copy.realmSet$summaryItems(copiedSummaries);
            int summaryCount = sourceSummaries.size();
            // The loop starts from summaryIndex, which is still 0, so every summary item is copied
            // in order.
            for (; summaryIndex < summaryCount; summaryIndex++) {
                copiedSummaries.add(pl_evdedex_plotek_model_realm_SummaryItemRealmProxy.d((SummaryItem) sourceSummaries.get(summaryIndex), 1, cache));
            }
            copy.realmSet$photoImageConfig(pl_evdedex_plotek_model_ImageConfigRealmProxy.d(item.realmGet$photoImageConfig(),
                    1, cache));
            copy.realmSet$videoUrl(item.realmGet$videoUrl());
            copy.realmSet$url(item.realmGet$url());
            copy.realmSet$matchEntryXx(item.realmGet$matchEntryXx());
            copy.realmSet$matchEntryBody(item.realmGet$matchEntryBody());
            copy.realmSet$matchEntryPhoto(item.realmGet$matchEntryPhoto());
            copy.realmSet$matchEntryNote(item.realmGet$matchEntryNote());
            copy.realmSet$specialType(item.realmGet$specialType());
            copy.realmSet$noteEmbedType(item.realmGet$noteEmbedType());
            copy.realmSet$matchInProgress(item.realmGet$matchInProgress());
            copy.realmSet$categoryColor(item.realmGet$categoryColor());
            copy.realmSet$categoryLogoUrl(item.realmGet$categoryLogoUrl());
            copy.realmSet$categorySource(item.realmGet$categorySource());
            copy.realmSet$commentsEnabled(item.realmGet$commentsEnabled());
            // tip is copied at depth 1, like the other single link.
            copy.realmSet$tip(pl_evdedex_plotek_model_realm_TipRealmProxy.d(item.realmGet$tip(), 1, cache));
            copy.realmSet$order(item.realmGet$order());
            copy.realmSet$isFiltered(item.realmGet$isFiltered());
            copy.realmSet$orderDate(item.realmGet$orderDate());
            copy.realmSet$savedAsBookmark(item.realmGet$savedAsBookmark());
            copy.realmSet$adhocCustomIcon(item.realmGet$adhocCustomIcon());
            copy.realmSet$adhocType(item.realmGet$adhocType());
            copy.realmSet$adhocOverlayDisabled(item.realmGet$adhocOverlayDisabled());
            return (RealmModel) superclass.cast(copy);
        }
        // LabeledCount copies type with realmSet$type, and label and count with setLabel/setCount,
        // the accessors m reads for columns e, f and g.
        if (superclass.equals(LabeledCount.class)) {
            LabeledCount counter = (LabeledCount) realmObject;
            OsObjectSchemaInfo schemaInfo = pl_evdedex_plotek_model_realm_CounterRealmProxy.f;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(counter);
            LabeledCount copy;
            if (cacheData == null) {
                copy = new LabeledCount();
                cache.put(counter, new RealmObjectProxy.CacheData(0, copy));
            } else {
                int minDepth = cacheData.a;
                RealmModel cachedObject = cacheData.b;
                if (minDepth <= 0) {
                    copy = (LabeledCount) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (LabeledCount) cachedObject;
                cacheData.a = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) counter).b().e;
            copy.realmSet$type(counter.realmGet$type());
            copy.setLabel(counter.getLabel());
            copy.setCount(counter.getCount());
            return (RealmModel) superclass.cast(copy);
        }
        if (superclass.equals(QuizResult.class)) {
            QuizResult result = (QuizResult) realmObject;
            OsObjectSchemaInfo schemaInfo = pl_evdedex_plotek_model_quiz_QuizResultRealmProxy.c;
            RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(result);
            QuizResult copy;
            if (cacheData == null) {
                copy = new QuizResult();
                cache.put(result, new RealmObjectProxy.CacheData(0, copy));
            } else {
                int minDepth = cacheData.a;
                RealmModel cachedObject = cacheData.b;
                if (minDepth <= 0) {
                    copy = (QuizResult) cachedObject;
                    return (RealmModel) superclass.cast(copy);
                }
                copy = (QuizResult) cachedObject;
                cacheData.a = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) result).b().e;
            copy.realmSet$xx(result.realmGet$xx());
            copy.realmSet$quizType(result.realmGet$quizType());
            copy.realmSet$score(result.realmGet$score());
            copy.realmSet$scoresSum(result.realmGet$scoresSum());
            copy.realmSet$scoreDescription(result.realmGet$scoreDescription());
            return (RealmModel) superclass.cast(copy);
        }
        // ImageConfig and ArticleImage are copied by their proxies' d at depth 0.
        if (superclass.equals(ImageConfig.class)) {
            return (RealmModel) superclass.cast(pl_evdedex_plotek_model_ImageConfigRealmProxy.d((ImageConfig) realmObject, 0, cache));
        }
        // A superclass outside the twelve throws the exception from g.
        if (!superclass.equals(ArticleImage.class)) {
            throw RealmProxyMediator.g(superclass);
        }
        return (RealmModel) superclass.cast(pl_evdedex_plotek_model_ArticleImageRealmProxy.d((ArticleImage) realmObject, 0, cache));
    }

    /**
     * Reads one JSON object into a new unmanaged instance and stores it. Keyed classes go to
     * realm.copyToRealmOrUpdate after a check that the key name appeared, and LabeledCount goes to
     * realm.copyToRealm. Names are compared with equals, so matching is exact and case-sensitive.
     * An unknown name's value is skipped, and a repeated name calls the setter again, so the last
     * value wins. Tip, SummaryItem, QuizResult, ImageConfig and ArticleImage are parsed by their
     * proxies.
     */
    @Override
    public final RealmModel d(Class clazz, Realm realm, JsonReader reader) throws IOException {
        if (clazz.equals(UserLoginItem.class)) {
            OsObjectSchemaInfo schemaInfo = pl_evdedex_plotek_model_realm_UserLoginItemRealmProxy.c;
            // The object stays unmanaged until after endObject and the key check, so when parsing
            // throws part way this branch has written nothing to realm.
            UserLoginItem item = new UserLoginItem();
            reader.beginObject();
            // primaryKeyFound records only that the name "pk" appeared, not that its value was
            // non-null.
            int primaryKeyFound = 0;
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("pk")) {
                    // A JSON null is consumed and the key set to null, yet the flag is still set,
                    // so {"pk": null} passes the check below and is stored with a null key.
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$pk(reader.nextString());
                    } else {
                        reader.skipValue();
                        item.realmSet$pk(null);
                    }
                    primaryKeyFound = 1;
                    continue;
                }
                // The four string fields share one pattern: a non-null token is read with
                // nextString, and a null is skipped and stored as null. A number token is read by
                // nextString as its string form.
                if (name.equals("userName")) {
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$userName(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    item.realmSet$userName(null);
                    continue;
                }
                if (name.equals("serviceType")) {
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$serviceType(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    item.realmSet$serviceType(null);
                    continue;
                }
                if (name.equals("tokenType")) {
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$tokenType(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    item.realmSet$tokenType(null);
                    continue;
                }
                if (name.equals("accessToken")) {
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$accessToken(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    item.realmSet$accessToken(null);
                    continue;
                }
                // A name not listed, such as a misspelt key, has its value skipped whatever its
                // type, so nested objects or arrays under unknown names are discarded too.
                reader.skipValue();
            }
            // endObject runs before the key check, so the reader has moved past this object even
            // when the exception below is thrown.
            reader.endObject();
            // A missing "pk" throws IllegalArgumentException, and the parsed object is dropped.
            if (primaryKeyFound == 0) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pk'.");
            }
            // realm.copyToRealmOrUpdate receives the parsed object only after the key check.
            // Counter, which has no key, goes to copyToRealm instead.
            return (RealmModel) clazz.cast((UserLoginItem) realm.copyToRealmOrUpdate(item));
        }
        if (clazz.equals(Tip.class)) {
            return (RealmModel) clazz.cast(pl_evdedex_plotek_model_realm_TipRealmProxy.e(realm, reader));
        }
        // Tag needs tagId. isProposed, isSelected and modifiedAt are primitives and throw on a
        // JSON null, while tagName, tagColor and sections accept null.
        if (clazz.equals(Tag.class)) {
            OsObjectSchemaInfo schemaInfo = pl_evdedex_plotek_model_realm_TagRealmProxy.c;
            Tag tag = new Tag();
            reader.beginObject();
            int primaryKeyFound = 0;
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("tagId")) {
                    // tagId is a primitive int. A JSON null throws through SharedHelpers.e instead of
                    // storing 0.
                    if (reader.peek() == JsonToken.NULL) {
                        throw SharedHelpers.skipNullValue(reader, "Trying to set non-nullable field 'tagId' to null.");
                    }
                    // nextInt takes the key. A value such as 1.5 makes the reader throw
                    // NumberFormatException instead of truncating.
                    tag.realmSet$tagId(reader.nextInt());
                    primaryKeyFound = 1;
                    continue;
                }
                if (name.equals("tagName")) {
                    if (reader.peek() != JsonToken.NULL) {
                        tag.realmSet$tagName(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    tag.realmSet$tagName(null);
                    continue;
                }
                if (name.equals("tagColor")) {
                    if (reader.peek() != JsonToken.NULL) {
                        tag.realmSet$tagColor(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    tag.realmSet$tagColor(null);
                    continue;
                }
                if (name.equals("isProposed")) {
                    if (reader.peek() == JsonToken.NULL) {
                        throw SharedHelpers.skipNullValue(reader, "Trying to set non-nullable field 'isProposed' to null.");
                    }
                    tag.realmSet$isProposed(reader.nextBoolean());
                    continue;
                }
                if (name.equals("isSelected")) {
                    if (reader.peek() == JsonToken.NULL) {
                        throw SharedHelpers.skipNullValue(reader, "Trying to set non-nullable field 'isSelected' to null.");
                    }
                    tag.realmSet$isSelected(reader.nextBoolean());
                    continue;
                }
                if (name.equals("sections")) {
                    if (reader.peek() != JsonToken.NULL) {
                        tag.realmSet$sections(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    tag.realmSet$sections(null);
                    continue;
                }
                if (name.equals("modifiedAt")) {
                    if (reader.peek() == JsonToken.NULL) {
                        throw SharedHelpers.skipNullValue(reader, "Trying to set non-nullable field 'modifiedAt' to null.");
                    }
                    // modifiedAt is read with nextLong, so values beyond the int range are kept
                    // whole.
                    tag.realmSet$modifiedAt(reader.nextLong());
                    continue;
                }
                reader.skipValue();
            }
            reader.endObject();
            if (primaryKeyFound == 0) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'tagId'.");
            }
            return (RealmModel) clazz.cast((Tag) realm.copyToRealmOrUpdate(tag));
        }
        // Only "id" is read for SurveyHistory and every other name is skipped, so the stored
        // object holds the id alone.
        if (clazz.equals(SurveyHistory.class)) {
            OsObjectSchemaInfo schemaInfo = pl_evdedex_plotek_model_realm_SurveyHistoryRealmProxy.c;
            SurveyHistory history = new SurveyHistory();
            reader.beginObject();
            int primaryKeyFound = 0;
            while (reader.hasNext()) {
                // The name is compared without being kept, since "id" is the only name acted on.
                if (reader.nextName().equals("id")) {
                    if (reader.peek() == JsonToken.NULL) {
                        throw SharedHelpers.skipNullValue(reader, "Trying to set non-nullable field 'id' to null.");
                    }
                    history.realmSet$id(reader.nextLong());
                    primaryKeyFound = 1;
                    continue;
                }
                reader.skipValue();
            }
            reader.endObject();
            if (primaryKeyFound == 0) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            return (RealmModel) clazz.cast((SurveyHistory) realm.copyToRealmOrUpdate(history));
        }
        if (clazz.equals(SummaryItem.class)) {
            return (RealmModel) clazz.cast(pl_evdedex_plotek_model_realm_SummaryItemRealmProxy.e(realm, reader));
        }
        // The JSON name "articleId" fills push.summary, which a and m read back through getSummary
        // for key column e. articleType, sectionId and summary are assigned as fields directly
        // rather than through realmSet$ methods.
        if (clazz.equals(Article2.class)) {
            OsObjectSchemaInfo schemaInfo = pl_evdedex_plotek_model_realm_PushRealmProxy.i;
            Article2 push = new Article2();
            reader.beginObject();
            int primaryKeyFound = 0;
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("articleId")) {
                    // A null articleId still sets primaryKeyFound, so the object is stored with a
                    // null key.
                    if (reader.peek() != JsonToken.NULL) {
                        push.summary = reader.nextString();
                    } else {
                        reader.skipValue();
                        push.summary = null;
                    }
                    primaryKeyFound = 1;
                    continue;
                }
                // articleType and date are primitives and throw on null, while sectionId and title
                // accept it.
                if (name.equals("articleType")) {
                    if (reader.peek() == JsonToken.NULL) {
                        throw SharedHelpers.skipNullValue(reader, "Trying to set non-nullable field 'articleType' to null.");
                    }
                    push.articleType = reader.nextInt();
                    continue;
                }
                if (name.equals("sectionId")) {
                    if (reader.peek() != JsonToken.NULL) {
                        push.sectionId = reader.nextString();
                        continue;
                    }
                    reader.skipValue();
                    push.sectionId = null;
                    continue;
                }
                if (name.equals("title")) {
                    if (reader.peek() != JsonToken.NULL) {
                        push.realmSet$title(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    push.realmSet$title(null);
                    continue;
                }
                if (name.equals("date")) {
                    if (reader.peek() == JsonToken.NULL) {
                        throw SharedHelpers.skipNullValue(reader, "Trying to set non-nullable field 'date' to null.");
                    }
                    push.realmSet$date(reader.nextLong());
                    continue;
                }
                // The JSON name is "read", while the setter is setBookmarked.
                if (name.equals("read")) {
                    if (reader.peek() == JsonToken.NULL) {
                        throw SharedHelpers.skipNullValue(reader, "Trying to set non-nullable field 'read' to null.");
                    }
                    push.setBookmarked(reader.nextBoolean());
                    continue;
                }
                reader.skipValue();
            }
            reader.endObject();
            if (primaryKeyFound == 0) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'articleId'.");
            }
            return (RealmModel) clazz.cast((Article2) realm.copyToRealmOrUpdate(push));
        }
        // Bookmarks are keyed on "xx", the name whose value fills key column e in a and m. Strings
        // accept null, while articleType, date, specialType, matchInProgress, bookmarkSaveDate and
        // commentsEnabled throw on it.
        if (clazz.equals(EntryItemBookmark.class)) {
            OsObjectSchemaInfo schemaInfo = pl_evdedex_plotek_model_realm_EntryItemBookmarkRealmProxy.c;
            EntryItemBookmark bookmark = new EntryItemBookmark();
            reader.beginObject();
            int primaryKeyFound = 0;
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("xx")) {
                    if (reader.peek() != JsonToken.NULL) {
                        bookmark.realmSet$xx(reader.nextString());
                    } else {
                        reader.skipValue();
                        bookmark.realmSet$xx(null);
                    }
                    primaryKeyFound = 1;
                    continue;
                }
                if (name.equals("sectionId")) {
                    if (reader.peek() != JsonToken.NULL) {
                        bookmark.realmSet$sectionId(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    bookmark.realmSet$sectionId(null);
                    continue;
                }
                if (name.equals("articleType")) {
                    if (reader.peek() == JsonToken.NULL) {
                        throw SharedHelpers.skipNullValue(reader, "Trying to set non-nullable field 'articleType' to null.");
                    }
                    bookmark.realmSet$articleType(reader.nextInt());
                    continue;
                }
                if (name.equals("date")) {
                    if (reader.peek() == JsonToken.NULL) {
                        throw SharedHelpers.skipNullValue(reader, "Trying to set non-nullable field 'date' to null.");
                    }
                    bookmark.realmSet$date(reader.nextLong());
                    continue;
                }
                if (name.equals("title")) {
                    if (reader.peek() != JsonToken.NULL) {
                        bookmark.realmSet$title(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    bookmark.realmSet$title(null);
                    continue;
                }
                if (name.equals("photoUrl")) {
                    if (reader.peek() != JsonToken.NULL) {
                        bookmark.realmSet$photoUrl(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    bookmark.realmSet$photoUrl(null);
                    continue;
                }
                if (name.equals("photoTitle")) {
                    if (reader.peek() != JsonToken.NULL) {
                        bookmark.realmSet$photoTitle(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    bookmark.realmSet$photoTitle(null);
                    continue;
                }
                if (name.equals("photoAuthor")) {
                    if (reader.peek() != JsonToken.NULL) {
                        bookmark.realmSet$photoAuthor(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    bookmark.realmSet$photoAuthor(null);
                    continue;
                }
                if (name.equals("author")) {
                    if (reader.peek() != JsonToken.NULL) {
                        bookmark.realmSet$author(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    bookmark.realmSet$author(null);
                    continue;
                }
                if (name.equals("category")) {
                    if (reader.peek() != JsonToken.NULL) {
                        bookmark.realmSet$category(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    bookmark.realmSet$category(null);
                    continue;
                }
                if (name.equals("categoryId")) {
                    if (reader.peek() != JsonToken.NULL) {
                        bookmark.realmSet$categoryId(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    bookmark.realmSet$categoryId(null);
                    continue;
                }
                // photosCount, commentsCount, slidesCount and readTime are read with nextString,
                // so a JSON number such as 12 is stored as the text "12".
                if (name.equals("photosCount")) {
                    if (reader.peek() != JsonToken.NULL) {
                        bookmark.realmSet$photosCount(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    bookmark.realmSet$photosCount(null);
                    continue;
                }
                if (name.equals("commentsCount")) {
                    if (reader.peek() != JsonToken.NULL) {
                        bookmark.realmSet$commentsCount(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    bookmark.realmSet$commentsCount(null);
                    continue;
                }
                if (name.equals("slidesCount")) {
                    if (reader.peek() != JsonToken.NULL) {
                        bookmark.realmSet$slidesCount(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    bookmark.realmSet$slidesCount(null);
                    continue;
                }
                if (name.equals("readTime")) {
                    if (reader.peek() != JsonToken.NULL) {
                        bookmark.realmSet$readTime(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    bookmark.realmSet$readTime(null);
                    continue;
                }
                if (name.equals("lead")) {
                    if (reader.peek() != JsonToken.NULL) {
                        bookmark.realmSet$lead(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    bookmark.realmSet$lead(null);
                    continue;
                }
                if (name.equals("label")) {
                    if (reader.peek() != JsonToken.NULL) {
                        bookmark.realmSet$label(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    bookmark.realmSet$label(null);
                    continue;
                }
                if (name.equals("categoryBackground")) {
                    if (reader.peek() != JsonToken.NULL) {
                        bookmark.realmSet$categoryBackground(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    bookmark.realmSet$categoryBackground(null);
                    continue;
                }
                if (name.equals("categoryFont")) {
                    if (reader.peek() != JsonToken.NULL) {
                        bookmark.realmSet$categoryFont(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    bookmark.realmSet$categoryFont(null);
                    continue;
                }
                // A non-null photoImageConfig is parsed in place by the ImageConfig proxy's e with
                // the same realm and reader, and the returned object is linked. Null clears the
                // link.
                if (name.equals("photoImageConfig")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        bookmark.realmSet$photoImageConfig(null);
                        continue;
                    }
                    bookmark.realmSet$photoImageConfig(pl_evdedex_plotek_model_ImageConfigRealmProxy.e(realm, reader));
                    continue;
                }
                if (name.equals("videoUrl")) {
                    if (reader.peek() != JsonToken.NULL) {
                        bookmark.realmSet$videoUrl(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    bookmark.realmSet$videoUrl(null);
                    continue;
                }
                if (name.equals("url")) {
                    if (reader.peek() != JsonToken.NULL) {
                        bookmark.realmSet$url(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    bookmark.realmSet$url(null);
                    continue;
                }
                // specialType is read with nextInt and, like the other primitives, refuses null.
                if (name.equals("specialType")) {
                    if (reader.peek() == JsonToken.NULL) {
                        throw SharedHelpers.skipNullValue(reader, "Trying to set non-nullable field 'specialType' to null.");
                    }
                    bookmark.realmSet$specialType(reader.nextInt());
                    continue;
                }
                if (name.equals("matchInProgress")) {
                    if (reader.peek() == JsonToken.NULL) {
                        throw SharedHelpers.skipNullValue(reader, "Trying to set non-nullable field 'matchInProgress' to null.");
                    }
                    bookmark.realmSet$matchInProgress(reader.nextBoolean());
                    continue;
                }
                if (name.equals("categoryColor")) {
                    if (reader.peek() != JsonToken.NULL) {
                        bookmark.realmSet$categoryColor(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    bookmark.realmSet$categoryColor(null);
                    continue;
                }
                if (name.equals("categoryLogoUrl")) {
                    if (reader.peek() != JsonToken.NULL) {
                        bookmark.realmSet$categoryLogoUrl(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    bookmark.realmSet$categoryLogoUrl(null);
                    continue;
                }
                if (name.equals("categorySource")) {
                    if (reader.peek() != JsonToken.NULL) {
                        bookmark.realmSet$categorySource(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    bookmark.realmSet$categorySource(null);
                    continue;
                }
                if (name.equals("bookmarkSaveDate")) {
                    if (reader.peek() == JsonToken.NULL) {
                        throw SharedHelpers.skipNullValue(reader, "Trying to set non-nullable field 'bookmarkSaveDate' to null.");
                    }
                    bookmark.realmSet$bookmarkSaveDate(reader.nextLong());
                    continue;
                }
                if (name.equals("commentsEnabled")) {
                    if (reader.peek() == JsonToken.NULL) {
                        throw SharedHelpers.skipNullValue(reader, "Trying to set non-nullable field 'commentsEnabled' to null.");
                    }
                    bookmark.realmSet$commentsEnabled(reader.nextBoolean());
                    continue;
                }
                reader.skipValue();
            }
            reader.endObject();
            if (primaryKeyFound == 0) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'xx'.");
            }
            return (RealmModel) clazz.cast((EntryItemBookmark) realm.copyToRealmOrUpdate(bookmark));
        }
        // EntryItem is keyed on "pk" and also nests two arrays, an image config and a tip. Each is
        // parsed by its proxy's e with the same realm and reader during this loop.
        if (clazz.equals(EntryItem.class)) {
            OsObjectSchemaInfo schemaInfo = pl_evdedex_plotek_model_realm_EntryItemRealmProxy.e;
            EntryItem item = new EntryItem();
            reader.beginObject();
            int primaryKeyFound = 0;
            while (reader.hasNext()) {
                String name = reader.nextName();
                // As for UserLoginItem, a null "pk" value still counts as present for the key
                // check.
                if (name.equals("pk")) {
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$pk(reader.nextString());
                    } else {
                        reader.skipValue();
                        item.realmSet$pk(null);
                    }
                    primaryKeyFound = 1;
                    continue;
                }
                if (name.equals("feedTypeId")) {
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$feedTypeId(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    item.realmSet$feedTypeId(null);
                    continue;
                }
                if (name.equals("feedId")) {
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$feedId(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    item.realmSet$feedId(null);
                    continue;
                }
                // Here "xx" is an ordinary nullable string. Unlike for bookmarks, it plays no part
                // in the key check.
                if (name.equals("xx")) {
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$xx(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    item.realmSet$xx(null);
                    continue;
                }
                if (name.equals("sectionId")) {
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$sectionId(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    item.realmSet$sectionId(null);
                    continue;
                }
                if (name.equals("articleType")) {
                    if (reader.peek() == JsonToken.NULL) {
                        throw SharedHelpers.skipNullValue(reader, "Trying to set non-nullable field 'articleType' to null.");
                    }
                    item.realmSet$articleType(reader.nextInt());
                    continue;
                }
                if (name.equals("date")) {
                    if (reader.peek() == JsonToken.NULL) {
                        throw SharedHelpers.skipNullValue(reader, "Trying to set non-nullable field 'date' to null.");
                    }
                    item.realmSet$date(reader.nextLong());
                    continue;
                }
                if (name.equals("title")) {
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$title(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    item.realmSet$title(null);
                    continue;
                }
                if (name.equals("photoUrl")) {
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$photoUrl(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    item.realmSet$photoUrl(null);
                    continue;
                }
                if (name.equals("photoTitle")) {
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$photoTitle(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    item.realmSet$photoTitle(null);
                    continue;
                }
                if (name.equals("photoAuthor")) {
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$photoAuthor(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    item.realmSet$photoAuthor(null);
                    continue;
                }
                if (name.equals("author")) {
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$author(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    item.realmSet$author(null);
                    continue;
                }
                if (name.equals("category")) {
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$category(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    item.realmSet$category(null);
                    continue;
                }
                if (name.equals("categoryId")) {
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$categoryId(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    item.realmSet$categoryId(null);
                    continue;
                }
                if (name.equals("photosCount")) {
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$photosCount(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    item.realmSet$photosCount(null);
                    continue;
                }
                if (name.equals("commentsCount")) {
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$commentsCount(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    item.realmSet$commentsCount(null);
                    continue;
                }
                if (name.equals("slidesCount")) {
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$slidesCount(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    item.realmSet$slidesCount(null);
                    continue;
                }
                if (name.equals("readTime")) {
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$readTime(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    item.realmSet$readTime(null);
                    continue;
                }
                if (name.equals("lead")) {
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$lead(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    item.realmSet$lead(null);
                    continue;
                }
                if (name.equals("label")) {
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$label(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    item.realmSet$label(null);
                    continue;
                }
                if (name.equals("categoryBackground")) {
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$categoryBackground(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    item.realmSet$categoryBackground(null);
                    continue;
                }
                if (name.equals("categoryFont")) {
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$categoryFont(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    item.realmSet$categoryFont(null);
                    continue;
                }
                // A null array sets the list to null. Otherwise a new list is attached first and
                // each element is appended in order, so [] yields an empty list rather than null.
                if (name.equals("relatedPhotos")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        item.realmSet$relatedPhotos(null);
                        continue;
                    }
                    item.realmSet$relatedPhotos(new RealmList());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ArticleImage image = pl_evdedex_plotek_model_ArticleImageRealmProxy.e(realm, reader);
                        item.realmGet$relatedPhotos().add(image);
                    }
                    reader.endArray();
                    continue;
                }
                // summaryItems follows the same null and empty-array rules as relatedPhotos.
                if (name.equals("summaryItems")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        item.realmSet$summaryItems(null);
                        continue;
                    }
                    item.realmSet$summaryItems(new RealmList());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SummaryItem summaryItem = pl_evdedex_plotek_model_realm_SummaryItemRealmProxy.e(realm, reader);
                        item.realmGet$summaryItems().add(summaryItem);
                    }
                    reader.endArray();
                    continue;
                }
                if (name.equals("photoImageConfig")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        item.realmSet$photoImageConfig(null);
                        continue;
                    }
                    item.realmSet$photoImageConfig(pl_evdedex_plotek_model_ImageConfigRealmProxy.e(realm, reader));
                    continue;
                }
                if (name.equals("videoUrl")) {
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$videoUrl(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    item.realmSet$videoUrl(null);
                    continue;
                }
                if (name.equals("url")) {
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$url(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    item.realmSet$url(null);
                    continue;
                }
                if (name.equals("matchEntryXx")) {
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$matchEntryXx(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    item.realmSet$matchEntryXx(null);
                    continue;
                }
                if (name.equals("matchEntryBody")) {
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$matchEntryBody(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    item.realmSet$matchEntryBody(null);
                    continue;
                }
                if (name.equals("matchEntryPhoto")) {
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$matchEntryPhoto(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    item.realmSet$matchEntryPhoto(null);
                    continue;
                }
                if (name.equals("matchEntryNote")) {
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$matchEntryNote(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    item.realmSet$matchEntryNote(null);
                    continue;
                }
                if (name.equals("specialType")) {
                    if (reader.peek() == JsonToken.NULL) {
                        throw SharedHelpers.skipNullValue(reader, "Trying to set non-nullable field 'specialType' to null.");
                    }
                    item.realmSet$specialType(reader.nextInt());
                    continue;
                }
                if (name.equals("noteEmbedType")) {
                    if (reader.peek() == JsonToken.NULL) {
                        throw SharedHelpers.skipNullValue(reader, "Trying to set non-nullable field 'noteEmbedType' to null.");
                    }
                    item.realmSet$noteEmbedType(reader.nextInt());
                    continue;
                }
                if (name.equals("matchInProgress")) {
                    if (reader.peek() == JsonToken.NULL) {
                        throw SharedHelpers.skipNullValue(reader, "Trying to set non-nullable field 'matchInProgress' to null.");
                    }
                    item.realmSet$matchInProgress(reader.nextBoolean());
                    continue;
                }
                if (name.equals("categoryColor")) {
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$categoryColor(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    item.realmSet$categoryColor(null);
                    continue;
                }
                if (name.equals("categoryLogoUrl")) {
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$categoryLogoUrl(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    item.realmSet$categoryLogoUrl(null);
                    continue;
                }
                if (name.equals("categorySource")) {
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$categorySource(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    item.realmSet$categorySource(null);
                    continue;
                }
                if (name.equals("commentsEnabled")) {
                    if (reader.peek() == JsonToken.NULL) {
                        throw SharedHelpers.skipNullValue(reader, "Trying to set non-nullable field 'commentsEnabled' to null.");
                    }
                    item.realmSet$commentsEnabled(reader.nextBoolean());
                    continue;
                }
                // A tip object is parsed in place by the Tip proxy's e, and null stores no link.
                if (name.equals("tip")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        item.realmSet$tip(null);
                        continue;
                    }
                    item.realmSet$tip(pl_evdedex_plotek_model_realm_TipRealmProxy.e(realm, reader));
                    continue;
                }
                // order, orderDate and the boolean flags are primitives and refuse null, like the
                // other primitives.
                if (name.equals("order")) {
                    if (reader.peek() == JsonToken.NULL) {
                        throw SharedHelpers.skipNullValue(reader, "Trying to set non-nullable field 'order' to null.");
                    }
                    item.realmSet$order(reader.nextInt());
                    continue;
                }
                if (name.equals("isFiltered")) {
                    if (reader.peek() == JsonToken.NULL) {
                        throw SharedHelpers.skipNullValue(reader, "Trying to set non-nullable field 'isFiltered' to null.");
                    }
                    item.realmSet$isFiltered(reader.nextBoolean());
                    continue;
                }
                if (name.equals("orderDate")) {
                    if (reader.peek() == JsonToken.NULL) {
                        throw SharedHelpers.skipNullValue(reader, "Trying to set non-nullable field 'orderDate' to null.");
                    }
                    item.realmSet$orderDate(reader.nextLong());
                    continue;
                }
                if (name.equals("savedAsBookmark")) {
                    if (reader.peek() == JsonToken.NULL) {
                        throw SharedHelpers.skipNullValue(reader, "Trying to set non-nullable field 'savedAsBookmark' to null.");
                    }
                    item.realmSet$savedAsBookmark(reader.nextBoolean());
                    continue;
                }
                if (name.equals("adhocCustomIcon")) {
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$adhocCustomIcon(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    item.realmSet$adhocCustomIcon(null);
                    continue;
                }
                if (name.equals("adhocType")) {
                    if (reader.peek() != JsonToken.NULL) {
                        item.realmSet$adhocType(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    item.realmSet$adhocType(null);
                    continue;
                }
                if (name.equals("adhocOverlayDisabled")) {
                    if (reader.peek() == JsonToken.NULL) {
                        throw SharedHelpers.skipNullValue(reader, "Trying to set non-nullable field 'adhocOverlayDisabled' to null.");
                    }
                    item.realmSet$adhocOverlayDisabled(reader.nextBoolean());
                    continue;
                }
                reader.skipValue();
            }
            reader.endObject();
            if (primaryKeyFound == 0) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pk'.");
            }
            return (RealmModel) clazz.cast((EntryItem) realm.copyToRealmOrUpdate(item));
        }
        // LabeledCount reads the JSON names "type", "typeName" and "counter": typeName goes to
        // setLabel and counter goes to setCount. There is no key flag, so an empty object {} is
        // accepted and stored with the field values a new LabeledCount starts with.
        if (clazz.equals(LabeledCount.class)) {
            OsObjectSchemaInfo schemaInfo = pl_evdedex_plotek_model_realm_CounterRealmProxy.f;
            LabeledCount counter = new LabeledCount();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("type")) {
                    if (reader.peek() == JsonToken.NULL) {
                        throw SharedHelpers.skipNullValue(reader, "Trying to set non-nullable field 'type' to null.");
                    }
                    counter.realmSet$type(reader.nextInt());
                    continue;
                }
                if (name.equals("typeName")) {
                    if (reader.peek() != JsonToken.NULL) {
                        counter.setLabel(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    counter.setLabel(null);
                    continue;
                }
                // counter is read with nextInt for setCount, and a null throws.
                if (name.equals("counter")) {
                    if (reader.peek() == JsonToken.NULL) {
                        throw SharedHelpers.skipNullValue(reader, "Trying to set non-nullable field 'counter' to null.");
                    }
                    counter.setCount(reader.nextInt());
                    continue;
                }
                reader.skipValue();
            }
            reader.endObject();
            // Counter has no primary key, so it is copied instead of upserted
            return (RealmModel) clazz.cast((LabeledCount) realm.copyToRealm(counter));
        }
        // QuizResult is parsed by its proxy's c, where the other delegated classes use e.
        if (clazz.equals(QuizResult.class)) {
            return (RealmModel) clazz.cast(pl_evdedex_plotek_model_quiz_QuizResultRealmProxy.c(realm, reader));
        }
        if (clazz.equals(ImageConfig.class)) {
            return (RealmModel) clazz.cast(pl_evdedex_plotek_model_ImageConfigRealmProxy.e(realm, reader));
        }
        // Any other class throws the exception returned by g without touching the reader.
        if (!clazz.equals(ArticleImage.class)) {
            throw RealmProxyMediator.g(clazz);
        }
        return (RealmModel) clazz.cast(pl_evdedex_plotek_model_ArticleImageRealmProxy.e(realm, reader));
    }

    /**
     * Resolves a schema name to its model class, the inverse of k(). Two names differ from the
     * class names: "Push" gives Article2 and "Counter" gives LabeledCount. An unknown name throws
     * a RealmException that names it, so "Foo" yields the message 'Foo' is not part of the schema
     * for this Realm.
     */
    @Override
    public final Class e(String className) {
        // A null or empty name throws NullPointerException before any comparison.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        if (className.equals("UserLoginItem")) {
            return UserLoginItem.class;
        }
        if (className.equals("Tip")) {
            return Tip.class;
        }
        if (className.equals("Tag")) {
            return Tag.class;
        }
        if (className.equals("SurveyHistory")) {
            return SurveyHistory.class;
        }
        if (className.equals("SummaryItem")) {
            return SummaryItem.class;
        }
        // The schema name "Push" maps to Article2, not to a class called Push.
        if (className.equals("Push")) {
            return Article2.class;
        }
        if (className.equals("EntryItemBookmark")) {
            return EntryItemBookmark.class;
        }
        if (className.equals("EntryItem")) {
            return EntryItem.class;
        }
        if (className.equals("Counter")) {
            return LabeledCount.class;
        }
        if (className.equals("QuizResult")) {
            return QuizResult.class;
        }
        if (className.equals("ImageConfig")) {
            return ImageConfig.class;
        }
        // Comparison is exact, so a fully qualified name or a Java class name such as Article2
        // falls through to this exception.
        if (!className.equals("ArticleImage")) {
            throw new RealmException(String.format("'%s' is not part of the schema for this Realm.", className));
        }
        return ArticleImage.class;
    }

    /**
     * Pairs each of the twelve classes with its proxy's static schema info, Article2 with the Push
     * proxy and LabeledCount with the Counter proxy. A new HashMap is built on each call, so a
     * caller may change it without affecting later calls.
     */
    @Override
    public final HashMap f() {
        // The capacity of 12 matches the twelve entries put below.
        HashMap infoMap = new HashMap<>(12);
        infoMap.put(UserLoginItem.class, pl_evdedex_plotek_model_realm_UserLoginItemRealmProxy.c);
        infoMap.put(Tip.class, pl_evdedex_plotek_model_realm_TipRealmProxy.c);
        infoMap.put(Tag.class, pl_evdedex_plotek_model_realm_TagRealmProxy.c);
        infoMap.put(SurveyHistory.class, pl_evdedex_plotek_model_realm_SurveyHistoryRealmProxy.c);
        infoMap.put(SummaryItem.class, pl_evdedex_plotek_model_realm_SummaryItemRealmProxy.c);
        infoMap.put(Article2.class, pl_evdedex_plotek_model_realm_PushRealmProxy.i);
        infoMap.put(EntryItemBookmark.class, pl_evdedex_plotek_model_realm_EntryItemBookmarkRealmProxy.c);
        infoMap.put(EntryItem.class, pl_evdedex_plotek_model_realm_EntryItemRealmProxy.e);
        infoMap.put(LabeledCount.class, pl_evdedex_plotek_model_realm_CounterRealmProxy.f);
        infoMap.put(QuizResult.class, pl_evdedex_plotek_model_quiz_QuizResultRealmProxy.c);
        infoMap.put(ImageConfig.class, pl_evdedex_plotek_model_ImageConfigRealmProxy.c);
        infoMap.put(ArticleImage.class, pl_evdedex_plotek_model_ArticleImageRealmProxy.c);
        return infoMap;
    }

    /**
     * Returns the shared unmodifiable set a itself, not a copy. It lists the same twelve classes
     * that each dispatch chain handles.
     */
    @Override
    public final Set h() {
        return a;
    }

    /**
     * Returns the schema name for a class, the inverse of e(). Only the exact model classes match,
     * so passing a proxy class ends in the exception from g. Article2 maps to "Push" and
     * LabeledCount to "Counter".
     */
    @Override
    public final String k(Class clazz) {
        if (clazz.equals(UserLoginItem.class)) {
            return "UserLoginItem";
        }
        if (clazz.equals(Tip.class)) {
            return "Tip";
        }
        if (clazz.equals(Tag.class)) {
            return "Tag";
        }
        if (clazz.equals(SurveyHistory.class)) {
            return "SurveyHistory";
        }
        if (clazz.equals(SummaryItem.class)) {
            return "SummaryItem";
        }
        if (clazz.equals(Article2.class)) {
            return "Push";
        }
        if (clazz.equals(EntryItemBookmark.class)) {
            return "EntryItemBookmark";
        }
        if (clazz.equals(EntryItem.class)) {
            return "EntryItem";
        }
        if (clazz.equals(LabeledCount.class)) {
            return "Counter";
        }
        if (clazz.equals(QuizResult.class)) {
            return "QuizResult";
        }
        if (clazz.equals(ImageConfig.class)) {
            return "ImageConfig";
        }
        if (!clazz.equals(ArticleImage.class)) {
            throw RealmProxyMediator.g(clazz);
        }
        return "ArticleImage";
    }

    // True for the model classes that declare a primary key
    @Override
    public final boolean l(Class clazz) {
        // isAssignableFrom accepts the class and any subclass, so a proxy class answers like its
        // model. Tip and LabeledCount give false, and so does a class outside the schema, which
        // here does not throw.
        return UserLoginItem.class.isAssignableFrom(clazz) || Tag.class.isAssignableFrom(clazz)
                || SurveyHistory.class.isAssignableFrom(clazz) || SummaryItem.class.isAssignableFrom(clazz)
                || Article2.class.isAssignableFrom(clazz)
                || EntryItemBookmark.class.isAssignableFrom(clazz) || EntryItem.class.isAssignableFrom(clazz)
                || QuizResult.class.isAssignableFrom(clazz) || ImageConfig.class.isAssignableFrom(clazz)
                || ArticleImage.class.isAssignableFrom(clazz);
    }

    /**
     * Writes object into realm's tables directly and returns its row value. Keyed classes find the
     * row by key or create it with OsObject.createRowWithPrimaryKey, then overwrite each other
     * column. LabeledCount gets a new row from OsObject.createRow. The cache maps each input to
     * its row value as a Long, which link writes read before recursing. A non-frozen proxy whose
     * realm matches on c.c returns proxy.b().c.G() and writes nothing.
     */
    @Override
    public final long m(Realm realm, RealmObject object, HashMap cache) {
        Class superclass;
        // As in a, a proxy is resolved to its model class through getSuperclass.
        if (object instanceof RealmObjectProxy) {
            superclass = object.getClass().getSuperclass();
        } else {
            superclass = object.getClass();
        }
        if (superclass.equals(UserLoginItem.class)) {
            UserLoginItem item = (UserLoginItem) object;
            OsObjectSchemaInfo schemaInfo = pl_evdedex_plotek_model_realm_UserLoginItemRealmProxy.c;
            // Unlike in a, this check has no thread test. A non-frozen proxy whose realm differs
            // on c.c is written like an unmanaged object.
            if (item instanceof RealmObjectProxy && !RealmObject.isFrozen(item)) {
                RealmObjectProxy proxy = (RealmObjectProxy) item;
                if (proxy.b().e != null && proxy.b().e.c.c.equals(realm.c.c)) {
                    return proxy.b().c.G();
                }
            }
            // table.a is the handle passed to every static native call below, and each setter gets
            // false as its last argument.
            Table table = realm.k0(UserLoginItem.class);
            long tablePtr = table.a;
            e2_2 columnInfo = (e2_2) realm.j.a(UserLoginItem.class);
            long pkColumn = columnInfo.e;
            String pk = item.realmGet$pk();
            long rowIndex;
            // A null pk is searched with nativeFindFirstNull, and any other value with
            // nativeFindFirstString, on the key column.
            if (pk == null) {
                rowIndex = Table.nativeFindFirstNull(tablePtr, pkColumn);
            } else {
                rowIndex = Table.nativeFindFirstString(tablePtr, pkColumn, pk);
            }
            // With no match, a row is created holding the key, null included. Example: a pk "a"
            // that is not stored gives createRowWithPrimaryKey(table, pkColumn, "a"), and that
            // result is the row every later setter writes.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, pk);
            }
            // The row value is cached before the columns are set, so a later link to this same
            // object in the operation reads the Long back instead of writing the object again.
            cache.put(item, rowIndex);
            // Each nullable string column uses nativeSetString for a value and nativeSetNull for
            // null, so a null field replaces whatever an earlier write stored in that column.
            String userName = item.realmGet$userName();
            if (userName != null) {
                Table.nativeSetString(tablePtr, columnInfo.f, rowIndex, userName, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.f, rowIndex, false);
            }
            String serviceType = item.realmGet$serviceType();
            if (serviceType != null) {
                Table.nativeSetString(tablePtr, columnInfo.g, rowIndex, serviceType, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.g, rowIndex, false);
            }
            String tokenType = item.realmGet$tokenType();
            if (tokenType != null) {
                Table.nativeSetString(tablePtr, columnInfo.h, rowIndex, tokenType, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.h, rowIndex, false);
            }
            String accessToken = item.realmGet$accessToken();
            if (accessToken != null) {
                Table.nativeSetString(tablePtr, columnInfo.i, rowIndex, accessToken, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.i, rowIndex, false);
            }
            return rowIndex;
        }
        // Tip is written by its proxy's f, as are SummaryItem, ImageConfig and ArticleImage below.
        if (superclass.equals(Tip.class)) {
            return pl_evdedex_plotek_model_realm_TipRealmProxy.f(realm, (Tip) object, cache);
        }
        if (superclass.equals(Tag.class)) {
            Tag tag = (Tag) object;
            OsObjectSchemaInfo schemaInfo = pl_evdedex_plotek_model_realm_TagRealmProxy.c;
            if (tag instanceof RealmObjectProxy && !RealmObject.isFrozen(tag)) {
                RealmObjectProxy proxy = (RealmObjectProxy) tag;
                if (proxy.b().e != null && proxy.b().e.c.c.equals(realm.c.c)) {
                    return proxy.b().c.G();
                }
            }
            Table table = realm.k0(Tag.class);
            long tablePtr = table.a;
            c2_2 columnInfo = (c2_2) realm.j.a(Tag.class);
            long pkColumn = columnInfo.e;
            long rowIndex;
            if (Integer.valueOf(tag.realmGet$tagId()) != null) {
                rowIndex = Table.nativeFindFirstInt(tablePtr, pkColumn, tag.realmGet$tagId());
            } else {
                rowIndex = -1L;
            }
            // Without a match, a row is created with tagId as key.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, tag.realmGet$tagId());
            }
            cache.put(tag, rowIndex);
            String tagName = tag.realmGet$tagName();
            if (tagName != null) {
                Table.nativeSetString(tablePtr, columnInfo.f, rowIndex, tagName, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.f, rowIndex, false);
            }
            String tagColor = tag.realmGet$tagColor();
            if (tagColor != null) {
                Table.nativeSetString(tablePtr, columnInfo.g, rowIndex, tagColor, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.g, rowIndex, false);
            }
            // The two booleans and modifiedAt are primitives, so they are written without a null
            // branch.
            Table.nativeSetBoolean(tablePtr, columnInfo.h, rowIndex, tag.realmGet$isProposed(), false);
            Table.nativeSetBoolean(tablePtr, columnInfo.i, rowIndex, tag.realmGet$isSelected(), false);
            String sections = tag.realmGet$sections();
            if (sections != null) {
                Table.nativeSetString(tablePtr, columnInfo.j, rowIndex, sections, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.j, rowIndex, false);
            }
            Table.nativeSetLong(tablePtr, columnInfo.k, rowIndex, tag.realmGet$modifiedAt(), false);
            return rowIndex;
        }
        // SurveyHistory has no column besides its key, so after the row is found or created only
        // the cache entry is made.
        if (superclass.equals(SurveyHistory.class)) {
            SurveyHistory history = (SurveyHistory) object;
            OsObjectSchemaInfo schemaInfo = pl_evdedex_plotek_model_realm_SurveyHistoryRealmProxy.c;
            if (history instanceof RealmObjectProxy && !RealmObject.isFrozen(history)) {
                RealmObjectProxy proxy = (RealmObjectProxy) history;
                if (proxy.b().e != null && proxy.b().e.c.c.equals(realm.c.c)) {
                    return proxy.b().c.G();
                }
            }
            Table table = realm.k0(SurveyHistory.class);
            long tablePtr = table.a;
            long pkColumn = ((b2_2) realm.j.a(SurveyHistory.class)).e;
            long rowIndex;
            if (Long.valueOf(history.realmGet$id()) != null) {
                rowIndex = Table.nativeFindFirstInt(tablePtr, pkColumn, history.realmGet$id());
            } else {
                rowIndex = -1L;
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, history.realmGet$id());
            }
            cache.put(history, rowIndex);
            return rowIndex;
        }
        if (superclass.equals(SummaryItem.class)) {
            return pl_evdedex_plotek_model_realm_SummaryItemRealmProxy.f(realm, (SummaryItem) object, cache);
        }
        // Article2 is keyed on getSummary(). articleType, date and the isBookmarked flag are
        // primitives written with nativeSetLong and nativeSetBoolean without a null case.
        if (superclass.equals(Article2.class)) {
            Article2 push = (Article2) object;
            OsObjectSchemaInfo schemaInfo = pl_evdedex_plotek_model_realm_PushRealmProxy.i;
            if (push instanceof RealmObjectProxy && !RealmObject.isFrozen(push)) {
                RealmObjectProxy proxy = (RealmObjectProxy) push;
                if (proxy.b().e != null && proxy.b().e.c.c.equals(realm.c.c)) {
                    return proxy.b().c.G();
                }
            }
            Table table = realm.k0(Article2.class);
            long tablePtr = table.a;
            z1_2 columnInfo = (z1_2) realm.j.a(Article2.class);
            long pkColumn = columnInfo.e;
            String articleId = push.getSummary();
            long rowIndex;
            if (articleId == null) {
                rowIndex = Table.nativeFindFirstNull(tablePtr, pkColumn);
            } else {
                rowIndex = Table.nativeFindFirstString(tablePtr, pkColumn, articleId);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, articleId);
            }
            cache.put(push, rowIndex);
            Table.nativeSetLong(tablePtr, columnInfo.f, rowIndex, push.realmGet$articleType(), false);
            String sectionId = push.realmGet$sectionId();
            if (sectionId != null) {
                Table.nativeSetString(tablePtr, columnInfo.g, rowIndex, sectionId, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.g, rowIndex, false);
            }
            String title = push.realmGet$title();
            if (title != null) {
                Table.nativeSetString(tablePtr, columnInfo.h, rowIndex, title, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.h, rowIndex, false);
            }
            Table.nativeSetLong(tablePtr, columnInfo.i, rowIndex, push.realmGet$date(), false);
            Table.nativeSetBoolean(tablePtr, columnInfo.j, rowIndex, push.isBookmarked(), false);
            return rowIndex;
        }
        // EntryItemBookmark writes each column in turn. Its single link, column x, is the one step
        // that may write another object.
        if (superclass.equals(EntryItemBookmark.class)) {
            EntryItemBookmark bookmark = (EntryItemBookmark) object;
            OsObjectSchemaInfo schemaInfo = pl_evdedex_plotek_model_realm_EntryItemBookmarkRealmProxy.c;
            if (bookmark instanceof RealmObjectProxy && !RealmObject.isFrozen(bookmark)) {
                RealmObjectProxy proxy = (RealmObjectProxy) bookmark;
                if (proxy.b().e != null && proxy.b().e.c.c.equals(realm.c.c)) {
                    return proxy.b().c.G();
                }
            }
            Table table = realm.k0(EntryItemBookmark.class);
            long tablePtr = table.a;
            x1_2 columnInfo = (x1_2) realm.j.a(EntryItemBookmark.class);
            long pkColumn = columnInfo.e;
            String xx = bookmark.realmGet$xx();
            long rowIndex;
            if (xx == null) {
                rowIndex = Table.nativeFindFirstNull(tablePtr, pkColumn);
            } else {
                rowIndex = Table.nativeFindFirstString(tablePtr, pkColumn, xx);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, xx);
            }
            cache.put(bookmark, rowIndex);
            String sectionId = bookmark.realmGet$sectionId();
            if (sectionId != null) {
                Table.nativeSetString(tablePtr, columnInfo.f, rowIndex, sectionId, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.f, rowIndex, false);
            }
            Table.nativeSetLong(tablePtr, columnInfo.g, rowIndex, bookmark.realmGet$articleType(), false);
            Table.nativeSetLong(tablePtr, columnInfo.h, rowIndex, bookmark.realmGet$date(), false);
            String title = bookmark.realmGet$title();
            if (title != null) {
                Table.nativeSetString(tablePtr, columnInfo.i, rowIndex, title, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.i, rowIndex, false);
            }
            String photoUrl = bookmark.realmGet$photoUrl();
            if (photoUrl != null) {
                Table.nativeSetString(tablePtr, columnInfo.j, rowIndex, photoUrl, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.j, rowIndex, false);
            }
            String photoTitle = bookmark.realmGet$photoTitle();
            if (photoTitle != null) {
                Table.nativeSetString(tablePtr, columnInfo.k, rowIndex, photoTitle, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.k, rowIndex, false);
            }
            String photoAuthor = bookmark.realmGet$photoAuthor();
            if (photoAuthor != null) {
                Table.nativeSetString(tablePtr, columnInfo.l, rowIndex, photoAuthor, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.l, rowIndex, false);
            }
            String author = bookmark.realmGet$author();
            if (author != null) {
                Table.nativeSetString(tablePtr, columnInfo.m, rowIndex, author, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.m, rowIndex, false);
            }
            String category = bookmark.realmGet$category();
            if (category != null) {
                Table.nativeSetString(tablePtr, columnInfo.n, rowIndex, category, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.n, rowIndex, false);
            }
            String categoryId = bookmark.realmGet$categoryId();
            if (categoryId != null) {
                Table.nativeSetString(tablePtr, columnInfo.o, rowIndex, categoryId, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.o, rowIndex, false);
            }
            String photosCount = bookmark.realmGet$photosCount();
            if (photosCount != null) {
                Table.nativeSetString(tablePtr, columnInfo.p, rowIndex, photosCount, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.p, rowIndex, false);
            }
            String commentsCount = bookmark.realmGet$commentsCount();
            if (commentsCount != null) {
                Table.nativeSetString(tablePtr, columnInfo.q, rowIndex, commentsCount, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.q, rowIndex, false);
            }
            String slidesCount = bookmark.realmGet$slidesCount();
            if (slidesCount != null) {
                Table.nativeSetString(tablePtr, columnInfo.r, rowIndex, slidesCount, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.r, rowIndex, false);
            }
            String readTime = bookmark.realmGet$readTime();
            if (readTime != null) {
                Table.nativeSetString(tablePtr, columnInfo.s, rowIndex, readTime, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.s, rowIndex, false);
            }
            String lead = bookmark.realmGet$lead();
            if (lead != null) {
                Table.nativeSetString(tablePtr, columnInfo.t, rowIndex, lead, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.t, rowIndex, false);
            }
            String label = bookmark.realmGet$label();
            if (label != null) {
                Table.nativeSetString(tablePtr, columnInfo.u, rowIndex, label, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.u, rowIndex, false);
            }
            String categoryBackground = bookmark.realmGet$categoryBackground();
            if (categoryBackground != null) {
                Table.nativeSetString(tablePtr, columnInfo.v, rowIndex, categoryBackground, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.v, rowIndex, false);
            }
            String categoryFont = bookmark.realmGet$categoryFont();
            if (categoryFont != null) {
                Table.nativeSetString(tablePtr, columnInfo.w, rowIndex, categoryFont, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.w, rowIndex, false);
            }
            // A non-null config uses its cached row value, or is written first through the
            // ImageConfig proxy's f, and the bookmark row is linked to that value. A null config
            // clears the link with nativeNullifyLink.
            ImageConfig config = bookmark.realmGet$photoImageConfig();
            if (config != null) {
                Long cachedKey = (Long) cache.get(config);
                // cache.get returns a Long when this config was already written in the same
                // operation. Only a miss calls f, whose long result is boxed to match.
                Long configKey = cachedKey == null ? Long.valueOf(pl_evdedex_plotek_model_ImageConfigRealmProxy.f(realm, config, cache)) : cachedKey;
                Table.nativeSetLink(tablePtr, columnInfo.x, rowIndex, configKey, false);
            } else {
                Table.nativeNullifyLink(tablePtr, columnInfo.x, rowIndex);
            }
            String videoUrl = bookmark.realmGet$videoUrl();
            if (videoUrl != null) {
                Table.nativeSetString(tablePtr, columnInfo.y, rowIndex, videoUrl, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.y, rowIndex, false);
            }
            String url = bookmark.realmGet$url();
            if (url != null) {
                Table.nativeSetString(tablePtr, columnInfo.z, rowIndex, url, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.z, rowIndex, false);
            }
            Table.nativeSetLong(tablePtr, columnInfo.A, rowIndex, bookmark.realmGet$specialType(), false);
            Table.nativeSetBoolean(tablePtr, columnInfo.B, rowIndex, bookmark.realmGet$matchInProgress(), false);
            String categoryColor = bookmark.realmGet$categoryColor();
            if (categoryColor != null) {
                Table.nativeSetString(tablePtr, columnInfo.C, rowIndex, categoryColor, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.C, rowIndex, false);
            }
            String categoryLogoUrl = bookmark.realmGet$categoryLogoUrl();
            if (categoryLogoUrl != null) {
                Table.nativeSetString(tablePtr, columnInfo.D, rowIndex, categoryLogoUrl, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.D, rowIndex, false);
            }
            String categorySource = bookmark.realmGet$categorySource();
            if (categorySource != null) {
                Table.nativeSetString(tablePtr, columnInfo.E, rowIndex, categorySource, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.E, rowIndex, false);
            }
            Table.nativeSetLong(tablePtr, columnInfo.F, rowIndex, bookmark.realmGet$bookmarkSaveDate(), false);
            Table.nativeSetBoolean(tablePtr, columnInfo.G, rowIndex, bookmark.realmGet$commentsEnabled(), false);
            return rowIndex;
        }
        // EntryItem writes its scalar columns, the two list columns A and B through OsList objects
        // on this row, and links to an ImageConfig in C and a Tip in Q.
        if (superclass.equals(EntryItem.class)) {
            EntryItem item = (EntryItem) object;
            OsObjectSchemaInfo schemaInfo = pl_evdedex_plotek_model_realm_EntryItemRealmProxy.e;
            if (item instanceof RealmObjectProxy && !RealmObject.isFrozen(item)) {
                RealmObjectProxy proxy = (RealmObjectProxy) item;
                if (proxy.b().e != null && proxy.b().e.c.c.equals(realm.c.c)) {
                    return proxy.b().c.G();
                }
            }
            Table table = realm.k0(EntryItem.class);
            long tablePtr = table.a;
            y1_2 columnInfo = (y1_2) realm.j.a(EntryItem.class);
            long pkColumn = columnInfo.e;
            String pk = item.realmGet$pk();
            long rowIndex;
            if (pk == null) {
                rowIndex = Table.nativeFindFirstNull(tablePtr, pkColumn);
            } else {
                rowIndex = Table.nativeFindFirstString(tablePtr, pkColumn, pk);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, pk);
            }
            // The item is cached before its lists and links are written, so an element or link
            // that leads back to this item finds its Long and is not written twice.
            cache.put(item, rowIndex);
            String feedTypeId = item.realmGet$feedTypeId();
            if (feedTypeId != null) {
                Table.nativeSetString(tablePtr, columnInfo.f, rowIndex, feedTypeId, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.f, rowIndex, false);
            }
            String feedId = item.realmGet$feedId();
            if (feedId != null) {
                Table.nativeSetString(tablePtr, columnInfo.g, rowIndex, feedId, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.g, rowIndex, false);
            }
            String xx = item.realmGet$xx();
            if (xx != null) {
                Table.nativeSetString(tablePtr, columnInfo.h, rowIndex, xx, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.h, rowIndex, false);
            }
            String sectionId = item.realmGet$sectionId();
            if (sectionId != null) {
                Table.nativeSetString(tablePtr, columnInfo.i, rowIndex, sectionId, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.i, rowIndex, false);
            }
            Table.nativeSetLong(tablePtr, columnInfo.j, rowIndex, item.realmGet$articleType(), false);
            Table.nativeSetLong(tablePtr, columnInfo.k, rowIndex, item.realmGet$date(), false);
            String title = item.realmGet$title();
            if (title != null) {
                Table.nativeSetString(tablePtr, columnInfo.l, rowIndex, title, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.l, rowIndex, false);
            }
            String photoUrl = item.realmGet$photoUrl();
            if (photoUrl != null) {
                Table.nativeSetString(tablePtr, columnInfo.m, rowIndex, photoUrl, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.m, rowIndex, false);
            }
            String photoTitle = item.realmGet$photoTitle();
            if (photoTitle != null) {
                Table.nativeSetString(tablePtr, columnInfo.n, rowIndex, photoTitle, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.n, rowIndex, false);
            }
            String photoAuthor = item.realmGet$photoAuthor();
            if (photoAuthor != null) {
                Table.nativeSetString(tablePtr, columnInfo.o, rowIndex, photoAuthor, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.o, rowIndex, false);
            }
            String author = item.realmGet$author();
            if (author != null) {
                Table.nativeSetString(tablePtr, columnInfo.p, rowIndex, author, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.p, rowIndex, false);
            }
            String category = item.realmGet$category();
            if (category != null) {
                Table.nativeSetString(tablePtr, columnInfo.q, rowIndex, category, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.q, rowIndex, false);
            }
            String categoryId = item.realmGet$categoryId();
            if (categoryId != null) {
                Table.nativeSetString(tablePtr, columnInfo.r, rowIndex, categoryId, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.r, rowIndex, false);
            }
            String photosCount = item.realmGet$photosCount();
            if (photosCount != null) {
                Table.nativeSetString(tablePtr, columnInfo.s, rowIndex, photosCount, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.s, rowIndex, false);
            }
            String commentsCount = item.realmGet$commentsCount();
            if (commentsCount != null) {
                Table.nativeSetString(tablePtr, columnInfo.t, rowIndex, commentsCount, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.t, rowIndex, false);
            }
            String slidesCount = item.realmGet$slidesCount();
            if (slidesCount != null) {
                Table.nativeSetString(tablePtr, columnInfo.u, rowIndex, slidesCount, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.u, rowIndex, false);
            }
            String readTime = item.realmGet$readTime();
            if (readTime != null) {
                Table.nativeSetString(tablePtr, columnInfo.v, rowIndex, readTime, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.v, rowIndex, false);
            }
            String lead = item.realmGet$lead();
            if (lead != null) {
                Table.nativeSetString(tablePtr, columnInfo.w, rowIndex, lead, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.w, rowIndex, false);
            }
            String label = item.realmGet$label();
            if (label != null) {
                Table.nativeSetString(tablePtr, columnInfo.x, rowIndex, label, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.x, rowIndex, false);
            }
            String categoryBackground = item.realmGet$categoryBackground();
            if (categoryBackground != null) {
                Table.nativeSetString(tablePtr, columnInfo.y, rowIndex, categoryBackground, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.y, rowIndex, false);
            }
            String categoryFont = item.realmGet$categoryFont();
            if (categoryFont != null) {
                Table.nativeSetString(tablePtr, columnInfo.z, rowIndex, categoryFont, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.z, rowIndex, false);
            }
            // The OsList is built on table.n(rowIndex) and column A. photoList.X() is compared
            // with the input's size to choose between the two branches below.
            OsList photoList = new OsList(table.n(rowIndex), columnInfo.A);
            RealmList relatedPhotos = item.realmGet$relatedPhotos();
            int summaryIndex = 0;
            // Lists of the same size are updated in place, others are rebuilt
            if (relatedPhotos != null && relatedPhotos.size() == photoList.X()) {
                int photoCount = relatedPhotos.size();
                for (int photoIndex = 0; photoIndex < photoCount; photoIndex++) {
                    ArticleImage image = (ArticleImage) relatedPhotos.get(photoIndex);
                    // An image already written in this operation reuses its cached Long. Otherwise
                    // the ArticleImage proxy's f writes it and returns the value used.
                    Long imageKey = (Long) cache.get(image);
                    if (imageKey == null) {
                        imageKey = pl_evdedex_plotek_model_ArticleImageRealmProxy.f(realm, image, cache);
                    }
                    photoList.U(photoIndex, imageKey);
                }
            } else {
                // The else branch runs for a null list as well as for a size mismatch.
                photoList.I();
                if (relatedPhotos != null) {
                    for (ArticleImage image : (Iterable<ArticleImage>) relatedPhotos) {
                        Long imageKey = (Long) cache.get(image);
                        if (imageKey == null) {
                            imageKey = pl_evdedex_plotek_model_ArticleImageRealmProxy.f(realm, image, cache);
                        }
                        photoList.l(imageKey);
                    }
                }
            }
            // summaryItems follows the same size rule on column B, with SummaryItem rows written
            // through its proxy's f when not cached.
            OsList summaryList = new OsList(table.n(rowIndex), columnInfo.B);
            RealmList summaryItems = item.realmGet$summaryItems();
            if (summaryItems != null && summaryItems.size() == summaryList.X()) {
                int summaryCount = summaryItems.size();
                for (; summaryIndex < summaryCount; summaryIndex++) {
                    SummaryItem summaryItem = (SummaryItem) summaryItems.get(summaryIndex);
                    Long summaryKey = (Long) cache.get(summaryItem);
                    if (summaryKey == null) {
                        summaryKey = pl_evdedex_plotek_model_realm_SummaryItemRealmProxy.f(realm, summaryItem, cache);
                    }
                    summaryList.U(summaryIndex, summaryKey);
                }
            } else {
                summaryList.I();
                if (summaryItems != null) {
                    for (SummaryItem summaryItem : (Iterable<SummaryItem>) summaryItems) {
                        Long summaryKey = (Long) cache.get(summaryItem);
                        if (summaryKey == null) {
                            summaryKey = pl_evdedex_plotek_model_realm_SummaryItemRealmProxy.f(realm, summaryItem, cache);
                        }
                        summaryList.l(summaryKey);
                    }
                }
            }
            ImageConfig config = item.realmGet$photoImageConfig();
            if (config != null) {
                Long cachedKey = (Long) cache.get(config);
                Long configKey = cachedKey == null ? Long.valueOf(pl_evdedex_plotek_model_ImageConfigRealmProxy.f(realm, config, cache)) : cachedKey;
                Table.nativeSetLink(tablePtr, columnInfo.C, rowIndex, configKey, false);
            } else {
                Table.nativeNullifyLink(tablePtr, columnInfo.C, rowIndex);
            }
            String videoUrl = item.realmGet$videoUrl();
            if (videoUrl != null) {
                Table.nativeSetString(tablePtr, columnInfo.D, rowIndex, videoUrl, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.D, rowIndex, false);
            }
            String url = item.realmGet$url();
            if (url != null) {
                Table.nativeSetString(tablePtr, columnInfo.E, rowIndex, url, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.E, rowIndex, false);
            }
            String matchEntryXx = item.realmGet$matchEntryXx();
            if (matchEntryXx != null) {
                Table.nativeSetString(tablePtr, columnInfo.F, rowIndex, matchEntryXx, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.F, rowIndex, false);
            }
            String matchEntryBody = item.realmGet$matchEntryBody();
            if (matchEntryBody != null) {
                Table.nativeSetString(tablePtr, columnInfo.G, rowIndex, matchEntryBody, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.G, rowIndex, false);
            }
            String matchEntryPhoto = item.realmGet$matchEntryPhoto();
            if (matchEntryPhoto != null) {
                Table.nativeSetString(tablePtr, columnInfo.H, rowIndex, matchEntryPhoto, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.H, rowIndex, false);
            }
            String matchEntryNote = item.realmGet$matchEntryNote();
            if (matchEntryNote != null) {
                Table.nativeSetString(tablePtr, columnInfo.I, rowIndex, matchEntryNote, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.I, rowIndex, false);
            }
            Table.nativeSetLong(tablePtr, columnInfo.J, rowIndex, item.realmGet$specialType(), false);
            Table.nativeSetLong(tablePtr, columnInfo.K, rowIndex, item.realmGet$noteEmbedType(), false);
            Table.nativeSetBoolean(tablePtr, columnInfo.L, rowIndex, item.realmGet$matchInProgress(), false);
            String categoryColor = item.realmGet$categoryColor();
            if (categoryColor != null) {
                Table.nativeSetString(tablePtr, columnInfo.M, rowIndex, categoryColor, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.M, rowIndex, false);
            }
            String categoryLogoUrl = item.realmGet$categoryLogoUrl();
            if (categoryLogoUrl != null) {
                Table.nativeSetString(tablePtr, columnInfo.N, rowIndex, categoryLogoUrl, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.N, rowIndex, false);
            }
            String categorySource = item.realmGet$categorySource();
            if (categorySource != null) {
                Table.nativeSetString(tablePtr, columnInfo.O, rowIndex, categorySource, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.O, rowIndex, false);
            }
            Table.nativeSetBoolean(tablePtr, columnInfo.P, rowIndex, item.realmGet$commentsEnabled(), false);
            // The tip link works like the config link: a cached Long, or a fresh write through the
            // Tip proxy's f, and nativeNullifyLink for null.
            Tip tip = item.realmGet$tip();
            if (tip != null) {
                Long cachedKey = (Long) cache.get(tip);
                Long tipKey = cachedKey == null ? Long.valueOf(pl_evdedex_plotek_model_realm_TipRealmProxy.f(realm, tip, cache)) : cachedKey;
                Table.nativeSetLink(tablePtr, columnInfo.Q, rowIndex, tipKey, false);
            } else {
                Table.nativeNullifyLink(tablePtr, columnInfo.Q, rowIndex);
            }
            // order and orderDate go through nativeSetLong and the three flags through
            // nativeSetBoolean, with no null case.
            Table.nativeSetLong(tablePtr, columnInfo.R, rowIndex, item.realmGet$order(), false);
            Table.nativeSetBoolean(tablePtr, columnInfo.S, rowIndex, item.realmGet$isFiltered(), false);
            Table.nativeSetLong(tablePtr, columnInfo.T, rowIndex, item.realmGet$orderDate(), false);
            Table.nativeSetBoolean(tablePtr, columnInfo.U, rowIndex, item.realmGet$savedAsBookmark(), false);
            String adhocCustomIcon = item.realmGet$adhocCustomIcon();
            if (adhocCustomIcon != null) {
                Table.nativeSetString(tablePtr, columnInfo.V, rowIndex, adhocCustomIcon, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.V, rowIndex, false);
            }
            String adhocType = item.realmGet$adhocType();
            if (adhocType != null) {
                Table.nativeSetString(tablePtr, columnInfo.W, rowIndex, adhocType, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.W, rowIndex, false);
            }
            Table.nativeSetBoolean(tablePtr, columnInfo.X, rowIndex, item.realmGet$adhocOverlayDisabled(), false);
            return rowIndex;
        }
        // LabeledCount has no key, so each call that passes the proxy check adds a row with
        // OsObject.createRow. Inserting the same unmanaged counter in two separate calls gives two
        // rows.
        if (superclass.equals(LabeledCount.class)) {
            LabeledCount counter = (LabeledCount) object;
            OsObjectSchemaInfo schemaInfo = pl_evdedex_plotek_model_realm_CounterRealmProxy.f;
            if (counter instanceof RealmObjectProxy && !RealmObject.isFrozen(counter)) {
                RealmObjectProxy proxy = (RealmObjectProxy) counter;
                if (proxy.b().e != null && proxy.b().e.c.c.equals(realm.c.c)) {
                    return proxy.b().c.G();
                }
            }
            Table table = realm.k0(LabeledCount.class);
            long tablePtr = table.a;
            w1_2 columnInfo = (w1_2) realm.j.a(LabeledCount.class);
            // No key column exists, so columns e, f and g take type, label and count after the row
            // is made.
            long rowIndex = OsObject.createRow(table);
            cache.put(counter, rowIndex);
            Table.nativeSetLong(tablePtr, columnInfo.e, rowIndex, counter.realmGet$type(), false);
            String label = counter.getLabel();
            if (label != null) {
                Table.nativeSetString(tablePtr, columnInfo.f, rowIndex, label, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.f, rowIndex, false);
            }
            Table.nativeSetLong(tablePtr, columnInfo.g, rowIndex, counter.getCount(), false);
            return rowIndex;
        }
        // QuizResult is keyed on xx with the same null-key search as UserLoginItem. quizType,
        // score and scoresSum are written as longs.
        if (superclass.equals(QuizResult.class)) {
            QuizResult result = (QuizResult) object;
            OsObjectSchemaInfo schemaInfo = pl_evdedex_plotek_model_quiz_QuizResultRealmProxy.c;
            if (result instanceof RealmObjectProxy && !RealmObject.isFrozen(result)) {
                RealmObjectProxy proxy = (RealmObjectProxy) result;
                if (proxy.b().e != null && proxy.b().e.c.c.equals(realm.c.c)) {
                    return proxy.b().c.G();
                }
            }
            Table table = realm.k0(QuizResult.class);
            long tablePtr = table.a;
            v1_2 columnInfo = (v1_2) realm.j.a(QuizResult.class);
            long pkColumn = columnInfo.e;
            String xx = result.realmGet$xx();
            long rowIndex;
            if (xx == null) {
                rowIndex = Table.nativeFindFirstNull(tablePtr, pkColumn);
            } else {
                rowIndex = Table.nativeFindFirstString(tablePtr, pkColumn, xx);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumn, xx);
            }
            cache.put(result, rowIndex);
            Table.nativeSetLong(tablePtr, columnInfo.f, rowIndex, result.realmGet$quizType(), false);
            Table.nativeSetLong(tablePtr, columnInfo.g, rowIndex, result.realmGet$score(), false);
            Table.nativeSetLong(tablePtr, columnInfo.h, rowIndex, result.realmGet$scoresSum(), false);
            String scoreDescription = result.realmGet$scoreDescription();
            if (scoreDescription != null) {
                Table.nativeSetString(tablePtr, columnInfo.i, rowIndex, scoreDescription, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.i, rowIndex, false);
            }
            return rowIndex;
        }
        if (superclass.equals(ImageConfig.class)) {
            return pl_evdedex_plotek_model_ImageConfigRealmProxy.f(realm, (ImageConfig) object, cache);
        }
        if (!superclass.equals(ArticleImage.class)) {
            throw RealmProxyMediator.g(superclass);
        }
        return pl_evdedex_plotek_model_ArticleImageRealmProxy.f(realm, (ArticleImage) object, cache);
    }

    /**
     * Returns false for each of the twelve classes. No path returns true, and a class outside the
     * schema throws the exception from g.
     */
    @Override
    public final boolean n(Class clazz) {
        if (clazz.equals(UserLoginItem.class)) {
            return false;
        }
        if (clazz.equals(Tip.class)) {
            return false;
        }
        if (clazz.equals(Tag.class)) {
            return false;
        }
        if (clazz.equals(SurveyHistory.class)) {
            return false;
        }
        if (clazz.equals(SummaryItem.class)) {
            return false;
        }
        if (clazz.equals(Article2.class)) {
            return false;
        }
        if (clazz.equals(EntryItemBookmark.class)) {
            return false;
        }
        if (clazz.equals(EntryItem.class)) {
            return false;
        }
        if (clazz.equals(LabeledCount.class)) {
            return false;
        }
        if (clazz.equals(QuizResult.class)) {
            return false;
        }
        if (clazz.equals(ImageConfig.class)) {
            return false;
        }
        if (!clazz.equals(ArticleImage.class)) {
            throw RealmProxyMediator.g(clazz);
        }
        return false;
    }

    /**
     * Builds a proxy of clazz on row. The thread's context receives baseRealm, row, columnInfo,
     * acceptDefaultValue and excludeFields through b before any constructor runs. a() runs in the
     * finally on every exit, including the null and unknown-class exceptions.
     */
    @Override
    public final RealmModel o(Class clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List excludeFields) {
        // The context comes from the ThreadLocal BaseRealm.i, so proxies built on other threads
        // use their own context objects.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.i.get();
        try {
            // baseRealm is typed Object and is cast to BaseRealm while b's arguments are
            // evaluated. A value of another type throws ClassCastException before b is called,
            // though a() still runs.
            objectContext.b((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The null check comes after b, so a null clazz still leaves the context through a()
            // in the finally.
            if (clazz == null) {
                throw new NullPointerException("A class extending RealmObject must be provided");
            }
            if (clazz.equals(UserLoginItem.class)) {
                return (RealmModel) clazz.cast(new pl_evdedex_plotek_model_realm_UserLoginItemRealmProxy());
            }
            if (clazz.equals(Tip.class)) {
                return (RealmModel) clazz.cast(new pl_evdedex_plotek_model_realm_TipRealmProxy());
            }
            if (clazz.equals(Tag.class)) {
                return (RealmModel) clazz.cast(new pl_evdedex_plotek_model_realm_TagRealmProxy());
            }
            if (clazz.equals(SurveyHistory.class)) {
                return (RealmModel) clazz.cast(new pl_evdedex_plotek_model_realm_SurveyHistoryRealmProxy());
            }
            if (clazz.equals(SummaryItem.class)) {
                return (RealmModel) clazz.cast(new pl_evdedex_plotek_model_realm_SummaryItemRealmProxy());
            }
            if (clazz.equals(Article2.class)) {
                return (RealmModel) clazz.cast(new pl_evdedex_plotek_model_realm_PushRealmProxy());
            }
            if (clazz.equals(EntryItemBookmark.class)) {
                return (RealmModel) clazz.cast(new pl_evdedex_plotek_model_realm_EntryItemBookmarkRealmProxy());
            }
            if (clazz.equals(EntryItem.class)) {
                return (RealmModel) clazz.cast(new pl_evdedex_plotek_model_realm_EntryItemRealmProxy());
            }
            if (clazz.equals(LabeledCount.class)) {
                return (RealmModel) clazz.cast(new pl_evdedex_plotek_model_realm_CounterRealmProxy());
            }
            if (clazz.equals(QuizResult.class)) {
                return (RealmModel) clazz.cast(new pl_evdedex_plotek_model_quiz_QuizResultRealmProxy());
            }
            if (clazz.equals(ImageConfig.class)) {
                return (RealmModel) clazz.cast(new pl_evdedex_plotek_model_ImageConfigRealmProxy());
            }
            if (!clazz.equals(ArticleImage.class)) {
                throw RealmProxyMediator.g(clazz);
            }
            return (RealmModel) clazz.cast(new pl_evdedex_plotek_model_ArticleImageRealmProxy());
        } finally {
            objectContext.a();
        }
    }

    @Override
    public final boolean p() {
        return true;
    }

    /**
     * Every path throws. A known class raises the exception returned by RealmProxyMediator.i with
     * a fully qualified name ending in its schema name, Push for Article2 and Counter for
     * LabeledCount. Any other class raises the exception from g.
     */
    @Override
    public final void q(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap cache, Set flags) {
        // The class is taken from getSuperclass of managedObject, so managedObject is expected to
        // be a proxy.
        Class superclass = managedObject.getClass().getSuperclass();
        if (superclass.equals(UserLoginItem.class)) {
            throw RealmProxyMediator.i("pl.evdedex.plotek.model.realm.UserLoginItem");
        }
        if (superclass.equals(Tip.class)) {
            throw RealmProxyMediator.i("pl.evdedex.plotek.model.realm.Tip");
        }
        if (superclass.equals(Tag.class)) {
            throw RealmProxyMediator.i("pl.evdedex.plotek.model.realm.Tag");
        }
        if (superclass.equals(SurveyHistory.class)) {
            throw RealmProxyMediator.i("pl.evdedex.plotek.model.realm.SurveyHistory");
        }
        if (superclass.equals(SummaryItem.class)) {
            throw RealmProxyMediator.i("pl.evdedex.plotek.model.realm.SummaryItem");
        }
        if (superclass.equals(Article2.class)) {
            throw RealmProxyMediator.i("pl.evdedex.plotek.model.realm.Push");
        }
        if (superclass.equals(EntryItemBookmark.class)) {
            throw RealmProxyMediator.i("pl.evdedex.plotek.model.realm.EntryItemBookmark");
        }
        if (superclass.equals(EntryItem.class)) {
            throw RealmProxyMediator.i("pl.evdedex.plotek.model.realm.EntryItem");
        }
        if (superclass.equals(LabeledCount.class)) {
            throw RealmProxyMediator.i("pl.evdedex.plotek.model.realm.Counter");
        }
        if (superclass.equals(QuizResult.class)) {
            throw RealmProxyMediator.i("pl.evdedex.plotek.model.quiz.QuizResult");
        }
        if (superclass.equals(ImageConfig.class)) {
            throw RealmProxyMediator.i("pl.evdedex.plotek.model.ImageConfig");
        }
        if (superclass.equals(ArticleImage.class)) {
            throw RealmProxyMediator.i("pl.evdedex.plotek.model.ArticleImage");
        }
        // A class outside the twelve throws the exception from g rather than from i.
        throw RealmProxyMediator.g(superclass);
    }
}
