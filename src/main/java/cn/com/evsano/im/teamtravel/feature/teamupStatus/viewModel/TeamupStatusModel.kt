/*
 * Backs the team-travel status screen: each public method builds a parameter map or JSON body,
 * fires a TeamupJoinCall request and publishes the result into one of the MutableLiveData fields
 * the screen observes. Anonymous ExceptionObserver subscribers register their Disposable in the
 * shared mDisposables, so clearDisposables and onCleared can cancel them; requests handed to the
 * named observer classes pass this model along instead. Outcome strings are posted into
 * mVMCallBackStatus and mSocketConnectStatus. getMemberList chains into checkMicrophoneOwner once
 * the list arrives, and getTeamupDetail retries itself on non-service failures, using requestCount
 * as a shared budget. Two methods send analytics events built from the current teamupGroupInfo
 * value.
 */
package cn.com.evsano.im.teamtravel.feature.teamupStatus.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.com.evsano.account.AccountManager
import cn.com.evsano.account.login.LoginController
import cn.com.evsano.base.model.BaseModel
import cn.com.evsano.base.utils.AndroidUtils
import cn.com.evsano.data.api.exceptions.ServiceException
import cn.com.evsano.data.api.rx2.ExceptionObserver
import cn.com.evsano.im.IMManager
import cn.com.evsano.im.R
import cn.com.evsano.im.presentation.business.recent.ConversationListDataFetcher
import cn.com.evsano.im.presentation.model.GroupInfo
import cn.com.evsano.im.teamtravel.bean.MatrixBean
import cn.com.evsano.im.teamtravel.bean.MemberListResponse
import cn.com.evsano.im.teamtravel.bean.TeamupDetail
import cn.com.evsano.im.teamtravel.bean.TeamupDetailResponse
import cn.com.evsano.im.teamtravel.bean.UpdateMicroPhoneStatusRequest
import cn.com.evsano.im.teamtravel.bean.VehicleBean
import cn.com.evsano.im.teamtravel.feature.teamupJoin.TeamupJoinCall
import cn.com.evsano.im.teamtravel.net.TeamSocketManager

import com.nio.common.widget.toast.NToastUtils
import com.nio.fd.uikit.utils.App
import com.nio.statistics.NioStats

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.Collections
import java.util.HashMap

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class TeamupStatusModel : ViewModel() {
    /**
     * Shared by every anonymous subscriber in this class; clear() disposes all of them while
     * leaving the container usable for later requests.
     */
    private val mDisposables: CompositeDisposable? = CompositeDisposable()
    var teamupGroupInfo = MutableLiveData<TeamupDetail>()
    var onlineMemberBean = MutableLiveData<MemberListResponse>()
    var mMemberList = MutableLiveData<List<MemberListResponse>>()
    var mMatrixBean = MutableLiveData<MatrixBean>()
    var mVehicleInfo = MutableLiveData<VehicleBean>()
    var mVehicleImageInfo = MutableLiveData<VehicleBean>()
    var mVMCallBackStatus = MutableLiveData<String>()
    var mSocketConnectStatus = MutableLiveData<String>()
    /**
     * Handle of the latest member-list request, kept so that a new getMemberList call can cancel
     * the one still in flight.
     */
    var memberListDisposable: Disposable? = null
    /**
     * Retry budget for getTeamupDetail: it starts at 5, drops by one per non-service failure and
     * goes back to 5 on a successful detail with isTeamup set.
     */
    var requestCount: Int = 5


    /**
     * 查询麦位持有者
     */
    private fun checkMicrophoneOwner(teamId: String) {
        // Called from getMemberList's onNext, so the owner query runs only after a member list has
        // been published.
        val accountId = AccountManager.getInstance().userId
        val params = HashMap<String, String>()
        params["team_id"] = teamId
        params["operator_acc_id"] = accountId
        TeamupJoinCall.checkMicroPhoneOwner(params).subscribe(CheckMicrophoneOwnerObserver(this))
    }

    fun clearDisposables() {
        // Unlike onCleared, this can be called while the model is still in use; requests
        // subscribed afterwards are tracked again.
        mDisposables?.clear()
    }

    fun connectTspService(teamId: String) {
        // The team id and the device id read from the app's base context are sent when opening the
        // socket, and the listener is attached right after connecting.
        TeamSocketManager.getInstance().connect(App.getApp(), teamId, AndroidUtils.getDeviceId(App.getApp().baseContext))
        TeamSocketManager.getInstance().addListener(ConnectTspServiceListener(this))
    }

    fun getCarImage(vehicleId: String, teamId: String, targetAccountId: String) {
        val params = HashMap<String, String>()
        params["member_car_vid"] = vehicleId
        params["member_account_id"] = targetAccountId
        params["team_id"] = teamId
        // operator_acc_id is added only when a LoginController instance and its accountId are both
        // non-null; otherwise the request is sent without it.
        LoginController.getInstance()?.let {
            val loginOperator = it.accountId
            loginOperator?.let {
                params["operator_acc_id"] = loginOperator
            }
        }
        TeamupJoinCall.getCarImage(params).subscribe(GetCarImageObserver(this))
    }

    fun getMatrix(
        originLng: Double, originLat: Double, destLng: Double, destLat: Double
    ) {
        // Coordinates are written latitude first even though the parameters take longitude first,
        // e.g. originLat 31.2 and originLng 121.4 give "31.2,121.4".
        val originStr = "$originLat,$originLng"
        val destinationsStr = "$destLat,$destLng"
        val params = HashMap<String, String>()
        params["origins"] = originStr
        params["destinations"] = destinationsStr
        TeamupJoinCall.getMatrix(params)
            .subscribe(object : ExceptionObserver<List<MatrixBean>>() {
                override fun onOtherError(e: Throwable) {
                    // A ServiceException wrapped as the cause is handed back to onError; any other
                    // failure shows the generic network-error toast.
                    if (e.cause != null && e.cause is ServiceException) {
                        onError(e.cause as ServiceException)
                    } else {
                        NToastUtils.showToast(IMManager.getContext(), R.string.teamup_net_work_is_error)
                    }
                }

                override fun onServiceError(
                    errCode: Int,
                    errMsg: String?,
                    showMsg: String?,
                    baseModel: BaseModel<*>?
                ) {
                    NToastUtils.showToast(IMManager.getContext(), showMsg)
                }

                override fun onNext(it: List<MatrixBean>) {
                    // Only the first matrix entry is used; an empty list posts nothing.
                    it.firstOrNull()?.let { first -> mMatrixBean.postValue(first) }
                }

                override fun onSubscribe(d: Disposable) {
                    mDisposables?.add(d)
                }
            })
    }

    fun getMemberList(teamId: String) {
        // The earlier request is removed from the composite with delete, which does not dispose
        // it, and is then disposed explicitly, so only the newest member list is delivered.
        if (memberListDisposable != null && !memberListDisposable!!.isDisposed) {
            mDisposables?.delete(memberListDisposable!!)
            memberListDisposable!!.dispose()
        }
        val jsonObject = JSONObject()
        jsonObject.put("team_id", teamId)
        // The member list is requested with a JSON body holding only team_id, unlike the map-based
        // calls.
        val body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        TeamupJoinCall.getMemberList(body)
            .subscribe(object : ExceptionObserver<List<MemberListResponse>>() {
                override fun onOtherError(e: Throwable) {
                    e.printStackTrace()

                    if (e.cause != null && e.cause is ServiceException) {
                        onError(e.cause as ServiceException)
                    } else {
                        NToastUtils.showToast(IMManager.getContext(), R.string.teamup_net_work_is_error)
                    }
                }

                override fun onServiceError(
                    errCode: Int,
                    errMsg: String?,
                    showMsg: String?,
                    baseModel: BaseModel<*>?
                ) {
                    // Nothing is shown when the server gives no display message.
                    showMsg?.let {
                        NToastUtils.showToast(App.getApp().baseContext, showMsg)
                    }
                }

                override fun onNext(it: List<MemberListResponse>) {
                    // 将 role 为 1 的成员移到列表首位
                    var position = 0
                    // The loop keeps the last index whose role is 1; with none, position stays 0
                    // and the swap does nothing. E.g. roles [2, 1, 2] give position 1, and the
                    // list becomes [1, 2, 2]. Collections.swap writes into the received list in
                    // place.
                    for (i in 0 until it.size) {
                        if (it[i].role == 1) {
                            position = i
                        }
                    }
                    Collections.swap(it, position, 0)
                    // setValue, unlike postValue, must be called on the main thread, so this
                    // relies on the result being delivered there.
                    mMemberList.setValue(it)
                    // The microphone holder is asked of the server once the members are known.
                    checkMicrophoneOwner(teamId)
                }

                override fun onSubscribe(d: Disposable) {
                    memberListDisposable = d
                    mDisposables?.add(d)
                }
            })
    }

    fun getTeamupDetail(groupId: String) {
        val params = HashMap<String, String>()
        params["parent_group_id"] = groupId
        TeamupJoinCall.getTeamupDetail(params).subscribe(object : ExceptionObserver<TeamupDetailResponse>() {
            override fun onOtherError(e: Throwable) {
                super.onOtherError(e)

                if (e.cause != null && e.cause is ServiceException) {
                    onError(e.cause as ServiceException)
                } else {
                    //非服务端错误时重试，requestCount 减一
                    if (requestCount in 1..5) {
                        requestCount--
                        getTeamupDetail(groupId)
                    }
                }
            }

            override fun onServiceError(
                errCode: Int,
                errMsg: String?,
                showMessage: String?,
                baseModel: BaseModel<*>?
            ) {
                super.onServiceError(errCode, errMsg, showMessage, baseModel)
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                mDisposables?.add(d)
            }

            override fun onNext(it: TeamupDetailResponse) {
                super.onNext(it)
                //接口请求成功，重置 requestCount
                if (it.isTeamup) {
                    requestCount = 5
                    it.teamupDetail?.let { teamupDetail ->
                        teamupGroupInfo.setValue(teamupDetail)
                    }
                    // Posted even when teamupDetail is null, so observers cannot count on
                    // teamupGroupInfo having changed.
                    mSocketConnectStatus.postValue("reconnect_get_detail_success")
                } else {
                    mSocketConnectStatus.postValue("quit_team_exception")
                }
            }

        })
    }

    fun getVehicleInfo(vehicleid: String, teamId: String) {
        val params = HashMap<String, String>()
        params["vehicle_id"] = vehicleid
        params["team_id"] = teamId
        TeamupJoinCall.getVehicleInfo(params).subscribe(GetVehicleInfoObserver(this))
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every subscription added to mDisposables when the ViewModel is discarded, so
        // their callbacks stop writing LiveData.
        mDisposables?.clear()
    }

    fun onTravelPageClickViewSens(
        actionName: String,
        type: Int,
        key: String = "TeamTravelPageClick"
    ) {
        try {
            val voiceValue = HashMap<String, Any>()
            voiceValue["action_name"] = actionName
            // A type of 1 selects the teamup_mode_trtc string, and any other value selects the
            // teamup_mode_voice string.
            val teleType = if (type == 1)
                App.getApp().baseContext.getString(R.string.teamup_mode_trtc)
            else App.getApp().baseContext.getString(R.string.teamup_mode_voice)
            voiceValue["tele_type"] = teleType
            // When teamupGroupInfo has no value yet, the event is still sent, carrying only
            // action_name and tele_type.
            teamupGroupInfo.value?.let {
                it.teamId?.let { teamId ->
                    voiceValue["group_id"] = teamId
                }
                it.parent_group_id?.let { parentTeamId ->
                    val groupName =
                        GroupInfo.getInstance()
                            .getGroupName(parentTeamId)
                    voiceValue["group_name"] = groupName
                }
                voiceValue["travel_number"] = it.currentMember
            }
            // The event name comes from key, which defaults to TeamTravelPageClick, so the same
            // map can be sent under another event name.
            NioStats.trackEvent(
                IMManager.getContext(),
                key,
                voiceValue
            )
        } catch (e: Exception) {
            // Any exception while building or sending the event is printed and swallowed, so
            // analytics failures never reach the caller.
            e.printStackTrace()
        }
    }

    fun onTravelViewSens() {
        try {
            val voiceValue = HashMap<String, Any>()
            // Uses the same group fields as onTravelPageClickViewSens but without action and mode;
            // with no detail loaded, the event is sent with an empty map.
            teamupGroupInfo.value?.let {
                it.teamId?.let { teamId ->
                    voiceValue["group_id"] = teamId
                }
                it.parent_group_id?.let { parentTeamId ->
                    val groupName =
                        GroupInfo.getInstance()
                            .getGroupName(parentTeamId)
                    voiceValue["group_name"] = groupName
                }
                voiceValue["travel_number"] = it.currentMember
            }
            NioStats.trackEvent(IMManager.getContext(), "TeamTravelView", voiceValue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun quitTeamupGroup(teamId: String) {
        // The team id is handed to ConversationListDataFetcher before the quit request is sent,
        // whatever the request's outcome.
        ConversationListDataFetcher.getInstance().addTripGroup(teamId)
        val accountId = AccountManager.getInstance().userId
        val params = HashMap<String, String>()
        params["team_id"] = teamId
        params["operator_acc_id"] = accountId
        TeamupJoinCall.quitTeamupGroup(params).subscribe(QuitTeamupGroupObserver(this))
    }

    /**
     * 修改群基础信息（聊天模式或目的地）
     */
    fun updateGroupBaseInfo(teamId: String, chatMode: Long?, destination: String?) {
        // The operator id comes from AccountManager here, while getCarImage reads it from
        // LoginController.
        val accountId = AccountManager.getInstance().userId
        val postData = JSONObject()
        postData.put("team_id", teamId)
        postData.put("operator_acc_id", accountId)
        // Only the non-null fields are sent, so one call can change chat mode, destination or
        // both.
        if (chatMode != null) {
            postData.put("chat_mode", chatMode)
        }
        if (destination != null) {
            postData.put("destination", destination)
        }
        val body =
            RequestBody.create(MediaType.parse("application/json"), postData.toString())
        TeamupJoinCall.updateGroupBaseInfo(body)
            .subscribe(object : ExceptionObserver<String>() {
                override fun onOtherError(e: Throwable) {
                    // request_error is posted before the cause is examined, so observers hear of
                    // every failure that reaches this method.
                    mVMCallBackStatus.postValue("request_error")
                    if (e.cause != null && e.cause is ServiceException) {
                        onError(e.cause as ServiceException)
                    } else {
                        NToastUtils.showToast(IMManager.getContext(), R.string.teamup_net_work_is_error)
                    }
                }

                override fun onServiceError(
                    errCode: Int,
                    errMsg: String?,
                    showMsg: String?,
                    baseModel: BaseModel<*>?
                ) {
                    if (showMsg != null) {
                        NToastUtils.showToast(App.getApp().baseContext, showMsg)
                    }
                    mVMCallBackStatus.postValue("request_error")
                }

                override fun onSubscribe(d: Disposable) {
                    mDisposables?.add(d)
                }

                override fun onNext(t: String) {
                    // Success is judged from the arguments, not the response: if a destination was
                    // given, set_destination_success is posted even when chatMode was sent too.
                    if (destination != null) {
                        mVMCallBackStatus.postValue("set_destination_success")

                    } else {
                        mVMCallBackStatus.postValue("change_chat_mode_success")
                    }
                }
            })
    }

    /**
     * 修改麦位状态
     */
    fun updateMicroPhoneStatus(teamId: String, status: Long) {
        val accountId = AccountManager.getInstance().userId
        val request = UpdateMicroPhoneStatusRequest()
        request.teamId = teamId
        request.status = status
        request.accountId = accountId
        // The request carries the team, the new status and the current user id; status and teamId
        // are also passed to the observer along with this model.
        TeamupJoinCall.updateMicrophoneStatus(request)
            .subscribe(UpdateMicroPhoneStatusObserver(this, status, teamId))
    }
}
