/*
 * Builds the RxJava streams for the moments endpoints. Each function creates a MomentsApi proxy
 * from the shared NNetwork instance and calls one endpoint. It then chains wrapBaseModel, ioMain
 * and a final filter. filterModel keeps the Model<Void> wrapper for calls with no payload, and
 * filterResult(true) yields the typed payload. The object holds no state, so calls can be made in
 * any order.
 */
package com.nio.moments.net

import cn.com.evsano.account.base.utils.GsonCore

import com.nio.moments.entity.ManagerRule
import com.nio.moments.entity.ValueConfigRequestData
import com.nio.moments.entity.disc.DiscClassifies
import com.nio.moments.entity.disc.DiscMyCommunities
import com.nio.moments.entity.disc.DiscRecommendCommunities
import com.nio.moments.entity.disc.JoinCommunity
import com.nio.moments.entity.est.EstLabel
import com.nio.moments.entity.est.EstRule
import com.nio.moments.net.api.MomentsApi

import io.reactivex.Observable

import retrofit.nio.NNetwork
import retrofit.nio.rx2.Model
import retrofit.nio.rx2.wrapBaseModel
import retrofit.nio.rx2.ioMain
import retrofit.nio.rx2.filterModel
import retrofit.nio.rx2.filterResult

object MomentsCall {

    fun checkPermission2(): Observable<Model<Void>> {
        return NNetwork.getInstance().create(MomentsApi::class.java).checkPermission()
            .wrapBaseModel().ioMain().filterModel()
    }

    /**
     * Paging values are sent as strings. For example, offset 20 and limit 10 become
     * {"offset":"20","limit":"10"}.
     */
    fun getMyCommunities2(offset: Int, limit: Int): Observable<DiscMyCommunities> {
        val map = hashMapOf<String, String>()
        map["offset"] = offset.toString()
        map["limit"] = limit.toString()
        return NNetwork.getInstance().create(MomentsApi::class.java).getMyCommunities(map)
            .wrapBaseModel().ioMain().filterResult(true)
    }

    fun checkGroupName2(name: String): Observable<Model<Void>> {
        return NNetwork.getInstance().create(MomentsApi::class.java).checkGroupName(name)
            .wrapBaseModel().ioMain().filterModel()
    }

    /**
     * The map's value type is nullable, so a null tag is stored as a null entry rather than
     * omitted. discover is always sent as "1".
     */
    fun getTagInfo2(tagFirst: String?, tagSecond: String?, offset: Int): Observable<DiscMyCommunities> {
        val map = hashMapOf<String, String?>()
        map["tag_first"] = tagFirst
        map["tag_second"] = tagSecond
        map["offset"] = offset.toString()
        map["discover"] = "1"
        return NNetwork.getInstance().create(MomentsApi::class.java).getTagInfo(map)
            .wrapBaseModel().ioMain().filterResult(true)
    }

    fun getKeyValueConfig2(lst: MutableList<ValueConfigRequestData>?): Observable<ManagerRule> {
        // A null list sends an empty string. Otherwise the list is serialized to JSON, with an
        // empty string as the fallback if GsonCore.toJson returns null.
        val keys = if (null != lst) GsonCore.toJson(lst) ?: "" else ""
        return NNetwork.getInstance().create(MomentsApi::class.java).getKeyValueConfig(keys)
            .wrapBaseModel().ioMain().filterResult(true)
    }

    fun getCreateRule2(): Observable<EstRule> {
        //get创建星球的限制条件
        return NNetwork.getInstance().create(MomentsApi::class.java).getCreateRule()
            .wrapBaseModel().ioMain().filterResult(true)
    }

    fun getRecommendCommunities2(offset: Int, limit: Int): Observable<DiscRecommendCommunities> {
        //推荐星球接口
        val map = hashMapOf<String, String>()
        map["offset"] = offset.toString()
        map["limit"] = limit.toString()
        return NNetwork.getInstance().create(MomentsApi::class.java).getRecommendCommunities(map)
            .wrapBaseModel().ioMain().filterResult(true)
    }

    /**
     * last_id is added only when non-null and non-empty, so a first call with null sends an empty
     * map. Unlike getRecommendCommunities2, no offset or limit is sent.
     */
    fun getRecommendCommunitiesAfter(lastId: String?): Observable<DiscRecommendCommunities> {
        //推荐星球接口
        val map = hashMapOf<String, String>()
        if (!lastId.isNullOrEmpty()) {
            map["last_id"] = lastId
        }
        return NNetwork.getInstance().create(MomentsApi::class.java).getRecommendCommunities(map)
            .wrapBaseModel().ioMain().filterResult(true)
    }

    /**
     * The payload type is left untyped as MutableList<Any>, so callers must cast the elements
     * themselves.
     */
    fun getIdentityConfig2(): Observable<MutableList<Any>> {
        return NNetwork.getInstance().create(MomentsApi::class.java).getIdentityConfig()
            .wrapBaseModel().ioMain().filterResult(true)
    }

    //加入星球
    fun joinCommunity2(s: String?): Observable<JoinCommunity> {
        // s is passed through unchanged and may be null.
        return NNetwork.getInstance().create(MomentsApi::class.java).joinCommunity(s)
            .wrapBaseModel().ioMain().filterResult(true)
    }

    fun getLabelConfig2(): Observable<MutableList<EstLabel>> {
        return NNetwork.getInstance().create(MomentsApi::class.java).getLabelConfig()
            .wrapBaseModel().ioMain().filterResult(true)
    }

    fun getClassifiesLabel2(): Observable<DiscClassifies> {
        //获取发现页的某些标签
        return NNetwork.getInstance().create(MomentsApi::class.java).getClassifiesLabel()
            .wrapBaseModel().ioMain().filterResult(true)
    }
}
