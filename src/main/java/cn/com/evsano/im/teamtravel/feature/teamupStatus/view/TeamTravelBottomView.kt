/*
 * Builds the bottom panel's member list. Once bound to a team, it loads the members now and every
 * ten seconds through the ViewModel, whose mMemberList feeds MemberListObserver. The timer runs
 * until the view detaches or bind runs again.
 */
package cn.com.evsano.im.teamtravel.feature.teamupStatus.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.evsano.im.R
import cn.com.evsano.im.teamtravel.adapter.TeamupMemberAdapter
import cn.com.evsano.im.teamtravel.feature.teamupStatus.viewModel.TeamupStatusModel
import cn.com.evsano.im.teamtravel.view.scrolllayout.content.ContentRecyclerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The trip page's bottom panel: the member count, the microphone holder and the members, loaded
 * again every ten seconds while the panel is shown.
 */
class TeamTravelBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val mContext: Context = context
    var mViewModel: TeamupStatusModel? = null
    private var refresh: Disposable? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.team_travel_bottom_view, this, true)
        val list = findViewById<ContentRecyclerView>(R.id.memberRecycle)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = TeamupMemberAdapter()
    }

    /**
     * Looked up on each read; the cast holds because init installs a TeamupMemberAdapter.
     */
    val memberAdapter: TeamupMemberAdapter
        get() = findViewById<ContentRecyclerView>(R.id.memberRecycle).adapter as TeamupMemberAdapter

    fun bind(owner: LifecycleOwner, viewModel: TeamupStatusModel, teamId: String) {
        mViewModel = viewModel
        viewModel.mMemberList.observe(owner, MemberListObserver(this))
        viewModel.getMemberList(teamId)
        // A second bind replaces the timer instead of running two.
        refresh?.dispose()
        // The first tick comes after ten seconds, since the list was just loaded. Ticks move to
        // the main thread before calling the ViewModel.
        refresh = Observable.interval(10, 10, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewModel.getMemberList(teamId) }, MemberErrorConsumer)
    }

    override fun onDetachedFromWindow() {
        // After a detach the timer stays off until bind runs again.
        refresh?.dispose()
        super.onDetachedFromWindow()
    }
}
