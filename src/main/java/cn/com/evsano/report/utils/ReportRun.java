/*
 * Keeps its state in a Runtime object: the label and the log tag are set once in the constructor,
 * sent and stop change count and enabled, and sendPending reads them between files.
 */
package cn.com.evsano.report.utils;

/**
 * What the crash reporter did in this run of the app (a Runtime): how many reports it sent, and
 * whether it may still send (a failed send stops it until the next start).
 */
public final class ReportRun {
    private final Runtime runtime = new Runtime();

    public ReportRun(String label) {
        runtime.label = label;
        runtime.tag = "CrashReporter";
    }

    public boolean isEnabled() {
        return runtime.enabled;
    }

    public void sent() {
        runtime.count++;
    }

    public void stop() {
        runtime.enabled = false;
    }

    public int getSentCount() {
        return runtime.count;
    }

    public String getTag() {
        return runtime.tag;
    }
}
