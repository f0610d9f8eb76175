/*
 * Getters only. ReportOrderDetailActivity shows statusText and then one DetailItemInfoView per
 * Row, with the key as title and the value as content. It adds no rows when the list is null.
 */
package com.nio.so.report.data;

import java.util.List;

/** A filed accident report: status and the rows to show. */
public class ReportOrderDetail {
    private String orderId;
    private String statusText;
    private List<Row> rows;

    public String getOrderId() {
        return orderId;
    }

    public String getStatusText() {
        return statusText;
    }

    public List<Row> getRows() {
        return rows;
    }

    public static class Row {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
