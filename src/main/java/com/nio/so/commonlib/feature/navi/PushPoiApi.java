/*
 * Builds a push request that sends one location to the current vehicle's navigation and returns it
 * as an Observable. The vehicle id comes from the SoKit singleton, and the coordinates and address
 * come from the given LocationData. ParamsUtils then merges these values into the common form
 * parameters before the Retrofit service posts them.
 */
package com.nio.so.commonlib.feature.navi;

import com.nio.so.commonlib.SoKit;
import com.nio.so.commonlib.base.http.SoRetrofit;
import com.nio.so.commonlib.data.BaseResponse;
import com.nio.so.commonlib.data.LocationData;
import com.nio.so.commonlib.utils.ParamsUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** Sends a place to the current car's navigation. */
public class PushPoiApi {

    /**
     * Retrofit service whose relative path is resolved against the base URL of the Retrofit
     * instance that SoRetrofit.create uses.
     */
    interface Api {
        @FormUrlEncoded
        @POST("car/pushpoi")
        Observable<BaseResponse<String>> push(@FieldMap Map<String, Object> params);
    }

    public Observable<BaseResponse<String>> pushPoi(LocationData location) {
        Map<String, Object> params = new HashMap<>();
        // A missing vehicle id is sent as an empty value rather than dropped. buildParams puts
        // this key over its own vehicleId default.
        params.put("vehicleId", SoKit.getInstance().getVehicleId() == null ? "" : SoKit.getInstance().getVehicleId());
        params.put("lat", location.getLat());
        params.put("lng", location.getLng());
        params.put("latLngType", location.getLatLngType() == null ? "" : location.getLatLngType());
        params.put("address", location.getAddress() == null ? "" : location.getAddress());
        // buildParams skips null values, so a null lat or lng would not be sent at all.
        return SoRetrofit.schedule(SoRetrofit.create(Api.class).push(ParamsUtils.buildParams(params)), null);
    }
}
