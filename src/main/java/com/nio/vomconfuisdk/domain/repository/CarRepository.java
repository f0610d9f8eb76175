/*
 * Abstracts where the configurator's data comes from, with each method returning an Observable of
 * one result. CarRepositoryImp serves it from the back end, and the use cases hold it through this
 * interface. Most calls take a car type code, while getDImages and getInteriorImage take an option
 * id instead.
 */
package com.nio.vomconfuisdk.domain.repository;

import com.nio.vomconfuisdk.bean.ConfResultBean;
import com.nio.vomuicore.domain.bean.ConfigureMap;
import com.nio.vomconfsdk.model.OptionBean;
import com.nio.vomconfuisdk.domain.bean.ConfBean;
import com.nio.vomconfuisdk.domain.bean.Configure;
import com.nio.vomconfuisdk.domain.bean.VersionBean;
import com.nio.vomuicore.domain.bean.BatteryInfoBean;
import com.nio.vomuicore.domain.bean.InteriorImage;
import com.nio.vomuicore.domain.bean.PowerInfo;
import com.nio.vomuicore.feature.pricedetail.PriceDetailModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/** The car configurator's data: a car type's options, keys, batteries and pictures, and picks. */
public interface CarRepository {
    Observable<List<ConfBean>> getConfKeys(String carType);

    Observable<List<String>> getDImages(String key);

    /**
     * The v2 repository calls this with the id picked under INTERIOR in the configure map.
     */
    Observable<InteriorImage> getInteriorImage(String key);

    Observable<PowerInfo> getPowerInfo(String carType);

    /**
     * CarRepositoryImp falls back to stored data for this overload when the network fails. The
     * two-argument overload taking a type has no such fallback.
     */
    Observable<List<OptionBean>> getOptions(String carType);

    /** The extras that can be added or taken off, and what comes with the car. */
    Observable<List<OptionBean>> getExtraOptions(String carType);

    /** The options of one type (COLOR, WHEEL, INTERIOR, KEY...), the picked one flagged. */
    Observable<List<OptionBean>> getOptions(String carType, String type);

    /** The battery capacities and purchase ways as options, the picked ones flagged. */
    Observable<List<OptionBean>> getPowerCapacityOptions(String carType);

    /** The current picks by option type. */
    Observable<ConfigureMap> getConfigureMap(String carType);

    /** The notes of the car type's options. */
    Observable<ConfResultBean> getConfResult(String carType);

    Observable<BatteryInfoBean> getBatteryInfo(String carType);

    /** Picks option ids by type (and the battery's purchase way); answers what the picks changed. */
    Observable<Configure> selectConfigure(String carType, Map<String, String> selections, String powerCode);

    Observable<List<VersionBean>> getCarTypes();

    Observable<List<VersionBean>> getVersions(String carType);

    Observable<PriceDetailModel> getPriceDetail(String carType);
}
