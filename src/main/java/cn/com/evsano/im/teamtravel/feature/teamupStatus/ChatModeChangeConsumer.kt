/*
 * Rx consumer for setting-change pushes that walks each change entry and passes the new value of
 * every "chat_mode" entry to the activity as an integer mode.
 */
package cn.com.evsano.im.teamtravel.feature.teamupStatus

import cn.com.evsano.im.teamtravel.bean.DataBean
import cn.com.evsano.im.teamtravel.bean.SettingReceiveBean

import io.reactivex.functions.Consumer

internal class ChatModeChangeConsumer(private val activity: TeamTravelActivity) : Consumer<SettingReceiveBean> {
    override fun accept(t: SettingReceiveBean?) {
        t?.data?.let {
            for (info in it) {
                when {
                    // Null entries are skipped, and info.after must be a decimal integer string or
                    // parseInt throws out of accept.
                    info?.operateTypeEnum == "chat_mode" -> activity.changeChatMode(
                        Integer.parseInt(
                            info.after
                        )
                    )
                }
            }
        }
    }
}
