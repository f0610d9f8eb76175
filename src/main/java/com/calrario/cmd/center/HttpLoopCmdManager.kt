/*
 * Sends a RemoteCmd, then polls its command id every 300 ms through pollCommand until the status
 * leaves pending; success gives a CmdResBean, and any other status gives a CmdFailedException. The
 * whole chain runs on the io scheduler, delivers on the main thread and fails after 30 seconds. On
 * a CmdFailedException, while the activity isn't finishing, a dialog is shown whose retry button
 * calls resend.
 */
package com.calrario.cmd.center

import android.app.Activity
import cn.com.evsano.common.base.dialog.CommonAlertDialog
import com.calrario.apiServices.vehicleservice.RemoteControlRetrofitApi
import com.calrario.cmd.center.facade.RemoteCmd
import com.calrario.common.TspNioNetworkHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Sends a vehicle command and polls it until the vehicle answers. A command the vehicle failed
 * ends in CmdFailedException and the user is offered to send it again.
 */
object HttpLoopCmdManager {

    private const val POLL_INTERVAL_MS = 300L
    private const val TIMEOUT_SECONDS = 30L

    fun send(cmd: RemoteCmd<CmdResBean?>, context: Activity, resend: () -> Unit): Observable<CmdResBean> {
        val api = TspNioNetworkHelper.getTspRetrofit().create(RemoteControlRetrofitApi::class.java)
        return cmd.send().flatMap { sent ->
            val commandId = sent.data?.commandId
            // A send that didn't succeed or has no command id fails at once with the server's
            // message, and still gets the retry dialog.
            if (!sent.isSuccess || commandId == null) {
                Observable.error(CmdFailedException(sent.message))
            } else {
                // concatMap waits for each poll's answer before starting the next one, so polls
                // never overlap, and take(1) stops the interval at the first non-pending answer.
                Observable.interval(POLL_INTERVAL_MS, TimeUnit.MILLISECONDS)
                    .concatMap { api.pollCommand(commandId) }
                    .map { it.data.asJsonObject }
                    .filter { it.get("status").asString != "pending" }
                    .take(1)
                    .map {
                        // Any final status other than success throws, with the reply's reason as
                        // the message.
                        if (it.get("status").asString != "success") throw CmdFailedException(it.get("reason")?.asString)
                        CmdResBean(commandId, it.get("status").asString)
                    }
            }
        }.timeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { if (it is CmdFailedException && !context.isFinishing) offerResend(context, it, resend) }
    }

    private fun offerResend(context: Activity, error: CmdFailedException, resend: () -> Unit) =
        CommonAlertDialog.Builder(context)
            .setTitle("命令执行失败")
            .setMessage(error.message ?: "")
            .setPositiveButton("重试") { dialog, _ ->
                dialog.dismiss()
                resend()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .build()
            .show()
}
