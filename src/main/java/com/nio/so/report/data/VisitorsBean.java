/*
 * ReportMainActivity passes these tips to NoServiceCityFragment, where null keeps the layout's
 * text.
 */
package com.nio.so.report.data;

/** What a user without a service package is told. */
public class VisitorsBean {
    private String tips;

    public String getTips() {
        return tips;
    }
}
