/*
 * RxJava error consumer: on any Throwable it sets the held activity's loading view to status 3,
 * without inspecting the error.
 */
package com.nio.moments.establish

import cn.com.evsano.common.base.views.loadingview.LoadingView

import io.reactivex.functions.Consumer

class ManagerRuleErrorHandler(private val activity: EstRuleActivity): Consumer<Throwable> {
    override fun accept(t: Throwable) {
        handleError(t)
    }

    private fun handleError(e: Throwable) {
        // 请求失败时切换加载视图状态
        LoadingView.setStatus(EstRuleActivity.getLoadingView(activity), 3)
    }
}
