/*
 * Read-only shape of a pre-delivery inspection as Gson fills it from JSON. Fields marked
 * @SerializedName take snake_case keys such as app_button_txt. The rest, pics and status, match
 * their field names, and any missing key leaves its field null.
 */
package com.nio.vomorderuisdk.domain.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The photos of a car's pre-delivery inspection, the note under them, the button to the
 * inspection article, and the inspection's status ("10" waits for the owner).
 */
public class InspectionImageBean {
    private List<Pic> pics;
    @SerializedName("app_button_txt")
    private String appButtonTxt;
    @SerializedName("app_content")
    private String appContent;
    private String status;
    @SerializedName("button_link")
    private String buttonLink;

    public List<Pic> getPics() {
        return pics;
    }

    public String getAppButtonTxt() {
        return appButtonTxt;
    }

    public String getAppContent() {
        return appContent;
    }

    public String getStatus() {
        return status;
    }

    public String getButtonLink() {
        return buttonLink;
    }

    /** One photo. */
    public static class Pic {
        /**
         * Null when the photo entry in the JSON has no url key.
         */
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
