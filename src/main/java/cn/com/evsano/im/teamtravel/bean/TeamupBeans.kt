/*
 * Gson models for team trip requests, responses and socket messages, each mapped by its
 * SerializedName keys. Every property has an initializer, so each class has a no-argument
 * constructor. A key missing from the JSON leaves the initial value: null, 0, false or the stated
 * default.
 */
package cn.com.evsano.im.teamtravel.bean

import com.google.gson.annotations.SerializedName

/** A team trip: its sub-group id, the chat group it belongs to, the chat mode and who is in it. */
class TeamupDetail {
    @SerializedName("team_id") var teamId: String? = null
    /**
     * Kept under its JSON name, unlike parentGroupId elsewhere in this file.
     */
    @SerializedName("parent_group_id") var parent_group_id: String? = null
    @SerializedName("current_member") var currentMember: Int = 0
    /**
     * Defaults to 1 when chat_mode is absent.
     */
    @SerializedName("chat_mode") var chatMode: Int = 1
    @SerializedName("destination") var destination: String? = null
    @SerializedName("creator_acc_id") var creatorAccountId: String? = null
}

/** Whether the chat group has a team trip going, and that trip. */
class TeamupDetailResponse {
    @SerializedName("is_teamup") var isTeamup: Boolean = false
    @SerializedName("teamup_detail") var teamupDetail: TeamupDetail? = null
}

/** The chat account of a member. */
class ImUser {
    @SerializedName("im_id") var imId: String? = null
    @SerializedName("nick") var nick: String? = null
    @SerializedName("head_image") var headImage: String? = null
}

/** A member of the trip: role 1 is the leader; microphone status 1 holds the microphone. */
class MemberListResponse {
    @SerializedName("account_id") var accountId: String? = null
    /**
     * role and microphone_status are 0 when absent, so such a member is neither leader nor
     * microphone holder.
     */
    @SerializedName("role") var role: Int = 0
    @SerializedName("team_alias") var teamAlias: String? = null
    @SerializedName("microphone_status") var microphoneStatus: Int = 0
    @SerializedName("vehicle_id") var vehicleId: String? = null
    @SerializedName("im_user") var imUser: ImUser? = null
    /** The member's last reported position, when the member shares it. */
    @SerializedName("lat") var lat: Double? = null
    /**
     * Nullable like lat, so a missing coordinate is not read as 0.
     */
    @SerializedName("lng") var lng: Double? = null
}

/** Distance and driving time between two points. */
class MatrixBean {
    @SerializedName("distance") var distance: Int = 0
    @SerializedName("duration") var duration: Int = 0
}

/** A member's car: its picture and model. */
class VehicleBean {
    @SerializedName("image") var image: String? = null
    @SerializedName("model") var model: String? = null
    @SerializedName("vehicle_id") var vehicleId: String? = null
}

/**
 * Body of updateMicroPhoneStatus: which trip, the new status, and who makes the change.
 */
class UpdateMicroPhoneStatusRequest {
    @SerializedName("team_id") var teamId: String? = null
    /**
     * status is a Long here, while TeamupStatusRequest uses an Int.
     */
    @SerializedName("status") var status: Long = 0
    @SerializedName("operator_acc_id") var accountId: String? = null
}

/** Who holds the microphone of a trip. */
class CheckMicroPhoneOwnerResponse {
    @SerializedName("account_id") var accountId: String? = null
}

/** A password-checked group: the chat group to join. */
class CheckPwdResponse {
    @SerializedName("group_id") var groupId: String? = null
    @SerializedName("group_name") var groupName: String? = null
}

/**
 * Trip protocol text with its version, returned by getTeamupProtocol.
 */
class ProtocolBean {
    @SerializedName("content") var content: String? = null
    @SerializedName("version") var version: String? = null
}

/**
 * Returned by agreeTeamupProtocol.
 */
class ProtocolStateResponseBean {
    @SerializedName("state") var state: String? = null
}

/** A team trip the user is in. */
class TeamupJoinListResponse {
    @SerializedName("team_id") var teamId: String? = null
    @SerializedName("parent_group_id") var parentGroupId: String? = null
}

/**
 * Body of joinTeamupGroup: the chat group whose trip to join, and the joining account.
 */
class TeamupJoinRequest {
    @SerializedName("parent_group_id") var parentGroupId: String? = null
    @SerializedName("operator_acc_id") var accountId: String? = null
}

/**
 * Body of setTripStatus for one trip.
 */
class TeamupStatusRequest {
    @SerializedName("team_id") var teamId: String? = null
    @SerializedName("status") var status: Int = 0
}

/** One setting change sent over the trip's socket, e.g. operate type "chat_mode" to "2". */
class DataBean {
    @SerializedName("operate_type_enum") var operateTypeEnum: String? = null
    @SerializedName("before") var before: String? = null
    /**
     * after starts as an empty string rather than null.
     */
    @SerializedName("after") var after: String = ""
}

/**
 * A team's batch of setting changes from the socket; data may be null and may hold null entries.
 */
class SettingReceiveBean {
    @SerializedName("team_id") var teamId: String? = null
    @SerializedName("data") var data: List<DataBean?>? = null
}

/** A member's state sent over the trip's socket. */
class Data {
    @SerializedName("microphone_status") var microphoneStatus: Int = 0
    @SerializedName("online") var online: Boolean = false
}
