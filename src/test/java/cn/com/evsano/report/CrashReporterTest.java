/*
 * Drives the crash handler and the sender directly rather than through a real crash. The handler
 * installed as the default is called by hand, and sendPending is run with a sender that posts to
 * the BackendServer back end. CrashReportFiles serves as both fixture and check: it stores extra
 * reports, lists those still pending oldest first, and shows what a run left behind.
 */
package cn.com.evsano.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.evsano.report.file.CrashReportFiles;
import cn.com.evsano.report.sender.BackendReportSender;
import cn.com.evsano.report.utils.ReportRun;
import cn.com.evsano.server.BackendServer;

import java.io.File;
import java.util.List;

/**
 * Crash reports: the application's handler keeps a crash on the phone, and the kept reports go to
 * the back end oldest first; one the back end refuses stops the sending and all stay kept.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashReporterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
    }

    @Test
    public void aCrashIsKeptAndSentAtTheNextStart() throws Exception {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashReporter);
        // The default handler is cleared for the call and restored in finally, so it stays
        // installed for later tests even if the call throws.
        Thread.setDefaultUncaughtExceptionHandler(null);
        try {
            handler.uncaughtException(new Thread("worker"), new IllegalStateException("boom"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        List<File> kept = CrashReportFiles.pending(context);
        assertEquals(1, kept.size());
        // A modified time of 1000 ms makes this report older than the one stored next, so it is
        // sent first.
        kept.get(0).setLastModified(1000);
        CrashReportFiles.store(context, "later.txt", "thread: main\nlater");

        ReportRun run = CrashReporter.sendPending(context, new BackendReportSender());
        assertEquals(2, run.getSentCount());
        assertTrue(CrashReportFiles.pending(context).isEmpty());
    }

    @Test
    public void aRefusedReportStopsTheSending() throws Exception {
        // The single-space report is made the oldest, so it is tried first. Its refusal leaves the
        // sent count at 0 and both files pending, with it still at the head.
        File empty = CrashReportFiles.store(context, "empty.txt", " ");
        empty.setLastModified(1000);
        CrashReportFiles.store(context, "crash.txt", "thread: main\nboom");

        ReportRun run = CrashReporter.sendPending(context, new BackendReportSender());
        assertEquals(0, run.getSentCount());
        assertEquals(2, CrashReportFiles.pending(context).size());
        assertEquals("empty.txt", CrashReportFiles.pending(context).get(0).getName());
    }
}
