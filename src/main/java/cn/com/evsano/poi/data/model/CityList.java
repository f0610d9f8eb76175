/*
 * Gson-mapped holder for the "cities" array whose getter gives an empty list instead of null when
 * the key was absent.
 */
package cn.com.evsano.poi.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class CityList {
    @SerializedName("cities")
    private List<City> mCities;

    public List<City> getCities() {
        return null == mCities ? Collections.emptyList() : mCities;
    }
}
