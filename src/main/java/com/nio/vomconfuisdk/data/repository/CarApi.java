/*
 * Declares the configurator endpoints as Retrofit calls returning RxJava Observables, each
 * emitting one decoded reply per subscription. Most replies use the nested Result envelope, which
 * CarRepositoryImp unwraps into its data or an AppException. save, shareKey and qrCode return
 * BaseEntry instead, and those replies go to callers as received. Queries name a car type or a
 * key, while select, save and share_callback send JSON bodies built from maps.
 */
package com.nio.vomconfuisdk.data.repository;

import com.nio.vomconfuisdk.bean.ConfResultBean;
import com.nio.vomuicore.domain.bean.ConfigureMap;
import com.google.gson.annotations.SerializedName;
import com.nio.vomconfsdk.model.OptionBean;
import com.nio.vomconfuisdk.domain.bean.ConfBean;
import com.nio.vomconfuisdk.domain.bean.Configure;
import com.nio.vomconfuisdk.domain.bean.VersionBean;
import com.nio.vomuicore.domain.bean.BatteryInfoBean;
import com.nio.vomuicore.domain.bean.InteriorImage;
import com.nio.vomuicore.domain.bean.PowerInfo;
import com.nio.vomuicore.feature.pricedetail.PriceDetailModel;

import com.nio.core.http.entry.BaseEntry;
import com.nio.vomuicore.domain.bean.KeyValueResult;
import com.nio.vomuicore.domain.bean.SaveConfResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The configurator service of the app's back end. */
public interface CarApi {
    @GET("app/api/vom/v1/conf/keys")
    Observable<Result<List<ConfBean>>> keys(@Query("car_type") String carType);

    @GET("app/api/vom/v1/conf/d_images")
    Observable<Result<List<String>>> dImages(@Query("key") String key);

    @GET("app/api/vom/v1/conf/interior_image")
    Observable<Result<InteriorImage>> interiorImage(@Query("key") String key);

    @GET("app/api/vom/v1/conf/power_info")
    Observable<Result<PowerInfo>> powerInfo(@Query("car_type") String carType);

    /**
     * The three options methods share one path and differ only in the extra query: none, group
     * (CarRepositoryImp passes extra or power) or type. The first two are overloads, so the
     * argument count picks which call is made.
     */
    @GET("app/api/vom/v1/conf/options")
    Observable<Result<List<OptionBean>>> options(@Query("car_type") String carType);

    @GET("app/api/vom/v1/conf/options")
    Observable<Result<List<OptionBean>>> options(@Query("car_type") String carType, @Query("group") String group);

    @GET("app/api/vom/v1/conf/options")
    Observable<Result<List<OptionBean>>> optionsOfType(@Query("car_type") String carType, @Query("type") String type);

    @GET("app/api/vom/v1/conf/configure_map")
    Observable<Result<ConfigureMap>> configureMap(@Query("car_type") String carType);

    @GET("app/api/vom/v1/conf/conf_result")
    Observable<Result<ConfResultBean>> confResult(@Query("car_type") String carType);

    @GET("app/api/vom/v1/conf/batteries")
    Observable<Result<BatteryInfoBean>> batteries(@Query("car_type") String carType);

    /**
     * Retrofit serializes the map as a JSON object, and CarRepositoryImp puts car_type, selections
     * and power_code in it.
     */
    @POST("app/api/vom/v1/conf/select")
    Observable<Result<Configure>> select(@Body Map<String, Object> body);

    @GET("app/api/vom/v1/conf/car_types")
    Observable<Result<List<VersionBean>>> carTypes();

    @GET("app/api/vom/v1/conf/versions")
    Observable<Result<List<VersionBean>>> versions(@Query("car_type") String carType);

    /**
     * Returns BaseEntry rather than Result, so CarRepositoryImp's data helper never checks these
     * replies for success.
     */
    @POST("app/api/vom/v1/conf/save")
    Observable<BaseEntry<SaveConfResult>> save(@Body Map<String, Object> body);

    @GET("app/api/vom/v1/conf/share_key")
    Observable<BaseEntry<KeyValueResult>> shareKey(@Query("car_type") String carType);

    @GET("app/api/vom/v1/conf/qr_code")
    Observable<BaseEntry<KeyValueResult>> qrCode(@Query("key") String uniqueKey);

    @POST("app/api/vom/v1/conf/share_callback")
    Observable<Result<Boolean>> shareCallBack(@Body Map<String, Object> body);

    @GET("app/api/vom/v1/conf/price")
    Observable<Result<PriceDetailModel>> price(@Query("car_type") String carType);

    /** The service's answer: a result code ("success" or why not), its message and the data. */
    class Result<T> {
        /**
         * Gson fills these fields from the snake_case names. data treats a reply as good only when
         * resultCode equals success and data is non-null; anything else becomes an AppException
         * carrying message.
         */
        @SerializedName("result_code")
        String resultCode;
        @SerializedName("message")
        String message;
        @SerializedName("data")
        T data;
    }
}
