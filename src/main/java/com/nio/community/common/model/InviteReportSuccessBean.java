/*
 * Carries the reply to a sent evaluation: the one link to open afterwards.
 */
package com.nio.community.common.model;

/** The answer to an evaluation: the link to open after it. */
public class InviteReportSuccessBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
