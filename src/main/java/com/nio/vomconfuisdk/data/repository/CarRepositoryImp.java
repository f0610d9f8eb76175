/*
 * Implements CarRepository by calling CarApi and unwrapping each Result through data, so
 * subscribers get either the payload or an AppException. getOptions also saves every good list
 * into ServerCache. When that call fails with an IOException, it resumes from the saved copy;
 * other errors pass through. saveConf, getShareKey and getQrCode return the raw BaseEntry. The
 * class is a singleton sharing one OkHttpClient.
 */
package com.nio.vomconfuisdk.data.repository;

import com.nio.vomconfuisdk.bean.ConfResultBean;
import com.nio.vomuicore.domain.bean.ConfigureMap;
import cn.com.evsano.base.config.ServerConfig;

import com.nio.core.http.RetrofitHelper;
import com.nio.vomconfsdk.model.OptionBean;
import com.nio.vomconfuisdk.AppException;
import com.nio.vomconfuisdk.data.cache.car.ServerCache;
import com.nio.vomconfuisdk.domain.bean.ConfBean;
import com.nio.vomconfuisdk.domain.bean.Configure;
import com.nio.vomconfuisdk.domain.bean.VersionBean;
import com.nio.vomconfuisdk.domain.repository.CarRepository;
import com.nio.vomuicore.domain.bean.BatteryInfoBean;
import com.nio.vomuicore.domain.bean.InteriorImage;
import com.nio.vomuicore.domain.bean.PowerInfo;
import com.nio.vomuicore.feature.pricedetail.PriceDetailModel;

import com.nio.core.http.entry.BaseEntry;
import com.nio.vomuicore.domain.bean.KeyValueResult;
import com.nio.vomuicore.domain.bean.SaveConfResult;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * The configurator's data from the back end's configurator service. The last option list read is
 * kept in ServerCache and answers when the service cannot be reached.
 */
public class CarRepositoryImp implements CarRepository {
    /**
     * A single client is shared by every api() call, so its connection pool and settings are
     * reused across requests.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final CarRepositoryImp INSTANCE = new CarRepositoryImp();
    private final ServerCache serverCache = new ServerCache();

    public static CarRepositoryImp getInstance() {
        return INSTANCE;
    }

    /**
     * A new RetrofitHelper is made on every call, using the base url read at that moment, so
     * nothing here keeps a service object between requests.
     */
    private static CarApi api() {
        return new RetrofitHelper(ServerConfig.getBaseUrl(), CLIENT).create(CarApi.class);
    }

    /**
     * Unwraps an envelope into its payload. A reply with code success and a list of 3 options
     * emits that list. A reply with code success but null data, or with any other code, fails with
     * an AppException carrying message, which may itself be null.
     */
    private static <T> Observable<T> data(Observable<CarApi.Result<T>> call) {
        return call.flatMap(result -> "success".equals(result.resultCode) && result.data != null
                ? Observable.just(result.data)
                : Observable.<T>error(AppException.create(result.message)));
    }

    @Override
    public Observable<List<ConfBean>> getConfKeys(String carType) {
        return data(api().keys(carType));
    }

    @Override
    public Observable<List<String>> getDImages(String key) {
        return data(api().dImages(key));
    }

    @Override
    public Observable<InteriorImage> getInteriorImage(String key) {
        return data(api().interiorImage(key));
    }

    @Override
    public Observable<PowerInfo> getPowerInfo(String carType) {
        return data(api().powerInfo(carType));
    }

    @Override
    public Observable<List<OptionBean>> getOptions(String carType) {
        // Order matters here. doOnNext sits after data, so only good lists are cached.
        // onErrorResumeNext sits after doOnNext, so a fallback read from the cache is not written
        // back. An AppException from a bad reply is not an IOException, so it passes on unchanged.
        return data(api().options(carType))
                .doOnNext(serverCache::put)
                .onErrorResumeNext(error -> error instanceof java.io.IOException
                        ? serverCache.loadOptions() : Observable.error(error));
    }

    @Override
    public Observable<List<OptionBean>> getExtraOptions(String carType) {
        return data(api().options(carType, "extra"));
    }

    @Override
    public Observable<List<OptionBean>> getOptions(String carType, String type) {
        return data(api().optionsOfType(carType, type));
    }

    @Override
    public Observable<List<OptionBean>> getPowerCapacityOptions(String carType) {
        return data(api().options(carType, "power"));
    }

    @Override
    public Observable<ConfigureMap> getConfigureMap(String carType) {
        return data(api().configureMap(carType));
    }

    @Override
    public Observable<ConfResultBean> getConfResult(String carType) {
        return data(api().confResult(carType));
    }

    @Override
    public Observable<BatteryInfoBean> getBatteryInfo(String carType) {
        return data(api().batteries(carType));
    }

    @Override
    public Observable<Configure> selectConfigure(String carType, Map<String, String> selections, String powerCode) {
        // selections is sent as a nested JSON object mapping option type to option id, for example
        // COLOR to the picked colour's id.
        Map<String, Object> body = new HashMap<>();
        body.put("car_type", carType);
        body.put("selections", selections);
        body.put("power_code", powerCode);
        return data(api().select(body));
    }

    /** Saves the car type's picks (with the battery's purchase way) under an order; the reply as the service gives it. */
    public Observable<BaseEntry<SaveConfResult>> saveConf(String carType, String powerMappingCode, String uniqueKey) {
        Map<String, Object> body = new HashMap<>();
        body.put("car_type", carType);
        body.put("power_code", powerMappingCode);
        body.put("unique_key", uniqueKey);
        // This call does not go through data, so a failed save still reaches onNext as a
        // BaseEntry, and the caller must read its status.
        return api().save(body);
    }

    /** A key the car type's current picks are shared under. */
    public Observable<BaseEntry<KeyValueResult>> getShareKey(String carType) {
        return api().shareKey(carType);
    }

    /** What the QR code of a saved configuration reads. */
    public Observable<BaseEntry<KeyValueResult>> getQrCode(String uniqueKey) {
        return api().qrCode(uniqueKey);
    }

    /**
     * Unlike the share key and QR code calls, this one goes through data, so any reply other than
     * success fails the stream.
     */
    public Observable<Boolean> sendShareCallBack(String uniqueKey) {
        Map<String, Object> body = new HashMap<>();
        body.put("unique_key", uniqueKey);
        return data(api().shareCallBack(body));
    }

    @Override
    public Observable<List<VersionBean>> getCarTypes() {
        return data(api().carTypes());
    }

    @Override
    public Observable<List<VersionBean>> getVersions(String carType) {
        return data(api().versions(carType));
    }

    @Override
    public Observable<PriceDetailModel> getPriceDetail(String carType) {
        return data(api().price(carType));
    }
}
