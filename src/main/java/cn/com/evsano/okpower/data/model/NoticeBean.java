/*
 * Groups the four kinds of notices Gson reads from the notices reply: one order notice and lists
 * of system, remind and campaign notices.
 */
package cn.com.evsano.okpower.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The notices for the one-key power panel's tips; the lists are never null.
 */
public class NoticeBean {
    /**
     * Has no default, so it is null when the reply has no order notice.
     */
    @SerializedName("order_notice")
    private OrderNoticeBean orderNotice;
    /**
     * The empty-list starts hold only when a key is missing; an explicit null in the JSON still
     * sets the field to null.
     */
    @SerializedName("system_notices")
    private List<SystemNoticesBean> systemNotices = new ArrayList<>();
    @SerializedName("remind_notices")
    private List<RemindNoticesBean> remindNotices = new ArrayList<>();
    @SerializedName("activity_notices")
    private List<ActivityNoticesBean> activityNotices = new ArrayList<>();

    public OrderNoticeBean getOrderNotice() {
        return orderNotice;
    }

    public List<SystemNoticesBean> getSystemNotices() {
        return systemNotices;
    }

    public List<RemindNoticesBean> getRemindNotices() {
        return remindNotices;
    }

    public List<ActivityNoticesBean> getActivityNotices() {
        return activityNotices;
    }
}
