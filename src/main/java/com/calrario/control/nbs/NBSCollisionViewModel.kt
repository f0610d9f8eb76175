/*
 * View model for the collision setting page; it turns a set or stop request into a vehicle command
 * and handles leaving the page. The factory reads the vehicle id, the account id and the polling
 * flag from the activity intent. sendSetCommand picks the path from usePolling. directSet sends
 * one config request through VehicleProfileApi and passes the result to DirectSetFlatMap and
 * DirectSetCallback. pollingSet wraps a RemoteCmd and sends it through HttpLoopCmdManager, with
 * resend, mapping and error handlers that each hold this model.
 */
package com.calrario.control.nbs

import android.app.Activity
import android.app.Application
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.a
import com.calrario.cmd.center.CmdResBean
import com.calrario.cmd.center.HttpLoopCmdManager
import com.calrario.cmd.center.facade.RemoteCmd
import com.calrario.vehicleProfile.VehicleProfileApi
import retrofit.nio.rx2.ioMain

/**
 * 此页面使用的viewModel，处理设置请求，设置页面退出
 */
class NBSCollisionViewModel(
    initialState: State,
    private val app: Application,
    private val vehicleId: String,
    private val accountId: String,
    private val usePolling: Boolean
) : BaseMvRxViewModel<NBSCollisionViewModel.State>(initialState, false) {

    companion object : MvRxViewModelFactory<NBSCollisionViewModel, State> {

        /**
         * The passed state is ignored; each model starts from a new State().
         */
        override fun create(viewModelContext: ViewModelContext, state: State): NBSCollisionViewModel? {
            // getStringExtra returns null when an extra is missing, and the constructor takes
            // non-null Strings, so the vehicle and account extras must be set on the intent.
            val vid = viewModelContext.activity.intent.getStringExtra("android.intent.extra.VEHICLE_ID")
            val accountId = viewModelContext.activity.intent.getStringExtra("android.intent.extra.ACCOUNT_ID")
            // When the extra is missing, the flag defaults to false, so every set goes through
            // directSet.
            val isUsePolling = viewModelContext.activity.intent.getBooleanExtra("android.intent.extra.IS_USE_POLLING_COMMAND",false)
            return NBSCollisionViewModel(
                initialState = State(),
                app = viewModelContext.app(),
                vehicleId = vid,
                accountId = accountId,
                usePolling = isUsePolling
            )
        }
    }

    //生成轮询设置命令
    private fun createPollingSetCmd(
        isSet: Boolean,
        isUserEvoke: Boolean
    ): RemoteCmd<CmdResBean?> {
        // Builds one RemoteCmd from a maker that holds this model and both flags.
        return RemoteCmd.create(
            createPollingSetCmdMaker(
                this,
                isSet,
                isUserEvoke
            )
        )
    }

    fun onBackPressed(activity: Activity) {
        a(this, OnBackPressedHandler(activity))
    }

    /**
     * @param isSet
     * 发送set命令，根据情况用不同的set方式，默认直接set
     * 如果需要轮询，则进行轮询set
     * @param activity 发起命令的activity
     */
    fun sendSetCommand(
        isSet: Boolean,
        activity: Activity,
        isUserEvoke: Boolean
    ) = if (usePolling) {
        // isUserEvoke is used only on this path; directSet takes isSet alone.
        pollingSet(isSet, isUserEvoke, activity)
    } else {
        directSet(isSet)
    }

    /**
     * 直接set方式，进行直接单次的发送set命令，然后进行逻辑处理
     *
     * @param isSet 是否进行set，true->进行设置 false->停止设置
     */
    private fun directSet(isSet: Boolean) {
        VehicleProfileApi.setConfig(
            vehicleId,
            accountId,
            isSet
        ).flatMap(
            DirectSetFlatMap(
                this
            )
        ).compose(ioMain())
            .a(
                DirectSetCallback(
                    this
                )
            )
    }

    /**
     * 轮询方式set，发送set这个命令使用轮询方式
     * @param isSet 是否进行set NBS，true->进行设置 false->停止设置
     * @param context context对象，可以由activity提供
     */
    private fun pollingSet(
        isSet: Boolean,
        isUserEvoke: Boolean,
        context: Activity
    ) {
        val remoteCmd = createPollingSetCmd(isSet, isUserEvoke)
        // The resend handler gets the same flags and activity as this send.
        HttpLoopCmdManager.send(remoteCmd, context, PollingSetResend(this,isSet, isUserEvoke, context))
            .flatMap(
                PollingSetMapper(
                    this
                )
            ).a(
                PollingSetErrorHandler(
                    this
                )
            )
    }
}
