/*
 * Runs the member load and the join through TeamupJoinCall and publishes their outcomes as
 * LiveData for the detail activity. Every subscription goes into one CompositeDisposable, which
 * onCleared clears so that pending calls stop once the owner is gone.
 */
package cn.com.evsano.im.teamtravel.feature.teamupJoin.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.evsano.account.AccountManager
import cn.com.evsano.base.model.BaseModel
import cn.com.evsano.data.api.rx2.ExceptionObserver
import cn.com.evsano.im.teamtravel.bean.TeamupDetail
import cn.com.evsano.im.teamtravel.bean.TeamupJoinRequest
import cn.com.evsano.im.teamtravel.feature.teamupJoin.TeamupJoinCall
import cn.com.evsano.user.app.group.modle.IMGroupMembers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/** The group behind a trip password: its members, and joining its trip ("success" or the error). */
class TeamupJoinGroupDetailViewModel : ViewModel() {
    private val disposables = CompositeDisposable()
    val groupMembers = MutableLiveData<IMGroupMembers>()
    val inviteResult = MutableLiveData<String>()
    /**
     * Set only on a successful join.
     */
    val joinedTeam = MutableLiveData<TeamupDetail>()

    /**
     * Any failure posts null, so observers must handle a missing value.
     */
    fun getGroupMember(groupId: String) {
        val params = HashMap<String, String>()
        params["group_id"] = groupId
        TeamupJoinCall.getGroupMembers(params).subscribe(object : ExceptionObserver<IMGroupMembers>() {
            override fun onSubscribe(disposable: Disposable) {
                disposables.add(disposable)
            }

            override fun onNext(t: IMGroupMembers) {
                groupMembers.value = t
            }

            override fun onServiceError(code: Int, resultCode: String?, message: String?, model: BaseModel<*>?) {
                groupMembers.value = null
            }

            override fun onOtherError(e: Throwable) {
                groupMembers.value = null
            }
        })
    }

    fun joinTeam(groupId: String) {
        val request = TeamupJoinRequest()
        request.parentGroupId = groupId
        request.accountId = AccountManager.getInstance().userId
        TeamupJoinCall.joinTeamupGroup(request).subscribe(object : ExceptionObserver<TeamupDetail>() {
            override fun onSubscribe(disposable: Disposable) {
                disposables.add(disposable)
            }

            // joinedTeam is set before inviteResult, so an observer reacting to "success" already
            // finds the joined trip there.
            override fun onNext(t: TeamupDetail) {
                joinedTeam.value = t
                inviteResult.value = "success"
            }

            override fun onServiceError(code: Int, resultCode: String?, message: String?, model: BaseModel<*>?) {
                // The server's display_msg is preferred over the error message; both may be null.
                inviteResult.value = model?.display_msg ?: message
            }

            override fun onOtherError(e: Throwable) {
                // Network and other failures report null instead of a message.
                inviteResult.value = null
            }
        })
    }

    /**
     * clear disposes every subscription added so far.
     */
    override fun onCleared() {
        disposables.clear()
    }
}
