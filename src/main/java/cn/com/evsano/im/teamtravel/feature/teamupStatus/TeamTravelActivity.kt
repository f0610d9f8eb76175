/*
 * Drives a team trip's page for the chat group in the "group_id" extra. It asks the
 * activity-scoped TeamupStatusModel for the trip's detail. The first detail with a team id wires
 * up the member panel, the member card and the live connection, and every detail sets the call
 * mode. The ViewModel's LiveData fields update the title, the buttons and the microphone holder,
 * and the buttons call back into the ViewModel. Until teamId is set, leaving only closes the page
 * and the microphone and mode actions do nothing, and every way out of a joined trip ends in quit.
 */
package cn.com.evsano.im.teamtravel.feature.teamupStatus

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.com.evsano.common.base.dialog.CommonAlertDialog
import cn.com.evsano.im.R
import cn.com.evsano.im.teamtravel.bean.MemberListResponse
import cn.com.evsano.im.teamtravel.bean.TeamupDetail
import cn.com.evsano.im.teamtravel.constant.QuitType
import cn.com.evsano.im.teamtravel.feature.teamupStatus.presenter.ExitRoomCallback
import cn.com.evsano.im.teamtravel.feature.teamupStatus.presenter.GpsSettingsClickListener
import cn.com.evsano.im.teamtravel.feature.teamupStatus.view.MicroPhoneStatusView
import cn.com.evsano.im.teamtravel.feature.teamupStatus.view.TeamMemberDetailView
import cn.com.evsano.im.teamtravel.feature.teamupStatus.view.TeamTravelBottomView
import cn.com.evsano.im.teamtravel.feature.teamupStatus.viewModel.TeamupStatusModel
import cn.com.evsano.im.teamtravel.map.TravelMapFragment
import cn.com.evsano.im.teamtravel.net.TeamSocketManager
import cn.com.evsano.im.teamtravel.trtc.TRTCVoiceRoom
import io.reactivex.disposables.Disposable

/**
 * A team trip of a chat group (extra "group_id"): its destination on the map, the call mode, the
 * members with the microphone holder (as the server answers it once the members load), a member's
 * card with the car and the distance, and leaving the trip (its requests are dropped).
 */
class TeamTravelActivity : AppCompatActivity() {

    /**
     * Activity-scoped, so TravelMapFragment's ViewModelProvider(requireActivity()) gets this same
     * instance.
     */
    lateinit var mViewModel: TeamupStatusModel
    private val userNameMap = HashMap<String, String>()
    /**
     * Null until a detail carries a team id; showTeam reads the null as the first load.
     */
    private var teamId: String? = null
    /**
     * 1 is the real-time call mode; any other value counts as voice messages.
     */
    private var chatMode = 1
    private var settings: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_team_travel)
        mViewModel = ViewModelProvider(this).get(TeamupStatusModel::class.java)
        mViewModel.mVMCallBackStatus.observe(this, ViewModelStatusObserver(this))
        mViewModel.teamupGroupInfo.observe(this, Observer { showTeam(it) })
        mViewModel.onlineMemberBean.observe(this, Observer { bindMicroPhoneStatus(it) })
        mViewModel.mSocketConnectStatus.observe(this, Observer {
            if (it == "quit_team_exception") quit(QuitType.EXCEPTION)
        })
        findViewById<TeamMemberDetailView>(R.id.memberDetailView).bind(this, mViewModel)
        findViewById<Button>(R.id.btnQuit).setOnClickListener { leave() }
        findViewById<Button>(R.id.btnMic).setOnClickListener { toggleMicrophone() }
        findViewById<Button>(R.id.btnChatMode).setOnClickListener {
            startActivityForResult(Intent(this, TeamupModeSetActivity::class.java).putExtra("mode", chatMode), REQUEST_MODE)
        }
        settings = TeamSocketManager.getInstance().settings().subscribe(ChatModeChangeConsumer(this))
        // On recreation the fragment manager restores the map by itself, so adding it again would
        // stack a second map.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.mapContainer, TravelMapFragment()).commit()
        }
        // Without the extra no detail is asked for and teamId stays null.
        intent.getStringExtra("group_id")?.let { mViewModel.getTeamupDetail(it) }
        checkGps()
    }

    /**
     * Runs for each posted detail. The wiring under firstLoad happens once, so later details add
     * no observers and no second member timer. A detail without a team id leaves teamId null, so
     * the next detail again counts as the first.
     */
    private fun showTeam(detail: TeamupDetail) {
        val firstLoad = teamId == null
        teamId = detail.teamId
        findViewById<TextView>(R.id.tvTeamTitle).text = detail.parent_group_id?.let {
            cn.com.evsano.im.presentation.model.GroupInfo.getInstance().getGroupName(it)
        }
        // Comes after teamId is set, so the voice room is entered or left for this team.
        changeChatMode(detail.chatMode)
        val team = detail.teamId ?: return
        if (firstLoad) {
            val bottom = findViewById<TeamTravelBottomView>(R.id.bottomView)
            bottom.memberAdapter.onMemberClick = { findViewById<TeamMemberDetailView>(R.id.memberDetailView).show(it, team) }
            mViewModel.mMemberList.observe(this, Observer { list -> showMicrophone(list) })
            bottom.bind(this, mViewModel, team)
            mViewModel.connectTspService(team)
            mViewModel.onTravelViewSens()
        }
    }

    private fun checkGps() {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            CommonAlertDialog.Builder(this)
                .setMessage(R.string.teamup_gps_off)
                .setPositiveButton(R.string.teamup_go_settings, GpsSettingsClickListener(this))
                .setNegativeButton(R.string.teamup_cancel) { dialog, _ -> dialog.dismiss() }
                .create().show()
        }
    }

    /**
     * With no team the page just closes. Otherwise QuitTeamupGroupObserver posts quit_success or
     * quit_exception to mVMCallBackStatus, which this page observes.
     */
    private fun leave() {
        val team = teamId ?: return finish()
        showDotLoading()
        mViewModel.onTravelPageClickViewSens("quit", chatMode)
        mViewModel.quitTeamupGroup(team)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val team = teamId
        // A cancelled picker, missing result data or no team changes nothing.
        if (requestCode == REQUEST_MODE && resultCode == RESULT_OK && data != null && team != null) {
            showDotLoading()
            mViewModel.updateGroupBaseInfo(team, data.getIntExtra("mode", chatMode).toLong(), null)
        }
    }

    /**
     * Uses the first member whose microphoneStatus is 1. For example, [A at 0, B at 1] with B
     * being this account offers release; no holder, a null list or another holder offers take.
     */
    private fun showMicrophone(members: List<MemberListResponse>?) {
        val holder = members?.firstOrNull { it.microphoneStatus == 1 }
        val mine = holder != null && holder.accountId == cn.com.evsano.account.AccountManager.getInstance().userId
        findViewById<Button>(R.id.btnMic).setText(if (mine) R.string.teamup_release_mic else R.string.teamup_take_mic)
    }

    /** Takes the microphone, or gives it back when this user holds it. */
    private fun toggleMicrophone() {
        val team = teamId ?: return
        val me = cn.com.evsano.account.AccountManager.getInstance().userId
        // == true makes a not-yet-loaded list count as not holding.
        val holding = mViewModel.mMemberList.value?.any { it.accountId == me && it.microphoneStatus == 1 } == true
        // 0 releases and 1 takes. On success UpdateMicroPhoneStatusObserver reloads the members,
        // and showMicrophone relabels the button.
        mViewModel.updateMicroPhoneStatus(team, if (holding) 0L else 1L)
    }

    fun getUserNameMap(): HashMap<String, String> = userNameMap

    fun bindMicroPhoneStatus(member: MemberListResponse?) {
        findViewById<MicroPhoneStatusView>(R.id.micStatusView).bind(member)
    }

    /**
     * Labels the mode even before the team is known, but joins or leaves the voice room only once
     * teamId is set. Mode 1 enters the team's room, and any other mode exits it.
     */
    fun changeChatMode(mode: Int) {
        chatMode = mode
        findViewById<Button>(R.id.btnChatMode).setText(if (mode == 1) R.string.teamup_mode_trtc else R.string.teamup_mode_voice)
        val team = teamId ?: return
        if (mode == 1) {
            TRTCVoiceRoom.getInstance().enterRoom(team, null)
        } else {
            TRTCVoiceRoom.getInstance().exitRoom(ExitRoomCallback)
        }
    }

    /**
     * The voice room, the socket (which also forgets its teamId) and the ViewModel's pending
     * requests are released before finishing, so none outlives the page.
     */
    fun quit(type: QuitType) {
        hideDotLoading()
        TRTCVoiceRoom.getInstance().exitRoom(ExitRoomCallback)
        TeamSocketManager.getInstance().disconnect()
        mViewModel.clearDisposables()
        if (type == QuitType.EXCEPTION) {
            Toast.makeText(this, R.string.teamup_quit_exception, Toast.LENGTH_SHORT).show()
        }
        finish()
    }

    fun showDotLoading() {
        findViewById<ProgressBar>(R.id.dotLoading).visibility = View.VISIBLE
    }

    fun hideDotLoading() {
        findViewById<ProgressBar>(R.id.dotLoading).visibility = View.GONE
    }

    override fun onDestroy() {
        // Disposed here so setting pushes stop however the page ends.
        settings?.dispose()
        super.onDestroy()
    }

    companion object {
        const val REQUEST_MODE = 0x101
    }
}
