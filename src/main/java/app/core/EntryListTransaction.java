/*
 * Writes a batch of entries into Realm in one transaction and can append a teaser entry built from
 * remote config. Each entry takes its order date from its date, keys from
 * EntryRepository.setItemKeys, a bookmark flag when a stored bookmark shares its Xx value, the
 * filtered flag and an order code, and is then inserted or updated. The teaser reads its enable
 * flag, photo, texts, url, icon, type and overlay setting, using test keys in test advert mode,
 * and is skipped when the Facebook app is absent or too old for a facebook_live teaser or when a
 * survey is already recorded.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import io.realm.RealmQuery;
import io.realm.b0_2;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.internal.objectstore.OsKeyPathMapping;
import io.realm.internal.y_2;
import io.realm.k0_2;
import io.realm.u_2;

import java.util.ArrayList;
import java.util.List;

import app.core2.TextHelper;
import app.core2.LinkUtils;

import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.model.config.PushCategory;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.model.realm.EntryItemBookmark;
import pl.evdedex.plotek.model.realm.SurveyHistory;
import remoteconfig.RemoteConfig;

public final class EntryListTransaction implements Realm.Transaction {

    public final List entries;

    public final EntryRepository loginStore;

    public final boolean filtered;

    public final String category;

    public final boolean withAdhoc;

    public EntryListTransaction(EntryRepository loginStore, List entries, boolean filtered, String category, boolean who, boolean withAdhoc) {
        this.loginStore = loginStore;
        this.entries = entries;
        this.filtered = filtered;
        this.category = category;
        this.withAdhoc = withAdhoc;
    }

    @Override
    public final void execute(Realm realm) {
        EntryListTransaction repo = this;
        EntryRepository loginStore = repo.loginStore;
        // Bookmarks are queried once and rescanned for every entry, so the work grows with entries
        // times bookmarks.
        RealmResults bookmarks = realm.where(EntryItemBookmark.class).findAll();
        for (EntryItem entryItem : (List<EntryItem>) repo.entries) {
            // The order date starts as the entry's own date; the teaser below uses the current
            // time instead.
            entryItem.setOrderDate(entryItem.getDate());
            EntryRepository.setItemKeys(repo.category, entryItem, repo.filtered);
            y_2 it = new b0_2(bookmarks);
            while (it.hasNext()) {
                // Scanning stops at the first bookmark with the same Xx; an entry with no match
                // keeps whatever saved flag it arrived with.
                if (((EntryItemBookmark) it.next()).getXx().equals(entryItem.getXx())) {
                    entryItem.setSavedAsBookmark(true);
                    break;
                }
            }
            entryItem.setFiltered(repo.filtered);
            entryItem.setOrder(loginStore.getFeedTypeCode(entryItem));
            // insertOrUpdate merges by primary key, so an entry sent again overwrites the stored
            // copy instead of adding a second one.
            realm.insertOrUpdate(entryItem);
        }
        if (repo.withAdhoc) {
            ContextWrapper app = loginStore.app;
            RemoteConfig rc = PlotekApplication.getAppComponent();
            AppSettings appState = loginStore.settings;
            SharedPreferences pref = appState.prefs;
            // When set, the adhoc lookups below read their test keys instead.
            boolean useTestSettings = pref.getBoolean("test_adverts_mode_key", false);
            String prefAdvert = useTestSettings ? "zajawka_adhoc_test_enable" : "zajawka_adhoc_enable";

            // With the enable flag false only the entries above are written.
            if (rc.getBoolean(prefAdvert)) {
                // load adhoc data
                String prefBackgroundPhotoHash = useTestSettings ? "zajawka_adhoc_test_background_photo" : "zajawka_adhoc_background_photo";
                String backgroundPhotoUrl = rc.getString(prefBackgroundPhotoHash);
                String title = rc.getString(useTestSettings ? "zajawka_adhoc_test_title" : "");
                String lead = rc.getString(useTestSettings ? "zajawka_adhoc_test_description" : "zajawka_adhoc_description");
                String url = rc.getString(useTestSettings ? "zajawka_adhoc_test_url" : "");
                String hashClass = rc.getString(useTestSettings ? "zajawka_adhoc_test_custom_icon" : "zajawka_adhoc_custom_icon");
                String prefType = rc.getString(useTestSettings ? "zajawka_adhoc_test_type" : "");
                Boolean overlayDisabled = rc.getBoolean(useTestSettings ? "zajawka_adhoc_test_overlay_disabled" : "zajawka_adhoc_overlay_disabled");

                if (prefType.equals("facebook_live")) {
                    boolean result = true;
                    Context context = app.getBaseContext();

                    try {
                        // getApplicationInfo throws NameNotFoundException when the package is
                        // missing, which sets result to false.
                        context.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
                    } catch (PackageManager.NameNotFoundException ignored) {
                        result = false;
                    }
                    if (result) {
                        result = false;
                        try {
                            PackageManager packageManager = context.getPackageManager();
                            PackageInfo pckManager = packageManager.getPackageInfo("com.facebook.katana", 0);
                            int version = pckManager.versionCode;
                            // Only a version code above 3002850 passes; any failure reading the
                            // package info also leaves result false.
                            if (version > 3002850) {
                                result = true;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    // Returning ends only the teaser step; the entries inserted above are part of
                    // the same transaction and still commit.
                    if (!result) {
                        // if facebook app is not installed or it's an older version, do not display facebook live ad
                        return;
                    }
                }

                if (prefType.equals("survey")) {
                    if (!TextUtils.isEmpty(url)) {
                        // The id is the url's String hashCode widened to long, so it stays within
                        // int range and two different urls can share an id.
                        long surveyId = url.hashCode();

                        RealmQuery query = realm.where(SurveyHistory.class);
                        // Autoboxing the primitive means surveyIdValue is never null, so the first
                        // branch of the conditional below is never taken.
                        Long surveyIdValue = surveyId;
                        Realm queryRealm = query.a;
                        queryRealm.c();
                        OsKeyPathMapping keyPathMapping = queryRealm.j.e;
                        k0_2 surveyIdFilter = new k0_2(surveyIdValue == null ? new u_2() : new io.realm.h_2(surveyIdValue));
                        query.b.c(keyPathMapping, "", surveyIdFilter);
                        long inHistoryCount = query.count();
                        // Only a count of exactly 1 marks the survey as done.
                        boolean inHistory = inHistoryCount == 1;

                        if (inHistory) {
                            // survey already done - should be ignored
                            return;
                        }

                        // set param
                        String paramPushTypes = "";

                        // The ids of the selected push categories are joined by TextHelper.join
                        // with a comma separator.
                        List<PushCategory> pushCategories = appState.getPushCategories();
                        List<String> selectedCategoryIds = new ArrayList<>();
                        for (PushCategory cat : pushCategories) {
                            if (cat.isSelected()) {
                                selectedCategoryIds.add(cat.getId());
                            }
                        }
                        String paramPushCategories = TextUtils.concat(paramPushTypes, TextHelper.join(",", selectedCategoryIds)).toString();

                        // create url
                        StringBuilder urlBuilder = new StringBuilder(url);
                        String encodedParams = "";
                        try {
                            // An empty allow string makes Uri.encode escape every reserved
                            // character, so a comma becomes %2C; if it throws, encodedParams stays
                            // empty and the url is unchanged.
                            encodedParams = Uri.encode(paramPushCategories, "");
                        } catch (Exception ignored) {
                        }
                        // The encoded categories are appended straight onto the url with no
                        // separator added here.
                        url = urlBuilder.append(encodedParams).toString();
                    }
                } else if (!prefType.equals("facebook_live")) {
                    // facebook_live & survey don't get the url prefix
                    if (!TextUtils.isEmpty(url)) {
                        // prepend url prefix
                        String prefix = LinkUtils.newsUrlPrefix(url);
                        // The prefix is computed from the url itself by LinkUtils.newsUrlPrefix
                        // and placed in front of it.
                        url = prefix.concat(url);
                    }
                }

                EntryItem e = new EntryItem();
                e.setPk("");
                e.setArticleType(1013);
                e.setFeedTypeId("");
                e.setFeedId("live");

                // Computed after the feed fields are set, so the order code sees this teaser's
                // values.
                e.setOrder(loginStore.getFeedTypeCode(e));
                e.setPhotoUrl(backgroundPhotoUrl);
                e.setTitle(title);
                e.setLead(lead);
                e.setUrl(url);
                e.setAdhocCustomIcon(hashClass);
                e.setAdhocType(prefType);
                e.setOrderDate(System.currentTimeMillis());
                // The remote config boolean is boxed into a Boolean here and stored as the overlay
                // setting.
                e.setAdhocOverlayDisabled(overlayDisabled);

                realm.insertOrUpdate(e);
            }
        }
    }
}
