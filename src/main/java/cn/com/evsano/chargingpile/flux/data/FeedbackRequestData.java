/*
 * Only the nested RequestData holds fields, so the outer class groups the form's request types.
 * Gson writes each field under the snake_case key in its SerializedName. Renaming a Java field
 * therefore leaves the JSON key unchanged.
 */
package cn.com.evsano.chargingpile.flux.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The feedback form's request; RequestData is the body sent as JSON. */
public class FeedbackRequestData implements Serializable {

    public static class RequestData implements Serializable {
        @SerializedName("content")
        public String content;
        @SerializedName("images")
        public List<String> images;
        /** The charging record the feedback is about. */
        @SerializedName("record_info")
        public String recordInfo;
        /** The activity's id, or empty when there is none. */
        @SerializedName("active_info")
        public String activeInfo;
    }
}
