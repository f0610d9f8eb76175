package cn.com.evsano.im.teamtravel.constant

/**
 * Why a member left the team trip; TeamTravelActivity.quit receives ACTIVE or EXCEPTION from the
 * status observer.
 */
enum class QuitType {
    ACTIVE, // 主动退出
    PASSIVE, // 被动退出
    EXCEPTION // 异常
}
