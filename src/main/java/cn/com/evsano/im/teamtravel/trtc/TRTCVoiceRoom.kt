/*
 * Tracks which team's voice room this device is in, as one shared instance. It answers callers
 * synchronously through the optional callback.
 */
package cn.com.evsano.im.teamtravel.trtc

/**
 * The trip's real-time voice room (chat mode 1). The real-time call SDK is not here: the room is a
 * plain stand-in that remembers which trip's room the device is in and answers each call at once.
 */
class TRTCVoiceRoom private constructor() {
    var roomId: String? = null
        private set

    fun enterRoom(teamId: String, callback: TRTCCallbackCallback?) {
        // Entering again overwrites the room without an exit.
        roomId = teamId
        callback?.onCallback(0, "enter room $teamId")
    }

    fun exitRoom(callback: TRTCCallbackCallback?) {
        val room = roomId
        roomId = null
        if (room == null) {
            // Exiting twice answers the second call with -1.
            callback?.onCallback(-1, "not in a room")
        } else {
            callback?.onCallback(0, "exit room $room")
        }
    }

    companion object {
        private val INSTANCE = TRTCVoiceRoom()

        @JvmStatic
        fun getInstance(): TRTCVoiceRoom = INSTANCE
    }
}
