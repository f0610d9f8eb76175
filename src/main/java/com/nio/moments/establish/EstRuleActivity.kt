/*
 * Hosts the steps of founding a community. It loads the manager rules and the founding rule and
 * shows them above a container that holds first the introduction, then the info page. loadRules
 * zips the config call for RULE_KEY with the founding-rule call, so the texts appear only when
 * both answer; an error goes to ManagerRuleErrorHandler. The loading view's refresh runs loadRules
 * again, and all calls are cleared in onDestroy.
 */
package com.nio.moments.establish

import android.os.Bundle
import android.widget.TextView
import cn.com.evsano.common.base.activity.CommonBaseActivity
import cn.com.evsano.common.base.views.loadingview.LoadingView
import com.nio.moments.R
import com.nio.moments.entity.ManagerRule
import com.nio.moments.entity.ValueConfigRequestData
import com.nio.moments.entity.est.EstRule
import com.nio.moments.establish.fragment.EstInfoFragment
import com.nio.moments.establish.fragment.EstIntroduceFragment
import com.nio.moments.net.MomentsCall
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

/**
 * Founding a community (nio://moments/establish): the manager rules and the founding rule from the
 * server, under them the introduction, whose start (if the user may found one) opens the info page.
 * A failed load shows the loading view's error, which retries on a tap.
 */
class EstRuleActivity : CommonBaseActivity() {

    private lateinit var loadingView: LoadingView
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_moments_est_rule)
        // Must be assigned before the refresh listener is set and before loadRules runs, since
        // both read this lateinit field.
        loadingView = findViewById(R.id.moments_est_loading)
        loadingView.setOnRefreshListener { loadRules() }
        // After recreation the fragment manager restores the current step, so adding the
        // introduction again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.moments_est_container, EstIntroduceFragment())
                    .commit()
        }
        loadRules()
    }

    override fun onDestroy() {
        // Disposing here keeps a late answer from touching the views of a destroyed activity.
        disposables.clear()
        super.onDestroy()
    }

    private fun loadRules() {
        loadingView.showLoading()
        val keys = mutableListOf(ValueConfigRequestData(RULE_KEY))
        disposables.add(Observable.zip(MomentsCall.getKeyValueConfig2(keys), MomentsCall.getCreateRule2(),
                BiFunction<ManagerRule, EstRule, Pair<ManagerRule, EstRule>> { manager, rule -> Pair(manager, rule) })
                .subscribe({ showRules(it.first, it.second) }, ManagerRuleErrorHandler(this)))
    }

    private fun showRules(manager: ManagerRule, rule: EstRule) {
        findViewById<TextView>(R.id.moments_est_manager_title).text = manager.managerRule?.title
        findViewById<TextView>(R.id.moments_est_manager_content).text = manager.managerRule?.content
        findViewById<TextView>(R.id.moments_est_rule).text = rule.display
        loadingView.showContent()
    }

    /** The next step: the new community's info. */
    fun showInfo() {
        // Added to the back stack, so Back returns from the info page to the introduction.
        supportFragmentManager.beginTransaction()
                .replace(R.id.moments_est_container, EstInfoFragment())
                .addToBackStack(null)
                .commit()
    }

    companion object {
        const val RULE_KEY = "key_value_config_community_rule"

        @JvmStatic
        fun getLoadingView(activity: EstRuleActivity): LoadingView = activity.loadingView
    }
}
