/*
 * Turns the trip's network answers into LiveData values on TeamupStatusModel, which the trip page
 * and its views observe. Each observer holds the model it writes to, and postValue lets it deliver
 * from any thread.
 */
package cn.com.evsano.im.teamtravel.feature.teamupStatus.viewModel

import cn.com.evsano.base.model.BaseModel
import cn.com.evsano.data.api.rx2.ExceptionObserver
import cn.com.evsano.im.teamtravel.bean.CheckMicroPhoneOwnerResponse
import cn.com.evsano.im.teamtravel.bean.VehicleBean
import cn.com.evsano.im.teamtravel.net.TeamSocketManager

/** The microphone holder's answer: that member (from the loaded list) becomes the online member. */
internal class CheckMicrophoneOwnerObserver(private val model: TeamupStatusModel) :
    ExceptionObserver<CheckMicroPhoneOwnerResponse>() {
    override fun onNext(t: CheckMicroPhoneOwnerResponse) {
        // Looks the holder up in the loaded member list. With no list yet, or a holder not in it,
        // null is posted and the holder label hides.
        val owner = model.mMemberList.value?.firstOrNull { it.accountId == t.accountId }
        model.onlineMemberBean.postValue(owner)
    }
}

/** The trip connection's state, told to the page through mSocketConnectStatus. */
internal class ConnectTspServiceListener(private val model: TeamupStatusModel) : TeamSocketManager.SocketListener {
    override fun onConnected(teamId: String) {
        // Called from OkHttp's socket thread, hence postValue.
        model.mSocketConnectStatus.postValue("connect_success")
    }

    override fun onDisconnected(teamId: String) {
        model.mSocketConnectStatus.postValue("disconnect")
    }
}

/** A member's car picture, for the member detail card. */
internal class GetCarImageObserver(private val model: TeamupStatusModel) : ExceptionObserver<VehicleBean>() {
    override fun onNext(t: VehicleBean) {
        // Written to mVehicleImageInfo, which TeamMemberDetailView observes; the user's own car
        // goes to mVehicleInfo instead.
        model.mVehicleImageInfo.postValue(t)
    }
}

/** The user's own car, for the trip's header. */
internal class GetVehicleInfoObserver(private val model: TeamupStatusModel) : ExceptionObserver<VehicleBean>() {
    override fun onNext(t: VehicleBean) {
        model.mVehicleInfo.postValue(t)
    }
}

/** Leaving the trip: a yes quits the page, a no or a failure is an abnormal quit. */
internal class QuitTeamupGroupObserver(private val model: TeamupStatusModel) : ExceptionObserver<Boolean>() {
    override fun onNext(t: Boolean) {
        model.mVMCallBackStatus.postValue(if (t) "quit_success" else "quit_exception")
    }

    override fun onServiceError(code: Int, resultCode: String?, message: String?, baseModel: BaseModel<*>?) {
        model.mVMCallBackStatus.postValue("quit_exception")
    }

    override fun onOtherError(e: Throwable) {
        model.mVMCallBackStatus.postValue("quit_exception")
    }
}

/** A microphone change: on success the member list is loaded again to show who holds it. */
internal class UpdateMicroPhoneStatusObserver(
    private val model: TeamupStatusModel,
    private val status: Long,
    private val teamId: String
) : ExceptionObserver<Boolean>() {
    /**
     * Any answer, true or false, reloads the member list, and the reload relabels the microphone
     * button.
     */
    override fun onNext(t: Boolean) {
        model.getMemberList(teamId)
    }

    override fun onServiceError(code: Int, resultCode: String?, message: String?, baseModel: BaseModel<*>?) {
        // Failures leave the list as it was and report request_error.
        model.mVMCallBackStatus.postValue("request_error")
    }

    override fun onOtherError(e: Throwable) {
        model.mVMCallBackStatus.postValue("request_error")
    }
}
