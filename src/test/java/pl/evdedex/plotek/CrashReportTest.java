package pl.evdedex.plotek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;

import app.crash2.StacktraceFilter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * An exception no code catches, on a thread of the started app, goes to ACRA, which
 * PlotekApplication installs; ACRA's own collectors build the report, which is saved in the app's
 * ACRA-approved folder (no sender is configured, so it stays there).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CrashReportTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.server();
    }

    @Test
    public void uncaughtExceptionIsReported() throws Exception {
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("awaria testowa");
        });
        worker.start();
        worker.join();

        Application app = RuntimeEnvironment.getApplication();
        assertEquals(0, app.getDir("ACRA-unapproved", 0).listFiles().length);
        File[] approved = app.getDir("ACRA-approved", 0).listFiles(new StacktraceFilter());
        assertEquals(1, approved.length);
        JSONObject report = new JSONObject(new String(Files.readAllBytes(approved[0].toPath()), StandardCharsets.UTF_8));
        System.out.println("report " + approved[0].getName() + " keys " + report.names());
        assertTrue(report.getString("STACK_TRACE"), report.getString("STACK_TRACE").contains("IllegalStateException: awaria testowa"));
        assertEquals("1.0", report.getString("APP_VERSION_NAME"));
        assertEquals(1, report.getInt("APP_VERSION_CODE"));
        assertEquals(Build.VERSION.RELEASE, report.getString("ANDROID_VERSION"));
    }
}
