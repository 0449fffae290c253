package pl.evdedex.plotek;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import server.ContentServer;

/**
 * Runs the app the way Android does, with Robolectric as its host, against the content server
 * stand-in: the server is started on the port of the plotek.server setting that the build gives
 * the tests, activities are created through their whole lifecycle, the activities they start are
 * followed, and a screen's visible texts and picture can be taken.
 */
public final class AppDriver {

    public static ContentServer server;

    private AppDriver() {
    }

    /** Starts the content server once, on the port that plotek.server names. */
    public static synchronized ContentServer server() throws IOException {
        // Android gives each process a default handler for uncaught exceptions before the app
        // starts, and the crash reporter hands crashes on to it; the JVM has none, so the host puts
        // in one that prints them as the JVM does.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                System.err.print("Exception in thread \"" + thread.getName() + "\" ");
                e.printStackTrace();
            });
        }
        if (server == null) {
            String url = System.getProperty("plotek.server");
            server = ContentServer.start(Integer.parseInt(url.replaceAll(".*:(\\d+)/?$", "$1")));
        }
        newProcess();
        return server;
    }

    /**
     * Forgets what a process keeps (the default EventBus that the application installs once, the
     * in-memory Realm files, the Firebase stand-in's topics), so that the next test starts like a
     * new install; call it after each test of a class with several.
     */
    public static void newProcess() {
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            java.lang.reflect.Field files = io.realm.internal.OsSharedRealm.class.getDeclaredField("S");
            files.setAccessible(true);
            ((java.util.Map<?, ?>) files.get(null)).clear();
            com.google.firebase.messaging.FirebaseMessaging.getInstance().topics.clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The controller of the activity launched last, to move it through its lifecycle. */
    public static org.robolectric.android.controller.ActivityController<? extends Activity> last;

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        last = controller;
        return controller.setup().get();
    }

    /** Runs the main looper, letting background work (network, Realm) post its results. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles until the condition holds, or fails after the time given. */
    public static void waitFor(String what, long millis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
    }

    /** Moves the clock on, running what is due. */
    public static void advance(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Creates the activity that the given one started last, with the intent it was started by. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return launch(type, next);
    }

    /** The shown view of that id, in the activity's window or a dialog over it. */
    public static View find(Activity activity, int id) {
        View found = null;
        for (View root : roots(activity)) {
            View v = root.findViewById(id);
            found = v != null && v.isShown() ? v : found;
        }
        if (found == null) {
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        }
        return found;
    }

    /** Selects the view with a remote's centre key, as on a television. */
    public static void press(View view) {
        view.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_CENTER));
        view.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_DPAD_CENTER));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the result the finished activity set back to the one that started it for a result. */
    public static void result(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    /** The texts of the views that are shown, in layout order (the dialogs shown over it after). */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (View root : roots(activity)) {
            collect(root, texts);
        }
        return texts;
    }

    /** The activity's window and the windows of the dialogs that are showing. */
    public static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        return roots;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Prints the screen's texts and saves its picture as target/screens/NAME.png. */
    public static void show(String name, Activity activity) throws IOException {
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        for (String text : texts(activity)) {
            System.out.println("   " + text.replace('\n', ' '));
        }
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            for (View window : roots(activity)) {
                window.draw(canvas);
            }
            File file = new File("target/screens/" + name + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   picture: " + file);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
