/*
 * Singleton consumer for a wish-list-saved message: it ignores the value, logs under
 * MyCarMessageManager.TAG, then calls MyCarMessageManager.refresh.
 */
package com.nio.app.favoritecar.fragment

import com.nio.core.log.Logger
import io.reactivex.functions.Consumer

internal object MyCarMessageManagerRegisterMessage1 : Consumer<String> {

    override fun accept(t: String?) {
        onSaved(t)
    }

    fun onSaved(it: String?) {
        Logger.log(
            MyCarMessageManager.TAG,
            "心愿单保存成功"
        )
        MyCarMessageManager.refresh()
    }
}
