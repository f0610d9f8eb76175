/*
 * Any failure must surface as ReportSenderException so sendPending can keep the file.
 */
package cn.com.evsano.report.sender;

import android.content.Context;

/**
 * Sends one crash report; a report that could not be sent is kept for the next time.
 */
public interface ReportSender {
    void send(Context context, String report) throws ReportSenderException;
}
