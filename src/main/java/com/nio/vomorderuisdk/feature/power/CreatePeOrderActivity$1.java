/*
 * Turns the city list result into two things on CreatePeOrderActivity: a list of City objects and
 * a map from city name to city code. On success, applyCityList replaces the map and then fills
 * both. On error, the city list is set to empty and the map is left as it was.
 */
package com.nio.vomorderuisdk.feature.power;

import cn.com.evsano.pe.data.model.City;

import com.nio.vomcore.api.APICallback;
import com.nio.vomcore.base.BaseError;
import com.nio.vomordersdk.model.CityInfo;
import com.nio.vomuicore.utils.StrUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class CreatePeOrderActivity$1 implements APICallback<List<CityInfo>> {
    final /* synthetic */ CreatePeOrderActivity activity;

    CreatePeOrderActivity$1(CreatePeOrderActivity this$0) {
        this.activity = this$0;
    }

    public void applyCityList(List<CityInfo> list) {
        List<City> citys = new ArrayList();
        // A fresh map is set on every success, so codes from an earlier response never remain.
        CreatePeOrderActivity.setCityCodeMap(this.activity, new HashMap());
        if (list != null && !list.isEmpty()) {
            for (CityInfo city : list) {
                // Null entries and entries with an empty name are skipped and appear in neither
                // the list nor the map.
                if (!(city == null || StrUtil.isEmpty(city.getName()))) {
                    // Only entries with a non-empty area code get a map entry, keyed by name with
                    // the city code as value. An entry without an area code is still added to the
                    // list, so looking up its name in the map returns null.
                    if (StrUtil.isNotEmpty(city.getAreaCode())) {
                        CreatePeOrderActivity.getCityCodeMap(this.activity).put(city.getName(), city.getCityCode());
                    }
                    citys.add(new City(city.getName()));
                }
            }
        }
        CreatePeOrderActivity.setCityList(this.activity, citys);
    }

    public void onError(BaseError baseError) {
        List<City> citys = new ArrayList();
        // On failure the screen gets an empty list rather than keeping the previous one.
        CreatePeOrderActivity.setCityList(this.activity, citys);
    }

    public void onSuccess(List<CityInfo> data) {
        applyCityList(data);
    }
}
