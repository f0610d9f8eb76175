/*
 * Gson fills count from the reply; it stays 0 when the key is absent.
 */
package cn.com.evsano.data.report.bean;

/** The count of the action on the resource after the report. */
public class CounterReportResult {
    public long count;
}
