/*
 * Builds a device-info event string of five pipe-separated fields: screen size, OS release, SDK
 * level, Android ID and SIM operator. Each field is read only when its constructor flag is on. A
 * field that is switched off becomes "off", and one whose read throws becomes an empty string.
 * With only the screen enabled, the result looks like "2340,1080|off|off|off|off".
 */
package com.xiaomi.push;

import android.content.Context;
import android.os.Build.VERSION;
import android.provider.Settings.Secure;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenOsEvent extends BaseEvent {

    /**
     * One flag per field, fixed at construction; false puts "off" in that field's place.
     */
    private boolean sendScreen, sendOsVersion, sendSdkVersion, sendAndroidId, sendSimOperator;

    public ScreenOsEvent(Context context, int cardId, boolean sendScreen, boolean sendOsVersion, boolean sendSdkVersion, boolean sendAndroidId, boolean sendSimOperator) {
        super(context, cardId);
        this.sendScreen = sendScreen;
        this.sendOsVersion = sendOsVersion;
        this.sendSdkVersion = sendSdkVersion;
        this.sendAndroidId = sendAndroidId;
        this.sendSimOperator = sendSimOperator;
    }

    private String getScreenInfo() {
        if (!sendScreen) {
            return "off";
        }
        try {
            DisplayMetrics dm = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
            // Height comes before width, as "height,width".
            return new StringBuilder().append(dm.heightPixels).append(",").append(dm.widthPixels).toString();
        } catch (Throwable e) {

        }
        return "";
    }

    private String getOsVersion() {
        if (!sendOsVersion) {
            return "off";
        }
        try {
            return VERSION.RELEASE;
        } catch (Throwable e) {

        }
        return "";
    }

    private String getSdkVersion() {
        if (!sendSdkVersion) {
            return "off";
        }
        try {
            return String.valueOf(VERSION.SDK_INT);
        } catch (Throwable e) {

        }
        return "";
    }

    private String getAndroidId() {
        if (!sendAndroidId) {
            return "off";
        }
        try {
            // Reads the ANDROID_ID secure setting; if it comes back null, StringBuilder writes the
            // text "null" into the field.
            return Secure.getString(context.getContentResolver(), "android_id");
        } catch (Throwable e) {

        }
        return "";
    }

    private String getSimOperator2() {
        if (!sendSimOperator) {
            return "off";
        }
        try {
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
        } catch (Throwable e) {

        }
        return "";
    }

    @Override
    public int getType() {
        // Type code 3 identifies this event kind.
        return 3;
    }

    @Override
    public String getInfo() {
        // The field order is fixed, and receivers split on "|" to tell fields apart.
        return new StringBuilder().append(getScreenInfo()).append("|").append(getOsVersion()).append("|").append(getSdkVersion()).append("|").append(getAndroidId()).append("|").append(getSimOperator2()).toString();
    }

    @Override
    public EventCategory getEventCategory() {
        return EventCategory.DEVICE_INFO;
    }
}
