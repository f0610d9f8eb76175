/*
 * Gson fills a swap station's details, battery stock, staff, queue length, tags, chat group and
 * hourly usage from the reply. BatteryInfo splits its batteryList by capacity level through
 * getBatteryInfoTab, matching the batteryCapLevel of a BatteryCapType tab. collected is the one
 * field with a setter. ChartData is not read from the reply, since no field here has its type;
 * callers build it with its constructor.
 */
package cn.com.evsano.chargingpile.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import cn.com.evsano.chargingmap.service.model.PowerCharger;
import cn.com.evsano.chargingmap.service.model.ResourceOpeningHour;
import cn.com.evsano.chargingmap.service.model.ResourceTag;

/**
 * A power-swap station as the swap service describes it: the station, its queue and batteries, the
 * staff to call, the hourly usage and whether the user keeps it among the favourites.
 */
public class PowerSwapInfo implements Serializable {
    /**
     * No annotation, so the JSON key must be swap_detail exactly.
     */
    public SwapDetail swap_detail;
    @SerializedName("battery_info")
    public BatteryInfo batteryInfo;
    public Staff staff;
    /**
     * Boxed, so a reply without wait_in_line leaves null rather than 0.
     */
    @SerializedName("wait_in_line")
    public Integer waitInLine;
    /**
     * Private, unlike most fields here, and changed after parsing only through setCollected.
     */
    @SerializedName("is_collected")
    private boolean collected;
    @SerializedName("chat_info")
    public ChatInfo chatInfo;
    @SerializedName("daily_usage_statistic_list")
    public List<DailyUsage> dailyUsageStatisticList;
    public List<ResourceTag> tags;

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public static class SwapDetail implements Serializable {
        public String id;
        public String name;
        /** "longitude,latitude". */
        public String location;
        public String notification;
        @SerializedName("origin_poi")
        public String originPoi;
        @SerializedName("distance_to_origin")
        public Double distanceToOrigin;
        @SerializedName("background_image")
        public String backgroundImage;
        @SerializedName("image_list")
        public List<String> imageList;
        public String address;
        @SerializedName("address_guide")
        public String addressGuide;
        @SerializedName("opening_hour")
        public ResourceOpeningHour openingHour;
        public List<PowerCharger.Tip> tips;
        @SerializedName("is_scannable")
        public Boolean isScannable;
        @SerializedName("unscannable_desc")
        public String unscannableDesc;
        /**
         * Also boxed and may be null when the reply leaves it out.
         */
        public Boolean opening;
        @SerializedName("close_icon_gray")
        public boolean closeIconGray;
        @SerializedName("close_desc")
        public String closeDesc;
    }

    public static class BatteryInfo implements Serializable {
        /**
         * Kept as strings, as the reply sends them; nothing here parses them into numbers.
         */
        @SerializedName("battery_count")
        public String batteryCount;
        @SerializedName("battery_valid_count")
        public String batteryValidCount;
        /**
         * Each entry's batteryCapLevel is the value to pass to getBatteryInfoTab for that tab.
         */
        @SerializedName("scroll_tab")
        public List<BatteryCapType> scrollTab;
        @SerializedName("battery_list")
        public List<Battery> batteryList;
        /**
         * Same element type as scrollTab. Nothing in this class relates the two lists to each
         * other.
         */
        @SerializedName("battery_cap_level_sort_list")
        public List<BatteryCapType> batteryCapLevelSortList;

        /** The batteries of one capacity level, in the list's order. */
        public List<Battery> getBatteryInfoTab(int batteryCapLevel) {
            // A fresh list on every call. It is empty, never null, when batteryList is null or no
            // battery matches.
            List<Battery> result = new ArrayList<>();
            if (batteryList != null) {
                for (Battery battery : batteryList) {
                    // Null batteries and null levels are skipped before the Integer is unboxed for
                    // ==, which would otherwise throw. For example, levels [1, null, 2, 1] asked
                    // for 1 give the first and fourth battery.
                    if (battery != null && battery.batteryCapLevel != null && battery.batteryCapLevel == batteryCapLevel) {
                        result.add(battery);
                    }
                }
            }
            return result;
        }
    }

    /** A capacity level of the station's batteries, one tab. */
    public static class BatteryCapType implements Serializable {
        @SerializedName("battery_cap_level")
        public Integer batteryCapLevel;
        @SerializedName("battery_cap_desc")
        public String batteryCapDesc;
    }

    public static class Battery implements Serializable {
        @SerializedName("battery_cap_level")
        public Integer batteryCapLevel;
        @SerializedName("battery_cap_desc")
        public String batteryCapDesc;
        /**
         * Boxed, so a battery may arrive without a charge level.
         */
        public Integer soc;
    }

    public static class Staff implements Serializable {
        public String name;
        public String phone;
    }

    public static class DailyUsage implements Serializable {
        @SerializedName("hour_key")
        public String hourKey;
        /**
         * Primitive ints, so a missing hour reads as 0 in both this and the last-week value.
         */
        @SerializedName("hour_value")
        public int hourValue;
        @SerializedName("last_week_hour_value")
        public int lastWeekHourValue;
    }

    /** One bar of the usage chart: its label and the swaps in that hour. */
    public static class ChartData implements Serializable {
        private String time;
        private int value;

        /**
         * No checks. The label and value are stored as given, and the setters can replace them
         * later.
         */
        public ChartData(String time, int value) {
            this.time = time;
            this.value = value;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
