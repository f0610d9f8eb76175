/*
 * Gson data that loadVehicleInfo reads in a fixed order. Without ability, it shows only the
 * ability message. Otherwise it passes on the panel texts, credits and prompt, then needs a
 * position, then the parking place if there is one, before it binds the help links.
 */
package cn.com.evsano.okpower.data.model;

import com.google.gson.annotations.SerializedName;

import cn.com.evsano.okpower.ui.ParkingAddressInfo;

/**
 * The car as the one-key power panel sees it: where it is (no position when its GPS is weak),
 * whether it can use the service, where it is parked, and the panel's texts and help links.
 */
public class VehicleInfo {
    /**
     * Boxed so that a missing coordinate stays null. The presenter treats either coordinate being
     * null as a weak GPS signal and adds no marker.
     */
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("longitude")
    private Double longitude;
    /**
     * False stops loadVehicleInfo after the no-ability dialog, before any other field is used.
     */
    @SerializedName("ability")
    private boolean ability;
    @SerializedName("ability_message")
    private String abilityMessage;
    @SerializedName("parking")
    private ParkingAddressInfo parking;
    @SerializedName("artificial_call_message")
    private String artificialCallMessage;
    @SerializedName("offline_prompt")
    private String offlinePrompt;
    @SerializedName("change_time_credits_message")
    private String changeTimeCreditsMessage;
    @SerializedName("app_help")
    private String appHelp;
    @SerializedName("pick_up_help")
    private String pickUpHelp;
    /**
     * A primitive, so it reads 0 when the reply leaves it out.
     */
    @SerializedName("upload_pic_credits")
    private int uploadPicCredits;
    /**
     * May be null; it is shown only when present and when the view has prompts enabled.
     */
    @SerializedName("prompt")
    private ServicePromptData prompt;

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public boolean hasAbility() {
        return ability;
    }

    public String getAbilityMessage() {
        return abilityMessage;
    }

    public ParkingAddressInfo getParking() {
        return parking;
    }

    public String getArtificialCallMessage() {
        return artificialCallMessage;
    }

    public String getOfflinePrompt() {
        return offlinePrompt;
    }

    public String getChangeTimeCreditsMessage() {
        return changeTimeCreditsMessage;
    }

    public String getAppHelp() {
        return appHelp;
    }

    public String getPickUpHelp() {
        return pickUpHelp;
    }

    public int getUploadPicCredits() {
        return uploadPicCredits;
    }

    public ServicePromptData getPrompt() {
        return prompt;
    }
}
