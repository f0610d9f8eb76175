/*
 * Models a group's location as three optional levels, each a LocationItemBean, and passes it
 * between JSON, Parcel and screens. copyFromStructAreaBean builds one from a picked area, and
 * getSmallName gives the text to show. equals and hashCode compare titles alone, so a location
 * built from a picked area with null ids equals a server location with the same names.
 */
package cn.com.evsano.user.app.group.modle;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.evsano.account.area.model.bean.StructAreaBean;

import com.google.gson.annotations.SerializedName;

/**
 * A group's location: province, city and county, any of which may be missing.
 */
public class LocationBean implements Parcelable {
    @SerializedName("province")
    private LocationItemBean province;
    @SerializedName("city")
    private LocationItemBean city;
    @SerializedName("county")
    private LocationItemBean county;

    public LocationBean() {
    }

    /**
     * Reads the levels in the order writeToParcel writes them: province, city, county. A level
     * written as null comes back null.
     */
    protected LocationBean(Parcel in) {
        province = in.readParcelable(LocationItemBean.class.getClassLoader());
        city = in.readParcelable(LocationItemBean.class.getClassLoader());
        county = in.readParcelable(LocationItemBean.class.getClassLoader());
    }

    public static final Creator<LocationBean> CREATOR = new Creator<LocationBean>() {
        @Override
        public LocationBean createFromParcel(Parcel in) {
            return new LocationBean(in);
        }

        @Override
        public LocationBean[] newArray(int size) {
            return new LocationBean[size];
        }
    };

    /** The picked region as a location: province and city, each with its zone type. */
    public static LocationBean copyFromStructAreaBean(StructAreaBean area) {
        // area must not be null. The county stays null and every id is null, because only title
        // and zoneType are copied.
        LocationBean location = new LocationBean();
        if (area.province != null) {
            location.province = new LocationItemBean(null, area.province.title, area.province.zoneType);
        }
        if (area.city != null) {
            location.city = new LocationItemBean(null, area.city.title, area.city.zoneType);
        }
        return location;
    }

    /** The smallest level named: the county, else the city, else the province. */
    public String getSmallName() {
        // For a location with a city and no county, this picks the city. When all three levels are
        // null it returns the empty string; a level that exists but has a null title gives null.
        LocationItemBean small = county != null ? county : city != null ? city : province;
        return small == null ? "" : small.getTitle();
    }

    /**
     * A null-safe title lookup, so equals and hashCode work on partial locations.
     */
    private static String title(LocationItemBean item) {
        return item == null ? null : item.getTitle();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LocationBean)) {
            return false;
        }
        LocationBean other = (LocationBean) o;
        // Ids and types are ignored: two locations are equal when all three titles match, and a
        // null title matches a null title.
        return java.util.Objects.equals(title(province), title(other.province)) && java.util.Objects.equals(title(city), title(other.city))
                && java.util.Objects.equals(title(county), title(other.county));
    }

    @Override
    public int hashCode() {
        // Hashes the same three titles that equals compares, which keeps the two methods
        // consistent.
        return java.util.Objects.hash(title(province), title(city), title(county));
    }

    public LocationItemBean getProvince() {
        return province;
    }

    public void setProvince(LocationItemBean province) {
        this.province = province;
    }

    public LocationItemBean getCity() {
        return city;
    }

    public void setCity(LocationItemBean city) {
        this.city = city;
    }

    public LocationItemBean getCounty() {
        return county;
    }

    public void setCounty(LocationItemBean county) {
        this.county = county;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(province, flags);
        dest.writeParcelable(city, flags);
        dest.writeParcelable(county, flags);
    }
}
