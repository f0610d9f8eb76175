/*
 * Declares the Retrofit endpoint for fetching poster banners. Its query parameters name a business
 * module and a resource, and can carry a location. The reply comes back as an RxJava Observable of
 * a wrapped list.
 */
package cn.com.evsano.powerposters.api

import cn.com.evsano.base.model.BaseModel
import cn.com.evsano.chargingpile.data.model.BannerActivityModel
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface PostersApi {
    /**
     * @param latitude          纬度
     * @param longitude         经度
     */
    @GET("/app/api/pe/v4/power/posters")
    fun posters(
        @Query("business_module") businessModule: String?,
        @Query("resource_id") resourceId: String?,
        @Query("resource_type") resourceType: Int?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?
    ): Observable<BaseModel<List<BannerActivityModel>>>

}
