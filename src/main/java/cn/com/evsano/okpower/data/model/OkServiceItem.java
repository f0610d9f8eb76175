/*
 * Holds one service choice as Gson reads it from an estimate. It carries the id, type and titles,
 * the window, an optional reward window and how many remain. It also has flags with messages for
 * unavailability, waiting on resources, traffic control, a special rule and forced calls. All
 * times are kept in seconds; only the reward window can be changed after parsing, and its getters
 * convert it to the unit asked for.
 */
package cn.com.evsano.okpower.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.concurrent.TimeUnit;

/**
 * A one-key power service the owner can call for a place and time: its window (seconds), its
 * reward window when a reward applies, and why it cannot be called when it is unavailable.
 */
public class OkServiceItem {
    @SerializedName("service_id")
    private String serviceId;
    @SerializedName("service_type")
    private int serviceType;
    @SerializedName("title")
    private String title;
    @SerializedName("qualification_name")
    private String qualificationName;
    @SerializedName("start_time")
    private long startTime;
    @SerializedName("end_time")
    private long endTime;
    @SerializedName("reward_start_time")
    private long rewardStartTime;
    @SerializedName("reward_end_time")
    private long rewardEndTime;
    /**
     * Defaults to 1. Gson keeps this initializer when the key is missing, because the class has a
     * no-argument constructor, but an explicit value replaces it.
     */
    @SerializedName("order_mode")
    private int orderMode = 1;
    @SerializedName("remaining_count")
    private int remainingCount;
    @SerializedName("unavailable")
    private boolean unavailable;
    @SerializedName("unavailable_title")
    private String unavailableTitle;
    @SerializedName("unavailable_desc")
    private String unavailableDesc;
    @SerializedName("resource_wait")
    private boolean resourceWait;
    @SerializedName("traffic_control")
    private boolean trafficControl;
    @SerializedName("traffic_message")
    private String trafficMessage;
    @SerializedName("special_rule")
    private boolean specialRule;
    @SerializedName("force_call_message")
    private String forceCallMessage;
    @SerializedName("notice_message")
    private String noticeMessage;

    public String getServiceId() {
        return serviceId;
    }

    public int getServiceType() {
        return serviceType;
    }

    public String getTitle() {
        return title;
    }

    public String getQualificationName() {
        return qualificationName;
    }

    /**
     * Raw seconds with no conversion, unlike the reward getters.
     */
    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * Overwrites the parsed reward window start, in seconds; the getters read the new value from
     * then on.
     */
    public void setRewardStartTime(long seconds) {
        rewardStartTime = seconds;
    }

    public void setRewardEndTime(long seconds) {
        rewardEndTime = seconds;
    }

    /**
     * TimeUnit.convert truncates toward zero and clamps at the long limits. For example, 3600
     * seconds in MILLISECONDS gives 3600000 and in HOURS gives 1; 5399 seconds in HOURS also gives
     * 1.
     */
    public long getRewardStartTime(TimeUnit unit) {
        return unit.convert(rewardStartTime, TimeUnit.SECONDS);
    }

    public long getRewardEndTime(TimeUnit unit) {
        return unit.convert(rewardEndTime, TimeUnit.SECONDS);
    }

    public int getOrderMode() {
        return orderMode;
    }

    public int getRemainingCount() {
        return remainingCount;
    }

    public boolean isUnavailable() {
        return unavailable;
    }

    public String getUnavailableTitle() {
        return unavailableTitle;
    }

    public String getUnavailableDesc() {
        return unavailableDesc;
    }

    public boolean isResourceWait() {
        return resourceWait;
    }

    public boolean isTrafficControl() {
        return trafficControl;
    }

    public String getTrafficMessage() {
        return trafficMessage;
    }

    public boolean hasSpecialRule() {
        return specialRule;
    }

    public String getForceCallMessage() {
        return forceCallMessage;
    }

    public String getNoticeMessage() {
        return noticeMessage;
    }
}
