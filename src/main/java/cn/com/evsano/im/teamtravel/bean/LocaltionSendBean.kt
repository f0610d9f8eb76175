/*
 * Gson payload for sharing a navigation route with a team room, mapping each field to its
 * snake_case JSON key: distances, arrival time, route data and the sharer.
 */
package cn.com.evsano.im.teamtravel.bean

import com.google.gson.annotations.SerializedName

data class LocaltionSendBean(
    //车队房间ID
    @SerializedName("group_id") val groupId: String,
    @SerializedName("ndc_remaining") val ndcRemaining: Int,
    //剩余总距离
    @SerializedName("remaining_distance") val remainingDistance: Int,
    //导航轨迹
    @SerializedName("route_data") val routeData: String,
    //预计到达时间
    @SerializedName("time_arrival") val timeArrival: Int,
    @SerializedName("total_distance") val totalDistance: Int,
    //分享者ID
    @SerializedName("user_id") val userId: String
)
