/*
 * Holds one order as Gson reads it from the order endpoints: its id and status, ordered steps,
 * photo feedback groups, cancel reason, rating, service group and payment numbers. Status drives
 * isFinished and isClosed by an exact, case-sensitive string match, so any status other than
 * finished or cancelled counts as open. getOrderNo and getOrderInfo give the id and the object
 * itself under other names.
 */
package cn.com.evsano.okpower.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A one-key power order in progress: its steps so far, and the staff's photo feedback.
 */
public class OkCurrentOrder {

    /** A step of the service; a step may name the staff member who took it. */
    public static class Step {
        @SerializedName("title")
        private String title;
        @SerializedName("time")
        private String time;
        @SerializedName("remark")
        private String remark;
        @SerializedName("staff")
        private PersonInfo staff;

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getRemark() {
            return remark;
        }

        public PersonInfo getStaff() {
            return staff;
        }
    }

    @SerializedName("order_id")
    private String orderId;
    @SerializedName("status")
    private String status;
    /**
     * Null when the reply has no steps key; unlike NoticeBean, there is no default list here.
     */
    @SerializedName("steps")
    private List<Step> steps;
    /**
     * Each group is an ImageList; the array is null when the key is missing, so check it before
     * looping.
     */
    @SerializedName("feedbacks")
    private ImageList[] feedbacks;
    @SerializedName("cancel_reason")
    private OKCancelReasonBean cancelReason;
    /** The owner's rating once given (good or poor), null before. */
    @SerializedName("evaluation")
    private String evaluation;
    /** The service group the owner may join for this order, null when there is none. */
    @SerializedName("group_name")
    private String groupName;
    /**
     * False when the key is missing.
     */
    @SerializedName("group_joined")
    private boolean groupJoined;
    /** The pay order of an order still to pay, null when there is nothing to pay. */
    @SerializedName("pay_order_no")
    private String payOrderNo;
    @SerializedName("merchant_no")
    private String merchantNo;
    @SerializedName("user_account")
    private String userAccount;

    public String getOrderId() {
        return orderId;
    }

    public String getStatus() {
        return status;
    }

    public List<Step> getSteps() {
        return steps;
    }

    public ImageList[] getFeedbacks() {
        return feedbacks;
    }

    public OKCancelReasonBean getCancelReason() {
        return cancelReason;
    }

    /** Finished or cancelled: nothing more happens to it. */
    public boolean isClosed() {
        // For example, a status of finished or cancelled gives true, while Finished, null or any
        // other text gives false.
        return isFinished() || "cancelled".equals(status);
    }

    public String getOrderNo() {
        return orderId;
    }

    /** The order's own info (its id). */
    public OkCurrentOrder getOrderInfo() {
        // Returns this same instance, not a copy.
        return this;
    }

    public boolean isFinished() {
        return "finished".equals(status);
    }

    public String getEvaluation() {
        return evaluation;
    }

    public String getGroupName() {
        return groupName;
    }

    public boolean isGroupJoined() {
        return groupJoined;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getUserAccount() {
        return userAccount;
    }
}
