/*
 * Gson maps the keys province, city, title and zone_type; a missing key leaves its field null,
 * which getAreaName tolerates.
 */
package cn.com.evsano.account.area.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A region as the region picker hands it back: its province and, but for a municipality, its city.
 */
public class StructAreaBean {

    public static class Area {
        @SerializedName("title")
        public String title;
        @SerializedName("zone_type")
        public String zoneType;
    }

    @SerializedName("province")
    public Area province;
    @SerializedName("city")
    public Area city;
}
