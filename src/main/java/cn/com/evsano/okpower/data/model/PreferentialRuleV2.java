/*
 * Gson data for one reward rule, which the view reads from the bubble reply. Its window is stored
 * in seconds and handed out in whatever unit the caller asks for.
 */
package cn.com.evsano.okpower.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.concurrent.TimeUnit;

/**
 * A reward for calling the service in a window (seconds): its id, the bubble text and the part of
 * it to highlight.
 */
public class PreferentialRuleV2 {
    @SerializedName("rule_id")
    private String ruleId;
    @SerializedName("text")
    private String text;
    @SerializedName("highlight")
    private String highlight;
    @SerializedName("start_time")
    private long startTime;
    @SerializedName("end_time")
    private long endTime;

    public String getRuleId() {
        return ruleId;
    }

    public String getText() {
        return text;
    }

    public String getHighlight() {
        return highlight;
    }

    /**
     * TimeUnit.convert truncates toward the coarser unit: 90 stored seconds read as MINUTES give
     * 1, and read as MILLISECONDS give 90000.
     */
    public long getStartTime(TimeUnit unit) {
        return unit.convert(startTime, TimeUnit.SECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endTime, TimeUnit.SECONDS);
    }
}
