/*
 * Runs one of many unrelated background jobs chosen by an integer task id: WorkManager row
 * loading, ad signal and user-agent lookups, atomic file writes, crash-report handling, analytics
 * consent bundles, settings persistence and SDK start-up. Each constructor fixes the id and stores
 * two untyped inputs, payload and target, which every branch casts to the types it expects. call()
 * switches on the id, and several branches hand off to handleCrashReports, saveFetchSettings,
 * writeSettingsFile or initializeSdk, which switch on the same id again. finalize also reads the
 * id, to release the query owned by task 1.
 */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import androidx.work.NetworkType;

import app.emoji.startup.FetchSettings;

import cache.ProfileCache;

import androidx.core.os.OperationCanceledException;

import com.facebook.AccessToken;
import com.facebook.Profile;
import com.facebook.f0_2;
import com.facebook.k0_2;
import com.facebook.r_2;
import com.facebook.y_2;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.zzu;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.nonagon.signalgeneration.TaggingLibraryJsInterface;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.cx;
import com.google.android.gms.internal.ads.n0_2;
import com.google.android.gms.internal.ads.sa_2;
import com.google.android.gms.internal.ads.vv;
import com.google.android.gms.internal.ads.xw;
import com.google.android.gms.internal.ads.zzawp;
import com.google.android.gms.internal.ads.zzaxw;
import com.google.android.gms.internal.ads.zzayu;
import com.google.android.gms.internal.ads.zzayw;
import com.google.android.gms.internal.ads.zzbac;
import com.google.android.gms.internal.ads.zzbhm;
import com.google.android.gms.internal.ads.zzbhv;
import com.google.android.gms.internal.ads.zzbjk;
import com.google.android.gms.internal.ads.zzcai;
import com.google.android.gms.internal.ads.zzcal;
import com.google.android.gms.internal.ads.zzcam;
import com.google.android.gms.internal.ads.zzcap;
import com.google.android.gms.internal.ads.zzcde;
import com.google.android.gms.internal.ads.zzdxz;
import com.google.android.gms.internal.ads.zzebb;
import com.google.android.gms.internal.ads.zzedq;
import com.google.android.gms.internal.ads.zzeek;
import com.google.android.gms.internal.ads.zzeex;
import com.google.android.gms.internal.ads.zzefx;
import com.google.android.gms.internal.ads.zzehp;
import com.google.android.gms.internal.ads.zzehq;
import com.google.android.gms.internal.ads.zzehr;
import com.google.android.gms.internal.ads.zzeom;
import com.google.android.gms.internal.ads.zzfoz;
import com.google.android.gms.internal.ads.zzfrf;
import com.google.android.gms.internal.ads.zzfwk;
import com.google.android.gms.internal.ads.zzfzn;
import com.google.android.gms.internal.ads.zzgeb;
import com.google.android.gms.internal.ads.zzggv;
import com.google.android.gms.internal.ads.zzggw;
import com.google.android.gms.internal.ads.zzghb;
import com.google.android.gms.internal.ads.zzgta;
import com.google.android.gms.internal.ads.zzgyh;
import com.google.android.gms.internal.ads.zzgyt;
import com.google.android.gms.internal.ads.zzhav;
import com.google.android.gms.internal.measurement.zzql;
import com.google.android.gms.measurement.internal.zzam;
import com.google.android.gms.measurement.internal.zzhg;
import com.google.android.gms.measurement.internal.zzie;
import com.google.android.gms.measurement.internal.zzmq;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.common.n_2;
import com.google.firebase.crashlytics.internal.common.o_2;
import com.google.firebase.crashlytics.internal.common.p_2;
import com.google.firebase.crashlytics.internal.common.v_2;
import com.google.firebase.crashlytics.internal.common.x_2;

import app.attachment.AppLinkSupport;
import app.attachment.PendingValue;
import app.attachment.QueryHelper;
import app.attachment.SdkChecks;
import app.attachment.TweetCallback;

import app.heartbeat.CompatHelper;

import config.ConfigCache;
import config.ConfigContainer;
import config.ConfigFileStore;
import config.ConfigMetadata;

import androidx.work.impl.model.WorkTypeConverters;

import events.AppLinkReporter;
import events.EventLogger;
import events.EventQueue;
import events.FlushTrigger;

import flush.FlushTask;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import logging.CrashLogger;

import org.json.JSONException;
import org.json.JSONObject;

import app.async.UserAttribute;

import persistence.ReportStore;

import remoteconfig.RemoteConfig;

import report.NativeSessionReport;
import report.Report;
import report.SessionReport;

import reporting.ReportManager;

import settings.CrashSettings;

import app.crashguard.CrashGuard;

import signing.SignatureVerifier;

import sql.SqlQuery;

import text.StringFormatter;

import workdb.WorkSpecQueries;
import workdb.WorkSpecRecord;

/**
 * Callable that runs one of several background jobs, selected by {@code taskId}.
 */
public final class BackgroundTask implements Callable {

    /**
     * Always builds task 9, the per-context signal cache lookup. requireNonNull throws
     * NullPointerException on a null cache before any field that call() reads is assigned.
     */
    public BackgroundTask(zzcap signalCache, Context context) {
        this.taskId = 9;
        Objects.requireNonNull(signalCache);
        this.target = signalCache;
        this.payload = context;
    }

    /**
     * The fourth argument is never read. The parameter order here is payload then target, the
     * reverse of the three-argument constructor, so a caller must match the order to the overload
     * it uses.
     */
    public BackgroundTask(Object payload, Object target, int taskId, int ignored) {
        this.taskId = taskId;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Takes target first and payload second; the id must match what call() expects those two
     * objects to be.
     */
    public BackgroundTask(Object target, Object payload, int taskId) {
        this.taskId = taskId;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Builds task 0 around a LoadTask. payload stays null, which is fine because branch 0 reads
     * only target.
     */
    public BackgroundTask(LoadTask loadTask) {
        this.taskId = 0;
        this.target = loadTask;
    }

    /**
     * Chooses the branch in call(), handleCrashReports, initializeSdk and finalize; it is final,
     * so one instance always runs the same job.
     */
    public final int taskId;
    /**
     * First input of the job; its cast type depends on taskId. For task 24 it must be a non-null
     * Boolean, because unboxing null throws NullPointerException.
     */
    public Object payload;
    /**
     * Second input of the job; like payload, each branch casts it to its own type, so a mismatched
     * id and object fails with ClassCastException.
     */
    public final Object target;


    /**
     * Every id from 0 to 26 has its own branch. Any other value, including negatives, falls to
     * default and writes the settings file, so a wrong id fails silently as a file write instead
     * of throwing.
     */
    @Override
    public final Object call() throws Exception {
        switch (taskId) {
            case 0: {
                LoadTask loadTask = (LoadTask) target;
                // The invoked flag is set before any work, so it is true even when loading later
                // throws.
                loadTask.invoked.set(true);
                Object result = null;
                try {
                    // Priority 10 is Process.THREAD_PRIORITY_BACKGROUND, so the load competes less
                    // with the UI thread.
                    android.os.Process.setThreadPriority(10);
                    try {
                        result = loadTask.loader.loadInBackground();
                    } catch (OperationCanceledException e) {
                        // A cancellation thrown by the loader is swallowed only when the cancelled
                        // flag is already set; the result then stays null and is still posted
                        // below.
                        if (!loadTask.cancelled.get()) {
                            throw e;
                        }
                    }
                    // Sends any binder commands queued on this thread to the driver before the
                    // result is posted.
                    Binder.flushPendingCommands();
                } catch (Throwable e) {
                    try {
                        // On any failure the task is marked cancelled and the error is rethrown,
                        // but the finally block still posts the (possibly null) result, so the
                        // posting side sees exactly one result on every path.
                        loadTask.cancelled.set(true);
                        throw e;
                    } finally {
                        loadTask.postResult(result);
                    }
                }
                loadTask.postResult(result);
                return result;
            }
            case 1: {
                WorkSpecQueries queries = (WorkSpecQueries) target;
                // The tag, progress and main reads all run inside one transaction so they see the
                // same rows. endTransaction sits in the outer finally so the transaction always
                // ends, and it is marked successful only after every row has been built.
                queries.database.beginTransaction();
                ArrayList list;
                try {
                    Cursor cursor = QueryHelper.query(queries.database, (SqlQuery) payload, true);
                    try {
                        HashMap tags = new HashMap<>();
                        HashMap progress = new HashMap<>();
                        // First pass: each distinct id in column 0 gets one empty list in each
                        // map. A repeated id reuses its existing list, so three rows with the same
                        // id still yield one list per map.
                        while (cursor.moveToNext()) {
                            String tagKey = cursor.getString(0);
                            if (tags.get(tagKey) == null) {
                                tags.put(tagKey, new ArrayList<>());
                            }
                            String progressKey = cursor.getString(0);
                            if (progress.get(progressKey) == null) {
                                progress.put(progressKey, new ArrayList<>());
                            }
                        }
                        // Position -1 is before the first row, so the next moveToNext() starts the
                        // second pass at row 0 again.
                        cursor.moveToPosition(-1);
                        // The maps are passed on before any record is built, and the records below
                        // receive the same list objects stored in the maps.
                        queries.loadTags(tags);
                        queries.loadProgress(progress);
                        int count = cursor.getCount();
                        list = new ArrayList<>(count);
                        while (cursor.moveToNext()) {
                            // Column layout: 0 id, 1 state, 2 output blob, 3 run attempts, 4
                            // generation, 5 to 12 constraints, 13 to 21 timing and scheduling
                            // fields. The reads are not in column order, so changing the query
                            // means checking every index here.
                            String id = cursor.isNull(0) ? null : cursor.getString(0);
                            androidx.work.WorkInfo.State state = WorkTypeConverters.intToState(cursor.getInt(1));
                            androidx.work.Data output = androidx.work.Data.fromByteArray(cursor.isNull(2) ? null : cursor.getBlob(2));
                            int runAttemptCount = cursor.getInt(3);
                            int generation = cursor.getInt(4);
                            long initialDelay = cursor.getLong(13);
                            long intervalDuration = cursor.getLong(14);
                            long flexDuration = cursor.getLong(15);
                            androidx.work.BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy(cursor.getInt(16));
                            long backoffDelay = cursor.getLong(17);
                            long lastEnqueueTime = cursor.getLong(18);
                            int periodCount = cursor.getInt(19);
                            long nextScheduleTimeOverride = cursor.getLong(20);
                            int stopReason = cursor.getInt(21);
                            NetworkType networkType = WorkTypeConverters.intToNetworkType(cursor.getInt(5));
                            // Boolean constraints are stored as integers: any nonzero value means
                            // true.
                            boolean requiresCharging = cursor.getInt(6) != 0;
                            boolean requiresDeviceIdle = cursor.getInt(7) != 0;
                            boolean requiresBatteryNotLow = cursor.getInt(8) != 0;
                            boolean requiresStorageNotLow = cursor.getInt(9) != 0;
                            long contentUpdateDelay = cursor.getLong(10);
                            long contentMaxDelay = cursor.getLong(11);
                            androidx.work.ContentUriTriggers triggers = WorkTypeConverters.byteArrayToContentUriTriggers(cursor.isNull(12) ? null : cursor.getBlob(12));
                            androidx.work.Constraints constraints = new androidx.work.Constraints();
                            constraints.setRequiredNetworkType(networkType);
                            constraints.setRequiresCharging(requiresCharging);
                            constraints.setRequiresDeviceIdle(requiresDeviceIdle);
                            constraints.setRequiresBatteryNotLow(requiresBatteryNotLow);
                            constraints.setRequiresStorageNotLow(requiresStorageNotLow);
                            constraints.setTriggerContentUpdateDelay(contentUpdateDelay);
                            constraints.setTriggerMaxContentDelay(contentMaxDelay);
                            constraints.setContentUriTriggers(triggers);
                            // Falls back to a fresh empty list when the id has no entry, so
                            // WorkSpecRecord never receives a null tag or progress list.
                            ArrayList tagList = (ArrayList) tags.get(cursor.getString(0));
                            if (tagList == null) {
                                tagList = new ArrayList<>();
                            }
                            ArrayList progressList = (ArrayList) progress.get(cursor.getString(0));
                            if (progressList == null) {
                                progressList = new ArrayList<>();
                            }
                            // Records are added in cursor order, one per row, so the list size
                            // equals the row count used for its capacity.
                            list.add(new WorkSpecRecord(id, state, output, initialDelay, intervalDuration, flexDuration,
                                    constraints, runAttemptCount, backoffPolicy, backoffDelay, lastEnqueueTime,
                                    periodCount, generation, nextScheduleTimeOverride, stopReason, tagList,
                                    progressList));
                        }
                        queries.database.setTransactionSuccessful();
                    } finally {
                        // The cursor closes before the transaction ends, on both the success and
                        // failure paths.
                        cursor.close();
                    }
                } finally {
                    queries.database.endTransaction();
                }
                // Reached only after the transaction ended successfully; any exception above skips
                // this return and propagates out of call().
                return list;
            }

            case 2: {
                // initializeSdk switches on the same id; id 2 restores the cached login state and
                // starts event logging.
                initializeSdk();

                return null;
            }

            case 3: {
                // Id 3 runs the payload Callable and releases a latch.
                initializeSdk();
                return null;
            }
            case 23: {
                // Id 23 reaches the default branch of initializeSdk, which runs payload as a
                // Runnable.
                initializeSdk();
                return null;
            }

            case 4: {
                Context context = (Context) payload;
                Context context2 = (Context) target;
                boolean fromLocalCache = false;
                SharedPreferences sharedPreferences;
                // A non-null payload context is read from but never written. With a null payload,
                // the target context's own preferences serve as the local cache and are filled on
                // a miss.
                if (context != null) {
                    zze.zza("Attempting to read user agent from Google Play Services.");
                    sharedPreferences = context.getSharedPreferences("admob_user_agent", 0);
                } else {
                    zze.zza("Attempting to read user agent from local cache.");
                    sharedPreferences = context2.getSharedPreferences("admob_user_agent", 0);
                    fromLocalCache = true;
                }
                // A missing key and a stored empty string both yield an empty value, and
                // TextUtils.isEmpty treats them the same.
                String webViewUserAgent = sharedPreferences.getString("user_agent", "");
                if (TextUtils.isEmpty(webViewUserAgent)) {
                    zze.zza("Reading user agent from WebSettings");
                    // The default user agent always comes from the target context, even when the
                    // preferences came from payload.
                    webViewUserAgent = WebSettings.getDefaultUserAgent(context2);
                    // Persists only in the local-cache path, so the next call with a null payload
                    // finds the value and skips WebSettings.
                    if (fromLocalCache) {
                        sharedPreferences.edit().putString("user_agent", webViewUserAgent).apply();
                        zze.zza("Persisting user agent.");
                    }
                }
                return webViewUserAgent;
            }

            case 5: {
                zzfzn adUtils = zzs.zza;
                // The WebView database lives at the app's path for this fixed database name,
                // resolved through the target context.
                String absolutePath = ((Context) target).getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath();
                WebSettings webSettings = (WebSettings) payload;
                webSettings.setDatabasePath(absolutePath);
                webSettings.setDatabaseEnabled(true);
                webSettings.setDomStorageEnabled(true);
                // Pinch zoom stays enabled through setBuiltInZoomControls while the on-screen zoom
                // buttons are hidden.
                webSettings.setDisplayZoomControls(false);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setSupportZoom(true);
                // Text zoom is pinned to 100 percent only when flag zzbw reads true; otherwise the
                // WebView default applies.
                if (((Boolean) zzba.zzc().zzd(zzbhv.zzbw)).booleanValue()) {
                    webSettings.setTextZoom(100);
                }
                webSettings.setAllowContentAccess(false);
                // Always returns TRUE once every setting is applied; any failure throws instead.
                return Boolean.TRUE;
            }

            case 6: {
                // Delegates to zzk.zzb with the target context and a null second argument.
                return ((zzk) payload).zzb((Context) target, null);
            }

            case 7: {
                // target is the string passed to getClickSignals on the payload interface.
                return ((TaggingLibraryJsInterface) payload).getClickSignals((String) target);
            }

            case 8: {
                zzayw signalSource = (zzayw) payload;
                Context context3 = (Context) target;
                zzawp config = signalSource.c;
                zzbac provider = signalSource.b;
                // "E" is the marker for no signal yet; each later stage runs only while str is
                // still "E".
                String str = "E";
                // The provider's future is read only when provider and future exist and
                // config.zzc() is false. On API 31 and above it must also already be done, so the
                // bounded wait below returns at once there.
                if (provider != null && !config.zzc() &&
                        provider.zza() != null &&
                        (Build.VERSION.SDK_INT < 31 || provider.zza().isDone())
                ) {
                    try {
                        // Waits at most config.zzb() milliseconds. Interruption, failure and
                        // timeout are all ignored and leave "E", and a result replaces str only
                        // when its zza() is true.
                        zzaxw result = (zzaxw) provider.zza().get(config.zzb(), TimeUnit.MILLISECONDS);
                        if (result != null && result.zza()) {
                            str = result.zzb();
                        }
                    } catch (InterruptedException | ExecutionException | TimeoutException e) {
                    }
                }
                // On API 31 and later the signal is taken from a check of the app's signing certificates.
                if (str.equals("E")) {
                    // Every path that sets future assigns it before the blocking get below.
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 31) {
                        try {
                            Future future;
                            if (sdkInt < 31) {
                                future = zzhav.zza("");
                            } else {
                                try {
                                    String packageName = context3.getPackageName();
                                    // Each embedded certificate is parsed as X.509. The first is
                                    // always added, and the second only when Build.TYPE is not
                                    // "user".
                                    CertificateFactory instance = CertificateFactory.getInstance("X.509");
                                    byte[] releaseCert = zzgyh.zzn().zzi()
                                            .zzk("308204433082032ba003020102020900c2e08746644a308d300d06092a864886f70d01010405003074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964301e170d3038303832313233313333345a170d3336303130373233313333345a3074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f696430820120300d06092a864886f70d01010105000382010d00308201080282010100ab562e00d83ba208ae0a966f124e29da11f2ab56d08f58e2cca91303e9b754d372f640a71b1dcb130967624e4656a7776a92193db2e5bfb724a91e77188b0e6a47a43b33d9609b77183145ccdf7b2e586674c9e1565b1f4c6a5955bff251a63dabf9c55c27222252e875e4f8154a645f897168c0b1bfc612eabf785769bb34aa7984dc7e2ea2764cae8307d8c17154d7ee5f64a51a44a602c249054157dc02cd5f5c0e55fbef8519fbe327f0b1511692c5a06f19d18385f5c4dbc2d6b93f68cc2979c70e18ab93866b3bd5db8999552a0e3b4c99df58fb918bedc182ba35e003c1b4b10dd244a8ee24fffd333872ab5221985edab0fc0d0b145b6aa192858e79020103a381d93081d6301d0603551d0e04160414c77d8cc2211756259a7fd382df6be398e4d786a53081a60603551d2304819e30819b8014c77d8cc2211756259a7fd382df6be398e4d786a5a178a4763074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964820900c2e08746644a308d300c0603551d13040530030101ff300d06092a864886f70d010104050003820101006dd252ceef85302c360aaace939bcff2cca904bb5d7a1661f8ae46b2994204d0ff4a68c7ed1a531ec4595a623ce60763b167297a7ae35712c407f208f0cb109429124d7b106219c084ca3eb3f9ad5fb871ef92269a8be28bf16d44c8d9a08e6cb2f005bb3fe2cb96447e868e731076ad45b33f6009ea19c161e62641aa99271dfd5228c5c587875ddb7f452758d661f6cc0cccb7352e424cc4365c523532f7325137593c4ae341f4db41edda0d0b1071a7c440f0fe9ea01cb627ca674369d084bd2fd911ff06cdbf2cfa10dc0f893ae35762919048c7efc64c7144178342f70581c9de573af55b390dd7fdb9418631895d5f759f30112687ff621410c069308a");
                                    ArrayList certificates = new ArrayList<>();
                                    certificates.add(instance.generateCertificate(new ByteArrayInputStream(releaseCert)));
                                    if (!Build.TYPE.equals("user")) {
                                        byte[] debugCert = zzgyh.zzn().zzi()
                                                .zzk("308204a830820390a003020102020900d585b86c7dd34ef5300d06092a864886f70d0101040500308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d301e170d3038303431353233333635365a170d3335303930313233333635365a308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d30820120300d06092a864886f70d01010105000382010d00308201080282010100d6ce2e080abfe2314dd18db3cfd3185cb43d33fa0c74e1bdb6d1db8913f62c5c39df56f846813d65bec0f3ca426b07c5a8ed5a3990c167e76bc999b927894b8f0b22001994a92915e572c56d2a301ba36fc5fc113ad6cb9e7435a16d23ab7dfaeee165e4df1f0a8dbda70a869d516c4e9d051196ca7c0c557f175bc375f948c56aae86089ba44f8aa6a4dd9a7dbf2c0a352282ad06b8cc185eb15579eef86d080b1d6189c0f9af98b1c2ebd107ea45abdb68a3c7838a5e5488c76c53d40b121de7bbd30e620c188ae1aa61dbbc87dd3c645f2f55f3d4c375ec4070a93f7151d83670c16a971abe5ef2d11890e1b8aef3298cf066bf9e6ce144ac9ae86d1c1b0f020103a381fc3081f9301d0603551d0e041604148d1cc5be954c433c61863a15b04cbc03f24fe0b23081c90603551d230481c13081be80148d1cc5be954c433c61863a15b04cbc03f24fe0b2a1819aa48197308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d820900d585b86c7dd34ef5300c0603551d13040530030101ff300d06092a864886f70d0101040500038201010019d30cf105fb78923f4c0d7dd223233d40967acfce00081d5bd7c6e9d6ed206b0e11209506416ca244939913d26b4aa0e0f524cad2bb5c6e4ca1016a15916ea1ec5dc95a5e3a010036f49248d5109bbf2e1e618186673a3be56daf0b77b1c229e3c255e3e84c905d2387efba09cbf13b202b4e5a22c93263484a23d2fc29fa9f1939759733afd8aa160f4296c2d0163e8182859c6643e9c1962fa0c18333335bc090ff9a6b22ded1ad444229a539a94eefadabd065ced24b3e51e5dd7b66787bef12fe97fba484c423fb4ff8cc494c02f0f5051612ff6529393e8e46eac5bb21f277c151aa5f2aa627d1e89da70ab6033569de3b9897bfff7ca9da3e1243f60b");
                                        certificates.add(instance.generateCertificate(new ByteArrayInputStream(debugCert)));
                                    }
                                    zzayu verificationCallback = new zzayu();
                                    // The verifier reports through the zzayu callback, whose field
                                    // a is the future read below.
                                    SignatureVerifier.verify(context3.getPackageManager(), packageName, certificates, verificationCallback);
                                    future = verificationCallback.a;
                                } catch (Throwable e) {
                                    // Any failure while building or checking the certificates
                                    // yields the future from zzhav.zza("") instead, so the get
                                    // below still returns.
                                    future = zzhav.zza("");
                                }
                            }
                            String verified = (String) future.get();
                            // The verified string replaces "E" unless zzgta.zzc rejects it;
                            // interruption or failure of the get leaves "E".
                            if (!zzgta.zzc(verified)) {
                                str = verified;
                            }
                        } catch (InterruptedException | ExecutionException e) {
                        }
                    }
                }
                // Last fallback, skipped when config.zza() is true. A ClassCastException from
                // zzayw.a is swallowed, so the branch can still return "E".
                if (str.equals("E") && !config.zza()) {
                    try {
                        str = zzayw.a(context3);
                    } catch (ClassCastException e) {
                    }
                }
                return str;
            }

            case 9: {
                zzcap signalCache = (zzcap) target;
                Context context4 = (Context) payload;
                sa_2 entry = (sa_2) signalCache.a.get(context4);
                zzcam signals;
                // An entry is stale when its field a plus the zzbjk.zzd duration is before now.
                // For example a=1000 and duration 500 give 1500; at now 1600 the entry is stale
                // and signals are rebuilt without the old entry.b.
                if (entry == null || entry.a + ((Long) zzbjk.zzd.zze()).longValue() < zzt.zzk().currentTimeMillis()) {
                    signals = new zzcal(context4).zza();
                } else {
                    signals = new zzcal(context4, entry.b).zza();
                }
                // The cache entry is always replaced, whether the signals were rebuilt fresh or
                // built from the previous entry's b.
                sa_2 newEntry = new sa_2(signalCache, signals);
                signalCache.a.put(context4, newEntry);
                return signals;
            }

            case 10: {
                // Calls the zzcde method e with the method name "getAppInstanceId" and casts its
                // result to String.
                return (String) ((zzcde) payload).e((Context) target, "getAppInstanceId");
            }

            case 11: {
                zzebb source = (zzebb) payload;
                zzfoz event = (zzfoz) target;
                // Three steps in order: source.e is given TRUE, the event is marked through
                // zzd(true), and the event's zzm() value is passed to source.p.
                source.e.zzc(Boolean.TRUE);
                event.zzd(true);
                source.p.zzb(event.zzm());
                return null;
            }

            case 12: {
                zzedq service = (zzedq) payload;
                // Blocks for at most the zzgD flag value in seconds; a timeout or failure of the
                // future propagates out of call().
                return (zzefx) service.c.zza((zzcai) target).get(((Integer) zzba.zzc().zzd(zzbhv.zzgD)).intValue(), TimeUnit.SECONDS);
            }

            case 13: {
                zzeek service = (zzeek) payload;
                // Same bounded wait as task 12, but on the d field of a zzeek.
                return (zzefx) service.d.zza((zzcai) target).get(((Integer) zzba.zzc().zzd(zzbhv.zzgD)).intValue(), TimeUnit.SECONDS);
            }

            case 14: {
                zzeex fetcher = (zzeex) payload;
                zzehp request = (zzehp) target;
                int code = -1;

                // Start and end markers bracket the fetch; the end marker is recorded only on
                // success.
                fetcher.b(zzdxz.RENDERING_ADSTRING_TYPE2_FETCH_START);
                try {
                    // Makes up to zzig attempts, each with a new zzehr carrying the calling uid.
                    // For example, with zzig 3 and codes 500, 500, 200, the third attempt returns
                    // its body.
                    for (int i = 0; i < ((Integer) zzba.zzc().zzd(zzbhv.zzig)).intValue(); i++) {
                        zzehq response = new zzehr(fetcher.b, fetcher.c.afmaVersion,
                                fetcher.p, Binder.getCallingUid(), null).zzb(request);
                        code = response.zza;
                        if (((Boolean) zzba.zzc().zzd(zzbhv.zzih)).booleanValue()) {
                            // When flag zzih is on, the attempt index is recorded under "fr", so a
                            // success on the third try records "2".
                            fetcher.i.zzd("fr", String.valueOf(i));
                        }
                        if (code == 200) {
                            fetcher.b(zzdxz.RENDERING_ADSTRING_TYPE2_FETCH_END);
                            return response.zzc;
                        }
                    }
                    // The message prefix is exactly 40 characters, so a capacity of the code's
                    // digit count plus 40 fits it. Three 503s give "Received HTTP error code from
                    // ad server:503"; with zero attempts code stays -1.
                    StringBuilder sb = new StringBuilder(String.valueOf(code).length() + 40);
                    sb.append("Received HTTP error code from ad server:");
                    sb.append(code);
                    throw new zzeom(1, sb.toString());
                } catch (Exception e) {
                    // Any exception is rethrown as zzeom with code 1, keeping the cause; a null
                    // message becomes "Fetch failed.".
                    throw new zzeom(1, e.getMessage() == null ? "Fetch failed." : e.getMessage(), e);
                }
            }

            case 15: {
                zzfrf loader = (zzfrf) payload;
                String url = (String) target;

                zzbhm flag = zzbhv.zzkg;
                boolean enabled = ((Boolean) zzba.zzc().zzd(flag)).booleanValue();
                zzu client = loader.d;
                // The extra header is considered only when flag zzkg is on and the URL passes the
                // zzh or zzi check.
                if (enabled && (zzt.zzc().zzh(url) || zzt.zzc().zzi(url))) {
                    String token = loader.g.zzb();
                    HashMap headers = new HashMap<>();
                    // With a null token the request still gets a non-null but empty header map,
                    // unlike the plain path below, which passes null.
                    if (token != null) {
                        headers.put((String) zzba.zzc().zzd(zzbhv.zzkh), token);
                    }
                    return client.zzc(url, headers);
                }
                return client.zzc(url, null);
            }

            case 16: {
                zzgeb store = (zzgeb) payload;
                Object value = target;

                // Locking the store keeps two writes to the same file from sharing one temp file.
                synchronized (store) {
                    File destination = store.a;
                    zzgyt.zzb(destination);
                    String parent = destination.getParent();
                    String name = destination.getName();
                    // The capacity adds 5 for the ".temp" suffix: "data.bin" becomes
                    // "data.bin.temp" in the same directory.
                    StringBuilder sb = new StringBuilder(String.valueOf(name).length() + 5);
                    sb.append(name);
                    sb.append(".temp");
                    // The temp file shares the destination's directory, so the rename below stays
                    // within one file system and readers see either the old file or the complete
                    // new one.
                    File file = new File(parent, sb.toString());
                    try {
                        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                            store.c.zza(value, fileOutputStream);
                        }
                        // A failed rename becomes an IOException, which the handler below treats
                        // like a write failure.
                        if (!file.renameTo(store.a)) {
                            throw new IOException("Failed to rename file.");
                        }
                        return null;
                    } catch (IOException e) {
                        // The partial temp file is removed before rethrowing, so a failed write
                        // leaves the old destination untouched.
                        file.delete();
                        throw e;
                    }
                }
            }

            case 17: {
                vv program = (vv) payload;
                zzghb methodRef = (zzghb) target;

                ClassLoader classLoader = program.l;
                zzggw decoder = program.d;
                byte[] key = program.k;
                String encodedClass = methodRef.zza;
                String encodedMethod = methodRef.zzb;
                Class[] parameterTypes = methodRef.zzc;
                try {
                    // Both names are turned into real names by decoder.zzb with the program's key.
                    // The class is loaded through the program's own ClassLoader, and the method is
                    // looked up by name and parameter types.
                    return classLoader.loadClass(decoder.zzb(key, encodedClass)).getMethod(decoder.zzb(key, encodedMethod), parameterTypes);
                } catch (zzggv e) {
                    // All four lookup failures are rethrown unchecked as IllegalStateException,
                    // with the original as the cause.
                    throw new IllegalStateException(e);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                } catch (NoSuchMethodException e) {
                    throw new IllegalStateException(e);
                } catch (NullPointerException e) {
                    throw new IllegalStateException(e);
                }
            }

            case 18: {
                xw signalLoader = (xw) payload;
                Context context5 = (Context) target;

                zzfwk signalProvider = signalLoader.a.zzb();
                // A missing provider records code 15004, and a null signal records 15006. Both
                // return an empty string, so this task never returns null.
                if (signalProvider == null) {
                    signalLoader.d.zzb(15004);
                    return "";
                }
                String signal = signalProvider.zza(context5, null);
                if (signal != null) {
                    return signal;
                }
                signalLoader.d.zzb(15006);
                return "";
            }

            case 19: {
                cx collector = (cx) payload;
                Context context6 = (Context) target;

                HashMap hashMap = new HashMap<>();
                // The map is filled by n0_2 when that task runs; 8 is passed through to it
                // unchanged.
                n0_2 collectTask = new n0_2(collector, hashMap, context6, 8);

                // The collect task is handed to collector.e under code 20106 before collector.c
                // reads the map.
                collector.e.zzf(20106, collectTask);
                String signals = collector.c(hashMap);
                // The map is cleared only after collector.c has produced the returned string from
                // it.
                hashMap.clear();
                return signals;
            }

            case 20: {
                zzhg service = (zzhg) target;
                // The manager's G, zzt and H calls all run before any consent data is read.
                service.a.G();

                zzmq manager = service.a;
                String appId = ((zzo) payload).zza;
                manager.zzl().zzt();
                manager.H();
                Bundle bundle = null;
                // The bundle is built only when zzql.zzb() is true and manager.zzi().n(appId) is
                // non-null; otherwise the result wraps a null bundle.
                if (zzql.zzb() && manager.zzi().n(appId) != null) {
                    bundle = new Bundle();
                    zzie consent = manager.w(appId);
                    bundle.putAll(consent.zzb());
                    // Adds the values from manager.a on top of the consent values; putAll
                    // overwrites any key the two share.
                    bundle.putAll(manager.a(appId, manager.D(appId), consent,
                            new com.google.android.gms.measurement.internal.a_2()).zzb());
                    boolean denied = false;
                    // Personalization is denied when zzp().H(appId) is true. Otherwise an "_npa"
                    // attribute decides (value 1L means denied, 0L means granted). Without that
                    // attribute it is denied only when manager.a.p reports AD_PERSONALIZATION as
                    // not allowed.
                    if (!manager.zzp().H(appId)) {
                        UserAttribute attribute = manager.zzf().O(appId, "_npa");
                        if (attribute != null) {
                            Long one = 1L;
                            denied = attribute.value.equals(one);
                        } else if (!manager.a.p(appId, zzie.zza.AD_PERSONALIZATION)) {
                            denied = true;
                        }
                    } else {
                        denied = true;
                    }
                    bundle.putString("ad_personalization", denied ? "denied" : "granted");
                }
                return new zzam(bundle);
            }

            case 21: {
                zzhg service = (zzhg) target;
                service.a.G();
                // Runs the same G call first, then looks up the payload string through zzf().S.
                return service.a.zzf().S((String) payload);
            }

            case 22: {
                zzmq manager = (zzmq) target;
                // checkNotNull throws NullPointerException on a null app id. The id is returned
                // only when both the stored consent and the payload's zzt consent pass zzh().
                if (manager.w(Preconditions.checkNotNull(((zzo) payload).zza)).zzh() && zzie.zza(((zzo) payload).zzt).zzh()) {
                    return manager.d((zzo) payload).z();
                }
                manager.zzj().zzp().zza("Analytics storage consent denied. Returning null app instance id");
                return null;
            }

            case 24: {
                // Id 24 lists the crash reports, then deletes or sends them according to the
                // payload Boolean.
                return handleCrashReports();
            }

            case 25: {
                // Id 25 reaches the default branch, which applies the payload CrashSettings
                // through x_2.a.
                return handleCrashReports();
            }

            case 26: {
                // Stores the fetch timeout and minimum interval into the remote config metadata
                // preferences.
                saveFetchSettings();
                return null;
            }

            default: {
                // Covers every id without its own branch, not just one id.
                writeSettingsFile();
                return null;
            }
        }
    }


    /**
     * Public and switching on taskId, so only id 24 lists reports; every other id applies
     * CrashSettings through x_2.a. Called from call() only for ids 24 and 25.
     */
    public final Task handleCrashReports(
    ) {
        switch (taskId) {
            case 24: {
                p_2 pending = (p_2) target;

                ReportManager reportManager = ((v_2) pending.c).l;
                CrashLogger.instance.debug("Checking for crash reports...", null);
                n_2 source = (n_2) reportManager.source;
                // Session reports come from source.a.j() and may be null. Native session files
                // come from the "native-sessions" directory, whose listing is null when it is
                // missing and is then replaced by an empty array.
                File[] reportFiles = source.a.j();
                v_2 controller = source.a;
                File[] listFiles = new File(controller.g(), "native-sessions").listFiles();
                if (listFiles == null) {
                    listFiles = new File[0];
                }
                LinkedList linkedList = new LinkedList();
                if (reportFiles != null) {
                    for (File file : reportFiles) {
                        CrashLogger.instance.debug("Found crash report " + file.getPath(), null);
                        linkedList.add(new SessionReport(file));
                    }
                }
                for (File file2 : listFiles) {
                    linkedList.add(new NativeSessionReport(file2));
                }
                // An empty list is only logged; both the delete and send paths still run.
                if (linkedList.isEmpty()) {
                    CrashLogger.instance.debug("No reports found.", null);
                }
                boolean send = (Boolean) payload;
                Object obj = pending.c;

                Task task;

                // A false payload deletes rather than sends: the files from k(v_2.x), every listed
                // report, and every file in the report store. It then completes v and returns an
                // already finished task.
                if (!send) {
                    CrashLogger.instance.debug("Reports are being deleted.", null);
                    File[] k = ((v_2) obj).k(v_2.x);
                    int length = k.length;
                    for (int i = 0; i < length; i = i + 1) {
                        k[i].delete();
                    }
                    Iterator it = linkedList.iterator();
                    while (it.hasNext()) {
                        ((Report) it.next()).remove();
                    }
                    for (File file : (ArrayList<File>) ((ReportStore) ((v_2) obj).r.c).listReportFiles()) {
                        file.delete();
                    }
                    ((v_2) obj).v.trySetResult(null);
                    task = Tasks.forResult(null);
                } else {
                    CrashLogger.instance.debug("Reports are being sent.", null);
                    boolean dataCollectionToken = (Boolean) payload;
                    com.google.firebase.crashlytics.internal.common.d0_2 dataCollection = ((v_2) obj).b;

                    // This branch runs only when payload is true, so the check passes with this
                    // class's own inputs. It guards the token value that is also passed to o_2.
                    if (!dataCollectionToken) {
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    // dataCollection.f is completed before the upload is chained, and o_2 runs on
                    // the controller's executor once pending.b succeeds.
                    dataCollection.f.trySetResult(null);
                    Executor executor = ((v_2) obj).e.a;
                    task = ((Task) pending.b).onSuccessTask(executor, new o_2(this, linkedList, dataCollectionToken, executor));
                }
                return task;
            }

            default: {
                return x_2.a((x_2) target, (CrashSettings) payload);
            }
        }
    }

    /**
     * payload must be the RemoteConfig and target the FetchSettings.
     */
    private void saveFetchSettings() {
        RemoteConfig remoteConfig = (RemoteConfig) payload;
        FetchSettings fetchSettings = (FetchSettings) target;

        ConfigMetadata metadata = remoteConfig.metadata;
        // The lock keeps this pair of puts ordered against other edits that use the same lock, and
        // commit writes before returning, so both values are stored before the task ends.
        synchronized (metadata.lock) {
            metadata.preferences.edit().putLong("fetch_timeout_in_seconds", fetchSettings.fetchTimeout).putLong("minimum_fetch_interval_in_seconds", fetchSettings.minimumFetchInterval).commit();
        }
    }


    /**
     * Only task 1 owns a query to release, and it releases it when the task is garbage collected;
     * every other id runs the default Object finalization.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (taskId) {
            case 1: {
                SqlQuery query = (SqlQuery) payload;

                query.release();
                return;
            }
            default: {
                super.finalize();
                return;
            }
        }
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE, which replaces the file's whole contents with
     * container.toString() encoded as UTF-8.
     */
    private void writeSettingsFile() throws IOException {
        ConfigCache configCache = (ConfigCache) payload;
        ConfigContainer container = (ConfigContainer) target;

        ConfigFileStore fileStore = configCache.storage;
        // Holding the store's lock keeps two writers from interleaving bytes in the same file, and
        // close runs in finally even when write throws.
        synchronized (fileStore) {
            FileOutputStream openFileOutput = fileStore.context.openFileOutput(fileStore.fileName, 0);
            try {
                openFileOutput.write(container.toString().getBytes("UTF-8"));
            } finally {
                openFileOutput.close();
            }
        }

    }

    /**
     * Public and switching on taskId again: 2 restores login state, 3 fills a PendingValue, and
     * any other id runs payload as a Runnable.
     */
    public final void initializeSdk() throws Exception {
        switch (taskId) {
            case 2: {
                Profile profile;
                AccessToken token;
                com.facebook.f_2 tokenManager = com.facebook.f_2.b();
                SharedPreferences sharedPreferences = ((com.facebook.a_2) tokenManager.c).a;
                // A missing key, a null string or unparsable JSON all leave token null, and
                // nothing is restored then. A parsed token is installed with false as the second
                // argument.
                if (sharedPreferences.contains("com.facebook.AccessTokenManager.CachedAccessToken")) {
                    String cachedToken = sharedPreferences.getString("com.facebook.AccessTokenManager.CachedAccessToken", null);
                    if (cachedToken != null) {
                        try {
                            token = AccessToken.a(new JSONObject(cachedToken));
                        } catch (JSONException e) {
                            token = null;
                        }
                    } else {
                        token = null;
                    }
                } else {
                    HashSet loggingBehaviors = r_2.a;
                    token = null;
                }
                if (token != null) {
                    tokenManager.i(token, false);
                }
                f0_2 profileManager = f0_2.n();
                String string = ((SharedPreferences) ((ProfileCache) profileManager.c).preferences)
                        .getString("com.facebook.ProfileManager.CachedProfile", null);
                // Same pattern for the cached profile: restored only when the stored JSON parses.
                if (string != null) {
                    try {
                        profile = new Profile(new JSONObject(string));
                    } catch (JSONException e) {
                        profile = null;
                    }
                } else {
                    profile = null;
                }
                if (profile != null) {
                    profileManager.p(profile, false);
                }
                // Runs when a current token exists but no profile is set. A profile JSON cached
                // under the token string is used directly; otherwise a GET request for "me" with
                // five name fields is sent, with callback c_2 wrapping the same CompatHelper.
                if (AccessToken.d() && f0_2.n().d == null) {
                    AccessToken currentToken = AccessToken.b();
                    if (!AccessToken.d()) {
                        f0_2.n().p(null, true);
                    } else {
                        String str = currentToken.e;
                        CompatHelper compatHelper = new CompatHelper(22);
                        JSONObject jSONObject = (JSONObject) TweetCallback.cache.get(str);
                        if (jSONObject != null) {
                            compatHelper.onSuccess(jSONObject);
                        } else {
                            com.facebook.c_2 callback = new com.facebook.c_2(compatHelper, str);
                            Bundle bundle = new Bundle();
                            bundle.putString("fields", "id,name,first_name,middle_name,last_name");
                            bundle.putString("access_token", str);
                            y_2 request = new y_2(null, "me", bundle, com.facebook.d0_2.GET, null);
                            request.u(callback);
                            request.e();
                        }
                    }
                }

                // Reports initialization with payload once token and profile restoration has run.
                StringFormatter.notifyInitialized(payload);

                Context context = r_2.h;

                String appId = r_2.c;
                ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = EventLogger.executor;

                // Each start-up block is guarded in the same way: skipped when CrashGuard has
                // disabled that class or object, and any throwable is handed to CrashGuard.handle
                // instead of escaping.
                if (!CrashGuard.isDisabled(EventLogger.class)) {
                    try {
                        // The launch work is queued on EventLogger's shared executor, so it runs
                        // after this method returns.
                        if (k0_2.c()) {
                            EventLogger logger = new EventLogger(context, appId);
                            EventLogger.executor.execute(new android.support.v4.media.i_2(context, logger, 21, 0));
                        }
                    } catch (Throwable th) {
                        CrashGuard.handle(th, EventLogger.class);
                    }
                }

                AtomicBoolean atomicBoolean = k0_2.a;

                if (!CrashGuard.isDisabled(k0_2.class)) {
                    try {
                        HashSet loggingBehaviors = r_2.a;
                        SdkChecks.ensureInitialized();
                        Context sdkContext = r_2.h;
                        // Flag 128 is PackageManager.GET_META_DATA, needed for metaData to be
                        // filled; a missing package is silently ignored.
                        ApplicationInfo applicationInfo = sdkContext.getPackageManager().getApplicationInfo(sdkContext.getPackageName(), 128);
                        if (applicationInfo != null) {
                            Bundle bundle2 = applicationInfo.metaData;
                            // Acts only when the manifest sets
                            // "com.facebook.sdk.AutoAppLinkEnabled" true. The scheme warning goes
                            // into the bundle and the log, and the "fb_auto_applink" event is sent
                            // only when k0_2.c() holds.
                            if (bundle2 != null && bundle2.getBoolean("com.facebook.sdk.AutoAppLinkEnabled", false)) {
                                AppLinkReporter reporter = new AppLinkReporter(sdkContext);
                                Bundle bundle3 = new Bundle();
                                if (!AppLinkSupport.hasAppLinkScheme()) {
                                    bundle3.putString("SchemeWarning", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest");
                                    Log.w("com.facebook.k0", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest");
                                }
                                if (k0_2.c()) {
                                    reporter.logger.logEvent(bundle3, "fb_auto_applink");
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                    } catch (Throwable th2) {
                        CrashGuard.handle(th2, k0_2.class);
                    }
                }
                Context context2 = (Context) target;
                // A logger for the target's application context; its CrashGuard check is per
                // instance, and the inner check is per EventQueue class.
                EventLogger appLogger = new EventLogger(context2.getApplicationContext(), null);
                if (!CrashGuard.isDisabled(appLogger)) {
                    try {
                        FlushTrigger trigger = FlushTrigger.EXPLICIT;
                        Integer limit = EventQueue.limit;
                        if (!CrashGuard.isDisabled(EventQueue.class)) {
                            try {
                                // Queues an explicit flush of pending events on the queue's
                                // executor instead of flushing on this thread.
                                EventQueue.executor.execute(new FlushTask(trigger, 14));
                            } catch (Throwable th3) {
                                CrashGuard.handle(th3, EventQueue.class);
                            }
                        }
                    } catch (Throwable th4) {
                        CrashGuard.handle(th4, appLogger);
                    }
                }
                return;
            }

            case 3: {
                PendingValue pendingValue = (PendingValue) target;
                try {
                    // The latch is counted down in finally, so a waiter is released even when the
                    // Callable throws. In that case value keeps its previous contents and the
                    // exception propagates.
                    pendingValue.value = ((Callable) payload).call();
                    return;
                } finally {
                    pendingValue.latch.countDown();
                }
            }

            // Reached for id 23 from call(), and for any other id when initializeSdk is called
            // directly.
            default: {
                ((Runnable) payload).run();
                return;
            }
        }
    }

}
