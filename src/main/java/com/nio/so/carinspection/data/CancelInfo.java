/*
 * Server answer to a cancel request, passed as-is to the detail view's onCancelResult on success.
 */
package com.nio.so.carinspection.data;

/**
 * The cancel result: code "0" cancelled, "10"/"20" cancelled with tips to show.
 */
public class CancelInfo {
    private String code;
    private String cancelTips;

    public String getCode() {
        return code;
    }

    public String getCancelTips() {
        return cancelTips;
    }
}
