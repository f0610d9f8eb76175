/*
 * Helpers the collision setting's view model hands to its Rx chains and MvRx calls. A setting goes
 * one of two ways. A direct set's reply passes DirectSetFlatMap and lands in DirectSetCallback. A
 * polled command, built by createPollingSetCmdMaker, finishes in PollingSetMapper, which fetches
 * the config again, and the result ends in PollingSetErrorHandler. Every result is written into
 * the view model's NBSCollisionState through update, and OnBackPressedHandler reads that state
 * last to give the summon screen its result.
 */
package com.calrario.control.nbs

import android.app.Activity
import android.content.Intent
import cn.com.evsano.base.model.BaseModel
import com.airbnb.mvrx.MvRxState
import com.calrario.cmd.center.CmdResBean
import com.calrario.vehicleProfile.NBSConfig
import com.calrario.vehicleProfile.VehicleProfileApi
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

/** The side detection the vehicle has now (null until set here), and the last failure. */
data class NBSCollisionState(val isSet: Boolean? = null, val message: String? = null) : MvRxState

/** Leaves the collision setting, handing the side detection now set back to the summon screen. */
class OnBackPressedHandler(private val activity: Activity) : (NBSCollisionState) -> Unit {
    override fun invoke(state: NBSCollisionState) {
        val isSet = state.isSet
        // Null means no setting was read back on this screen, so the caller gets RESULT_CANCELED
        // and keeps what it showed; a true or false goes out with RESULT_OK.
        if (isSet == null) {
            activity.setResult(Activity.RESULT_CANCELED)
        } else {
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("android.intent.extra.NBS_SIDE_DETECT_ON", isSet))
        }
        activity.finish()
    }
}

/** The command that sets side detection on the vehicle, made anew for each send. */
fun createPollingSetCmdMaker(
    viewModel: NBSCollisionViewModel,
    isSet: Boolean,
    isUserEvoke: Boolean
): () -> Observable<BaseModel<CmdResBean?>> =
    { VehicleProfileApi.setConfigCommand(viewModel.vehicleId, viewModel.accountId, isSet, isUserEvoke) }

/** A refused setting fails the stream with its message; a kept one gives the setting. */
class DirectSetFlatMap(private val viewModel: NBSCollisionViewModel) : Function<BaseModel<NBSConfig>, ObservableSource<NBSConfig>> {
    override fun apply(model: BaseModel<NBSConfig>): ObservableSource<NBSConfig> =
        if (model.isSuccess) Observable.just(model.data) else Observable.error(IllegalStateException(model.message))
}

class DirectSetCallback(private val viewModel: NBSCollisionViewModel) : Consumer<NBSConfig> {
    /**
     * A success also clears an earlier failure message, and isSet comes from the vehicle's answer,
     * not from the value asked for.
     */
    override fun accept(config: NBSConfig) = viewModel.update { it.copy(isSet = config.sideDetectOn, message = null) }
}

/** Sends the same setting again from the same screen. */
class PollingSetResend(
    private val viewModel: NBSCollisionViewModel,
    private val isSet: Boolean,
    private val isUserEvoke: Boolean,
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        // Going back through sendSetCommand keeps the resend on the same direct or polled route
        // the view model's flag chose.
        viewModel.sendSetCommand(isSet, activity, isUserEvoke)
    }
}

/** Once the vehicle ran the command, reads back the setting it now has. */
class PollingSetMapper(private val viewModel: NBSCollisionViewModel) : Function<CmdResBean, ObservableSource<NBSConfig>> {
    override fun apply(done: CmdResBean): ObservableSource<NBSConfig> =
        VehicleProfileApi.getConfig(viewModel.vehicleId).flatMap(DirectSetFlatMap(viewModel))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

/** Takes the setting read back, or the failure's message. */
class PollingSetErrorHandler(private val viewModel: NBSCollisionViewModel) : Observer<NBSConfig> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(config: NBSConfig) = viewModel.update { it.copy(isSet = config.sideDetectOn, message = null) }

    /**
     * A failure sets only the message and leaves isSet as it was, so backing out still reports the
     * last value read.
     */
    override fun onError(e: Throwable) = viewModel.update { it.copy(message = e.message) }

    override fun onComplete() {}
}
