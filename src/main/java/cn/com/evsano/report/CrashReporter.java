/*
 * Installs itself as the default uncaught-exception handler, remembering the handler it replaced
 * so every crash still ends there after the report is stored. install starts a thread for
 * sendPending only when CrashReportFiles lists kept reports, and sendPending tracks its progress
 * in a ReportRun whose stop ends the loop. Writing happens on the crashing thread; sending happens
 * on the crash-reports thread, because BackendReportSender blocks on the network.
 */
package cn.com.evsano.report;

import android.content.Context;
import android.util.Log;

import cn.com.evsano.report.file.CrashReportFiles;
import cn.com.evsano.report.sender.BackendReportSender;
import cn.com.evsano.report.sender.ReportSender;
import cn.com.evsano.report.sender.ReportSenderException;
import cn.com.evsano.report.utils.ReportRun;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The app's crash reports: a crash is written to a file (CrashReportFiles) before the system's
 * handler ends the app; at the next start the kept reports are sent, oldest first, and each sent
 * one is removed. A send that fails stops sending until the next start.
 */
public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    private final Context context;
    private final Thread.UncaughtExceptionHandler previous;

    private CrashReporter(Context context, Thread.UncaughtExceptionHandler previous) {
        this.context = context;
        this.previous = previous;
    }

    /** Installed once by the application; sends what the last runs kept, off the main thread. */
    public static void install(Context context) {
        Context app = context.getApplicationContext();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // A second install (a new application object in one process) takes the place of the first.
        Thread.UncaughtExceptionHandler previous = current instanceof CrashReporter ? ((CrashReporter) current).previous : current;
        // The application context is kept, so the handler holds no Activity.
        Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(app, previous));
        if (!CrashReportFiles.pending(app).isEmpty()) {
            new Thread(() -> sendPending(app, new BackendReportSender()), "crash-reports").start();
        }
    }

    /** Sends the kept reports oldest first; answers what this run sent. */
    public static ReportRun sendPending(Context context, ReportSender sender) {
        ReportRun run = new ReportRun("pending");
        for (File file : CrashReportFiles.pending(context)) {
            // Checked before each file, so after a failure the remaining files are left for the
            // next start.
            if (!run.isEnabled()) {
                break;
            }
            try {
                sender.send(context, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                // Deleted only after send returns, so a failed file stays; e.g. with three files
                // and the second failing, the first is sent and removed, the second kept, the
                // third not tried, and getSentCount is 1.
                file.delete();
                run.sent();
            } catch (ReportSenderException | IOException e) {
                Log.w(run.getTag(), "sending stopped: " + e.getMessage());
                run.stop();
            }
        }
        return run;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        try {
            StringWriter trace = new StringWriter();
            error.printStackTrace(new PrintWriter(trace));
            // The name carries the crash time in milliseconds, and the text puts the thread name
            // ahead of the stack trace.
            CrashReportFiles.store(context, "crash-" + System.currentTimeMillis() + ".txt",
                    "thread: " + thread.getName() + "\n" + trace);
        } catch (IOException | RuntimeException e) {
            // RuntimeException is caught as well, so a failure while storing cannot stop the
            // previous handler from being called.
            Log.w("CrashReporter", "the crash could not be kept", e);
        }
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
