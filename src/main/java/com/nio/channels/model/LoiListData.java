/*
 * Holds one city's list of LoiBean items together with the city's id and name, plus an attached
 * LoiChildAdapter. Equality compares the items in order, then the name and the id, and ignores the
 * adapter. The getters store an empty list or empty name in place of null, so equals and hashCode
 * never see null.
 */
package com.nio.channels.model;

import com.nio.channels.adapter.LoiChildAdapter;
import com.nio.datamodel.channel.LoiBean;

import java.util.ArrayList;
import java.util.List;

public class LoiListData {
    private List<LoiBean> mCities;
    private int mCityId;
    private String mCityName;
    private LoiChildAdapter mAdapter;

    /**
     * An object with a null list equals one with an empty list, because getCities replaces null
     * with an empty list before comparing.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof LoiListData) {
            LoiListData listData = (LoiListData) obj;
            if (getCities().size() != listData.getCities().size()) {
                return false;
            } else {
                for (int i = 0; i < getCities().size(); i++) {
                    LoiBean bean = getCities().get(i);
                    LoiBean newBean = listData.getCities().get(i);
                    if (!bean.equals(newBean)) {
                        return false;
                    }
                }
                return getCityName().equals(listData.getCityName())
                        && getCityId() == listData.getCityId();
            }
        }
        return false;
    }

    public LoiChildAdapter getAdapter() {
        return mAdapter;
    }

    public List<LoiBean> getCities() {
        if (mCities == null) {
            mCities = new ArrayList<>();
        }
        return mCities;
    }

    public int getCityId() {
        return mCityId;
    }

    public String getCityName() {
        if (mCityName == null) {
            mCityName = "";
        }
        return mCityName;
    }

    @Override
    public int hashCode() {
        // Uses only the id and the name, which equal objects always share; for example id 5 with
        // name "" gives 5 + 0 * 3 = 5.
        return getCityId() + getCityName().hashCode() * 3;
    }

    public void setAdapter(LoiChildAdapter adapter) {
        mAdapter = adapter;
    }

    public void setCities(List<LoiBean> cities) {
        mCities = cities;
    }

    public void setCityId(int cityId) {
        mCityId = cityId;
    }

    public void setCityName(String cityName) {
        mCityName = cityName;
    }
}
