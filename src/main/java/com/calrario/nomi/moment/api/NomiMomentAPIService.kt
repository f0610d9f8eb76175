/*
 * Declares the Retrofit endpoints for moments and wraps each one in a companion function that
 * strips the Model envelope. Callers use the companion functions. unwrap turns a reply into its
 * data or into an NServiceException error, so subscribers see only payloads or failures.
 */
package com.calrario.nomi.moment.api

import com.calrario.nomi.moment.bean.IllegalWordsCheckRes
import com.calrario.nomi.moment.bean.NomiEmojiListConfig
import com.calrario.nomi.moment.bean.NomiMomentConfigBean
import com.calrario.nomi.moment.bean.NomiSongBean
import io.reactivex.Observable
import retrofit.nio.NNetwork
import retrofit.nio.rx2.Model
import retrofit.nio.rx2.NServiceException
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The assistant's moments: emoji config, word check, saving and listing configs, song search. */
interface NomiMomentAPIService {

    @GET("/api/1/nomi/moment/emoji_config")
    fun getEmojiConfig(): Observable<Model<NomiEmojiListConfig>>

    @FormUrlEncoded
    @POST("/api/1/nomi/moment/check_words")
    fun checkIllegalWords(@Field("words") words: String): Observable<Model<IllegalWordsCheckRes>>

    /**
     * Every field is sent as a form-encoded string, flags and coordinates included, and the
     * companion saveConfig passes them through unchanged.
     */
    @FormUrlEncoded
    @POST("/api/1/nomi/moment/config")
    fun saveConfig(@Field("type") type: String,
                   @Field("is_private") isPrivate: String,
                   @Field("name") name: String,
                   @Field("desc") desc: String,
                   @Field("lng") lng: String,
                   @Field("lat") lat: String,
                   @Field("forbid_type") forbidType: String): Observable<Model<NomiMomentConfigBean>>

    @GET("/api/1/nomi/moment/config/list")
    fun getConfigList(@Query("vehicle_id") vehicleId: String): Observable<Model<List<NomiMomentConfigBean>>>

    @GET("/api/1/nomi/song/search")
    fun searchSong(@Query("keyword") keyword: String, @Query("page") page: Int): Observable<Model<List<NomiSongBean>>>

    companion object {
        // This is a getter, so create is called on every use rather than once.
        val api: NomiMomentAPIService get() = NNetwork.with().create(NomiMomentAPIService::class.java)

        /** Saves a moment config; a refused reply fails with the server's message. */
        fun saveConfig(type: String, isPrivate: String, name: String, desc: String, lng: String, lat: String,
                       forbidType: String): Observable<NomiMomentConfigBean> =
            api.saveConfig(type, isPrivate, name, desc, lng, lat, forbidType).unwrap()

        // Unlike unwrap, this keeps the whole Model and fails only on an unsuccessful reply, so a
        // successful check with no data still passes through.
        fun checkIllegalWords(words: String): Observable<Model<IllegalWordsCheckRes>> =
            api.checkIllegalWords(words).map { if (!it.isSuccess) throw NServiceException(it); it }

        fun getEmojiConfig(): Observable<NomiEmojiListConfig> = api.getEmojiConfig().unwrap()

        // An empty list is non-null data and passes unwrap; the list fragment turns it into the
        // empty page.
        fun getConfigList(vehicleId: String): Observable<List<NomiMomentConfigBean>> = api.getConfigList(vehicleId).unwrap()

        fun searchSong(keyword: String, page: Int): Observable<List<NomiSongBean>> = api.searchSong(keyword, page).unwrap()

        private fun <T> Observable<Model<T>>.unwrap(): Observable<T> = map {
            // Throwing inside map ends the stream with onError; for example, a successful reply
            // whose data is null still fails here.
            if (!it.isSuccess || it.data == null) throw NServiceException(it)
            it.data
        }
    }
}
