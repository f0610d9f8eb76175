/*
 * Builds the group from the intent, observes the view model's members and join result, and posts
 * the first member load. The member count hides the progress. The join button shows the progress
 * and starts the join, whose result InviteResultObserver handles.
 */
package cn.com.evsano.im.teamtravel.feature.teamupJoin

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.com.evsano.im.R
import cn.com.evsano.im.teamtravel.bean.CheckPwdResponse
import cn.com.evsano.im.teamtravel.feature.teamupJoin.viewModel.TeamupJoinGroupDetailViewModel
import cn.com.evsano.im.teamtravel.feature.teamupStatus.TeamTravelActivity

/**
 * The group a trip password leads to (extras "group_id", "group_name"): how many are in it, and
 * joining its trip, which opens the trip page.
 */
class TeamupJoinGroupDetailActivity : AppCompatActivity() {
    /**
     * Set in onCreate; the activity-scoped view model survives configuration changes.
     */
    var mViewModel: TeamupJoinGroupDetailViewModel? = null
    var checkPwdResponse: CheckPwdResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_teamup_join_group_detail)
        // groupId and groupName stay null when the extras are missing, and the join button then
        // does nothing.
        checkPwdResponse = CheckPwdResponse().apply {
            groupId = intent.getStringExtra("group_id")
            groupName = intent.getStringExtra("group_name")
        }
        findViewById<TextView>(R.id.tvGroupName).text = checkPwdResponse?.groupName
        val model = ViewModelProvider(this).get(TeamupJoinGroupDetailViewModel::class.java)
        mViewModel = model
        // A failed load posts null, which is shown as 0 members.
        model.groupMembers.observe(this, Observer {
            hideDotLoading()
            findViewById<TextView>(R.id.tvGroupMembers).text =
                getString(R.string.teamup_group_members_in_teamup, (it?.members?.size ?: 0).toString())
        })
        model.inviteResult.observe(this, InviteResultObserver(this))
        findViewById<Button>(R.id.btnJoin).setOnClickListener {
            checkPwdResponse?.groupId?.let {
                showProgress()
                model.joinTeam(it)
            }
        }
        // Posted through the handler so the load starts after onCreate has wired every observer.
        GroupDetailAddListenersHandler(this).refreshMembers()
    }

    fun showProgress() {
        findViewById<ProgressBar>(R.id.joinProgress).visibility = View.VISIBLE
    }

    fun hideDotLoading() {
        findViewById<ProgressBar>(R.id.joinProgress).visibility = View.GONE
    }

    /** Joined: on to the trip page of the group. */
    fun startChat() {
        // finish() removes this page, so going back from the trip page does not return here.
        startActivity(Intent(this, TeamTravelActivity::class.java).putExtra("group_id", checkPwdResponse?.groupId))
        finish()
    }
}
