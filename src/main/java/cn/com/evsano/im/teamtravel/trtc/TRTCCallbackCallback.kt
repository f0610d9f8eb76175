/*
 * Callback interface passed to TRTCVoiceRoom's enterRoom and exitRoom.
 */
package cn.com.evsano.im.teamtravel.trtc

/** The answer of a real-time call operation (enter or exit a room): a code, 0 when it worked. */
interface TRTCCallbackCallback {
    fun onCallback(code: Int, msg: String?)
}
