/*
 * Gson reads feedbackId from the reply's feedback_id key, and the id is kept as a string.
 */
package cn.com.evsano.chargingpile.flux.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The feedback submit reply: the id the feedback was filed under. */
public class FeedbackResponseData implements Serializable {
    @SerializedName("feedback_id")
    public String feedbackId;
}
