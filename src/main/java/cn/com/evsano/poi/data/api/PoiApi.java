/*
 * Retrofit declarations for the place service: the cities served, keyword search within a city,
 * and the user's saved locations, which can be listed, saved and deleted. Every response comes
 * wrapped in a BaseModel.
 */
package cn.com.evsano.poi.data.api;

import java.util.List;

import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.poi.data.model.CityList;
import cn.com.evsano.poi.data.model.OkPowerPoi;
import io.reactivex.Observable;
import cn.com.evsano.poi.data.model.PoiLocation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The place service: the cities served and the search for places in a city.
 */
public interface PoiApi {

    /**
     * Returns one CityList wrapper rather than a bare list, and the city picker reads its cities
     * from it.
     */
    @GET("poi/v1/cities")
    Observable<BaseModel<CityList>> getCityList();

    /** Places in the city whose name or address holds the keyword, nearest the point first. */
    @GET("poi/v1/search")
    Observable<BaseModel<List<OkPowerPoi>>> search(@Query("keyword") String keyword, @Query("city") String city,
                                                  @Query("lat") double lat, @Query("lng") double lng);

    /**
     * Each entry bundles the saved id and its label with the place it points at.
     */
    @GET("poi/v1/locations")
    Observable<BaseModel<List<PoiLocation>>> getLocations();

    /** Adds a location (id null) or edits one. */
    @FormUrlEncoded
    @POST("poi/v1/locations/save")
    Observable<BaseModel<Void>> saveLocation(@Field("id") String id, @Field("label_type") int labelType,
                                             @Field("label_desc") String labelDesc, @Field("poi_id") String poiId);

    /**
     * Takes the id that a saved location carries in getLocations.
     */
    @FormUrlEncoded
    @POST("poi/v1/locations/delete")
    Observable<BaseModel<Void>> deleteLocation(@Field("id") String id);
}
