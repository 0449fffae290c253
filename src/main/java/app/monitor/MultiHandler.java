/*
 * One class implements many unrelated callback and factory interfaces and picks its behaviour per
 * call from the integer kind given to its constructor. getPrimary and getSecondary lazily create
 * shared instances of kind 0 and kind 1; other instances, such as kind 27 in onCompleted, are
 * built directly. Many methods ignore kind, and several are empty or return fixed values.
 * onCompleted holds most of the logic: depending on kind it gates crash and error reporting,
 * starts monitoring, toggles tracking, or installs an uncaught-exception handler and uploads
 * stored crash-shield reports.
 */
package app.monitor;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.method.TransformationMethod;
import android.util.Log;

import androidx.core.widget.NestedScrollView;

import app.emoji.startup.SwitchRunnable;

import com.facebook.b0_2;
import com.facebook.k0_2;
import com.facebook.r_2;

import app.attachment.AppSettings;
import app.attachment.AppSettingsStore;
import app.attachment.Feature;
import app.attachment.FeatureCallback;
import app.attachment.FeatureGate;
import app.attachment.Mapper;
import app.attachment.NamedValue;
import app.attachment.ReportFileFilter;
import app.attachment.Utility;
import app.attachment.Validation;

import app.bitmap.BitmapStore;
import app.cache.ValueSizer;
import app.codec.ReusableBuffer;
import app.crash.CrashHandler;
import app.crash.UploadCallback;
import app.crashguard.CrashGuard;
import app.crashreport.ReportFile;
import app.crashreport.ReportFiles;
import app.crashreport.ShieldState;
import app.data.Cleanup;
import app.decode.DecodeHook;
import app.handlers.SecondaryHandler;
import app.image.SizedItem;
import app.io.Disposer;
import app.io.IoUtils;
import app.json.InstanceFactory;
import app.lifecycle.Lifecycle;
import app.lifecycle.LifecycleListener;
import app.lifecycle.StateListener;
import app.model.TipViewHolder;
import app.pool.Factory;
import app.profileinstall.DiagnosticsCallback;
import app.request.Holder;
import app.tracking.TrackingSwitch;
import app.video.ByteBufferSource;
import app.video.MediaInitializer;
import app.video.RelationViewHolder;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MultiHandler
        implements
        NestedScrollView.OnScrollChangeListener, DiagnosticsCallback, Factory, Cleanup,
        TipViewHolder, RelationViewHolder, MediaInitializer, Lifecycle, StateListener, FeatureCallback, ValueSizer, Mapper,
        InstanceFactory,
        DecodeHook, Disposer {

    /**
     * Kind-0 instance, which MonitoringConfig's static block passes to its sampler.
     */
    public static MultiHandler primary;
    public static MultiHandler secondary;

    /**
     * Fixed at construction; any value no case matches falls through to the default branches.
     */
    public final int kind;

    public MultiHandler(int i) {
        this.kind = i;
    }
    /**
     * Synchronized, so concurrent first calls still create only one primary.
     */
    public synchronized static MultiHandler getPrimary(){
        if(primary == null){
            primary =new MultiHandler(0);
        }
        return primary;
    }

    /**
     * Creates the kind-1 instance on the first call and returns that same object afterwards.
     */
    public static MultiHandler getSecondary(){
        if(secondary == null){
            secondary =new MultiHandler(1);
        }
        return secondary;
    }

    /**
     * These methods ignore kind: they do nothing or return their argument or false.
     */
    public void setVisible(boolean visible) {
    }

    public void reset() {
    }

    public TransformationMethod wrapTransformationMethod(TransformationMethod method) {
        return method;
    }

    public boolean isSupported(){
        return false;
    }

    /**
     * The switch has only a default branch, so every kind returns InputStream.class.
     */
    @Override
    public Class getDataClass() {
        switch (this.kind) {
            default:
                return InputStream.class;
        }
    }

    /**
     * Kind 26 unwraps a Holder and passes null through. Every other kind casts to NamedValue, so
     * null there throws NullPointerException and any other type throws ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 26:
                Holder holder = (Holder) obj;
                return holder != null ? holder.value : null;
            default:
                return ((NamedValue) obj).value;
        }
    }

    /**
     * Kind 0 closes the object as a Closeable and ignores IOException. Every other kind recycles
     * it as a Bitmap, so passing a stream to a nonzero kind throws ClassCastException.
     */
    @Override
    public void release(Object obj) {
        switch (this.kind) {
            case 0:
                try {
                    IoUtils.close((Closeable) obj);
                    return;
                } catch (IOException e) {
                    return;
                }
            default:
                ((Bitmap) obj).recycle();
                return;
        }
    }

    /**
     * Delegates to SizedItem.getSize for every kind.
     */
    @Override
    public int sizeOf(Object obj) {
        switch (this.kind) {
            default:
                return ((SizedItem) obj).getSize();
        }
    }

    /**
     * Every kind opens a FileInputStream, which is the type that close later expects. It throws
     * FileNotFoundException if the file is missing, is a directory or cannot be read.
     */
    @Override
    public Object open(File file) throws FileNotFoundException {
        switch (this.kind) {
            default:
                return new FileInputStream(file);
        }
    }


    /**
     * Gives 2 for kind 0 and 3 for any other kind, because both outer branches run the same inner
     * switch on the same value. For example, kind 1 reaches the outer default, then the inner
     * default, giving 3.
     */
    @Override
    public Object get() {
        Integer num;
        int i = this.kind;
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        num = 2;
                        break;
                    default:
                        num = 3;
                        break;
                }
                return num;
            default:
                switch (i) {
                    case 0:
                        num = 2;
                        break;
                    default:
                        num = 3;
                        break;
                }
                return num;
        }
    }

    /**
     * Kinds 0 to 3 build a ConcurrentHashMap, LinkedHashMap, TreeSet and ArrayDeque. Any other
     * kind, negatives included, gets a ConcurrentSkipListMap, so primary builds ConcurrentHashMap
     * and secondary builds LinkedHashMap. Every call returns a fresh empty collection.
     */
    @Override
    public Object construct() {
        switch (this.kind) {
            case 0:
                return new ConcurrentHashMap();
            case 1:
                return new LinkedHashMap();
            case 2:
                return new TreeSet();
            case 3:
                return new ArrayDeque();
            default:
                return new ConcurrentSkipListMap();
        }
    }

    /**
     * Kind 9 gets a new ReusableBuffer on each call; every other kind gets a new empty ArrayList.
     */
    @Override
    public Object create() {
        switch (this.kind) {
            case 9:
                return new ReusableBuffer();
            default:
                return new ArrayList();
        }
    }

    /**
     * Kind 14 expects a ByteBuffer and wraps it in ByteBufferSource. Other kinds expect a
     * ParcelFileDescriptor and pass its descriptor on. A mismatched type throws ClassCastException
     * before any data source is set.
     */
    @Override
    public void initialize(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        switch (this.kind) {
            case 14:
                ByteBuffer buffer = (ByteBuffer) obj;
                mediaMetadataRetriever.setDataSource(new ByteBufferSource(buffer));
                return;
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                return;
        }
    }

    @Override
    public void onDecodeComplete(Bitmap bitmap, BitmapStore store) {
    }

    /**
     * Calls onStart at once and keeps no reference, which is why removeListener has nothing to
     * undo.
     */
    @Override
    public void addListener(LifecycleListener listener) {
        listener.onStart();
    }

    /**
     * Every kind except 24 does nothing when z is false; kind 24 handles both values.
     */
    @Override
    public void onCompleted(boolean z) {
        boolean monitorEnabled = false;
        switch (this.kind) {
            // When k0_2.c() holds, the feature checks are given a MultiHandler of kind 27. No case
            // here matches 27, so its onCompleted takes the default branch.
            case 20:
                if (z) {
                    if (k0_2.c()) {
                        FeatureGate.check(new MultiHandler(27), Feature.CrashReport);
                        FeatureGate.check(new SecondaryHandler(27), Feature.ErrorReport);
                    }
                }
                return;
            // Sets r_2.l only when z is true; false leaves it as it was.
            case 21:
                if (z) {
                    r_2.l = true;
                }
                return;
            // Monitoring starts only if all of these hold: k0_2 reports it enabled, settings found
            // for r_2.c have monitoringEnabled, and MonitoringConfig is not already running.
            case 22:
                if (z) {
                    if (!CrashGuard.isDisabled(k0_2.class)) {
                        try {
                            k0_2.e();
                            monitorEnabled = k0_2.g.a();
                        } catch (Throwable th) {
                            CrashGuard.handle(th, k0_2.class);
                        }
                    }
                    // Stays false when k0_2 is disabled by CrashGuard or its check throws, which
                    // skips everything below.
                    if (monitorEnabled) {
                        Validation.checkInitialized();
                        AppSettings settings = AppSettingsStore.find(r_2.c);
                        if (settings != null && settings.monitoringEnabled) {
                            if (!CrashGuard.isDisabled(MonitoringConfig.class)) {
                                // The first read of MonitoringConfig.running loads that class, and
                                // its static block builds the queue and sampler before
                                // sampler.start is reached.
                                try {
                                    // start monitoring only once
                                    if (!MonitoringConfig.running) {
                                        // The flag is set before starting. If the submit or
                                        // sampler.start throws, later calls still skip this block
                                        // and do not retry.
                                        MonitoringConfig.running = true;
                                        if (!CrashGuard.isDisabled(MonitoringConfig.class)) {
                                            try {
                                                // A failure to queue SwitchRunnable(12) goes to
                                                // CrashGuard but does not prevent sampler.start
                                                // below.
                                                r_2.a().execute(new SwitchRunnable(12));
                                            } catch (Throwable th) {
                                                CrashGuard.handle(th, MonitoringConfig.class);
                                            }
                                        }
                                        MonitoringConfig.sampler.start();
                                    }
                                } catch (Throwable th) {
                                    CrashGuard.handle(th, MonitoringConfig.class);
                                }
                            }
                        }
                    }
                }
                return;
            // Mirrors z into TrackingSwitch.enabled in both directions, each time guarded by
            // CrashGuard.
            case 24:
                if (z) {
                    if (CrashGuard.isDisabled(TrackingSwitch.class)) {
                        return;
                    }
                    try {
                        TrackingSwitch.enabled.set(true);
                        return;
                    } catch (Throwable th) {
                        CrashGuard.handle(th, TrackingSwitch.class);
                        return;
                    }
                }
                if (CrashGuard.isDisabled(TrackingSwitch.class)) {
                    return;
                }
                try {
                    TrackingSwitch.enabled.set(false);
                    return;
                } catch (Throwable th2) {
                    CrashGuard.handle(th2, TrackingSwitch.class);
                    return;
                }
            // Covers every other kind, including 0, 1 and 27.
            default:
                if (z) {
                    // Holding the CrashHandler class lock makes the null check and the install
                    // atomic. A repeated call logs "Already enabled!" rather than wrapping a
                    // second handler around the first.
                    synchronized (CrashHandler.class) {
                        if (k0_2.c()) {
                            CrashHandler.processPending();
                        }
                        if (CrashHandler.instance != null) {
                            Log.w("j7.b", "Already enabled!");
                        } else {
                            // The current default handler is captured before it is replaced and is
                            // handed to the new CrashHandler.
                            Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance = new CrashHandler(defaultHandler));
                        }
                    }
                    if (FeatureGate.isEnabled(Feature.CrashShield)) {
                        ShieldState.enabled = true;
                        if (k0_2.c() && !Utility.isRestricted()) {
                            // A null directory or a failed listFiles becomes an empty array, so
                            // the loop below runs zero times.
                            File directory = ReportFiles.getDirectory();
                            File[] files;
                            if (directory == null) {
                                files = new File[0];
                            } else {
                                files = directory.listFiles(new ReportFileFilter(1));
                                if (files == null) {
                                    files = new File[0];
                                }
                            }
                            // send each valid stored report in one batch
                            ArrayList<com.facebook.y_2> requests = new ArrayList<>();
                            int length = files.length;
                            for (int i = 0; i < length; i++) {
                                File file = files[i];
                                ReportFile report = new ReportFile(file);
                                // Invalid reports are skipped, and a JSONException while building
                                // one request drops only that report.
                                if (report.isValid()) {
                                    JSONObject object = new JSONObject();
                                    try {
                                        object.put("crash_shield", report.toString());
                                        Object[] args = new Object[1];
                                        Validation.checkInitialized();
                                        args[0] = r_2.c;
                                        // Each request posts to r_2.c followed by "/instruments"
                                        // and carries an UploadCallback holding its own report.
                                        requests.add(com.facebook.y_2.n(null, String.format("%s/instruments", args), object,
                                                new UploadCallback(report, 2)));
                                    } catch (JSONException e) {}
                                }
                            }
                            // Skips the batch call when no report produced a request.
                            if (!requests.isEmpty()) {
                                com.facebook.y_2.g(new b0_2(requests));
                            }
                        }
                        // Set only inside the CrashShield branch, after any uploads were handed
                        // off.
                        CrashGuard.enabled = true;
                    }
                    FeatureGate.isEnabled(Feature.ThreadCheck);
                }
                return;
        }
    }

    @Override
    public void onPrepare() {
    }

    /**
     * Logs the same message for every kind.
     */
    @Override
    public void onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Maps result codes to names for logging. Code 9 and any unknown code log an empty message.
     */
    @Override
    public void onResultReceived(int code, Object data) {
        String message;
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        // codes 6 to 8 carry a Throwable
        if (code != 6 && code != 7 && code != 8) {
            // All other codes, unknown ones included, log at debug level and ignore data.
            Log.d("ProfileInstaller", message);
        } else {
            // Null data passes the cast, but non-Throwable data throws ClassCastException.
            Log.e("ProfileInstaller", message, (Throwable) data);
        }
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }

    @Override
    public void removeListener(LifecycleListener listener) {
    }

    /**
     * Ignores kind and casts to InputStream, which matches the FileInputStream that open returns.
     */
    @Override
    public void close(Object data) throws IOException {
        ((InputStream) data).close();
    }

    /**
     * These text methods pass their input through or return false, and the setters do nothing, for
     * every kind.
     */
    public InputFilter[] getFilters(InputFilter[] filters) {
        return filters;
    }

    public void updateTransformationMethod() {
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean process(Spannable spannable) {
        return false;
    }

    public void setAllCaps(boolean allCaps) {
    }

    public void setEnabled(boolean enabled) {
    }

    public void setReplaceAll(boolean replaceAll) {
    }

    /**
     * Gives kind 1, the same as the secondary instance, so construct builds a LinkedHashMap and
     * get returns 3.
     */
    public MultiHandler() {
        this.kind = 1;
    }
}
