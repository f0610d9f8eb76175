/*
 * Checked exception that carries only a message and no cause.
 */
package cn.com.evsano.report.sender;

public class ReportSenderException extends Exception {
    public ReportSenderException(String message) {
        super(message);
    }
}
