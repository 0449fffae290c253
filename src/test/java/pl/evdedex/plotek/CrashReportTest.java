package pl.evdedex.plotek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Map;

import org.acra.reporter.ErrorReporterImpl;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * An exception no code catches, on a thread of the started app, goes to the crash reporter that
 * PlotekApplication installs; its report is collected with the stack trace and saved.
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
        int before = ErrorReporterImpl.reports.size();
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("awaria testowa");
        });
        worker.start();
        worker.join();

        assertEquals(before + 1, ErrorReporterImpl.reports.size());
        Map<String, String> report = ErrorReporterImpl.reports.get(before);
        assertTrue(report.get("STACK_TRACE"), report.get("STACK_TRACE").contains("IllegalStateException: awaria testowa"));
        File[] saved = RuntimeEnvironment.getApplication().getDir("ACRA-unapproved", 0).listFiles();
        File[] approved = RuntimeEnvironment.getApplication().getDir("ACRA-approved", 0).listFiles();
        System.out.println("report keys " + report.keySet() + " unapproved " + saved.length + " approved " + approved.length);
        assertEquals(1, saved.length + approved.length);
    }
}
