/*
 * Shows the introduction to founding a community and turns taps on its start button into a
 * permission check. Clicks are throttled and handed to EstIntroduceClickConsumer. handleClick runs
 * checkPermission: on success it asks the host EstRuleActivity for the info page, and on failure
 * it toasts the server's reason.
 */
package com.nio.moments.establish.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.com.evsano.common.base.utils.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
import com.nio.moments.R
import com.nio.moments.establish.EstRuleActivity
import com.nio.moments.net.MomentsCall
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/**
 * The introduction to founding a community; its start button asks the server whether the user may
 * found one, and goes on to the info page or says why not.
 */
class EstIntroduceFragment : Fragment() {

    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_moments_est_introduce, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // throttleFirst lets only the first tap in each second through, so a double tap starts one
        // check.
        disposables.add(RxView.clicks(view.findViewById(R.id.moments_est_start))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(EstIntroduceClickConsumer(this), LogErrorConsumer))
    }

    override fun onDestroyView() {
        // Clearing with the view also drops a check still in flight, so it cannot toast or switch
        // pages after the view is gone.
        disposables.clear()
        super.onDestroyView()
    }

    private fun checkPermission() {
        disposables.add(MomentsCall.checkPermission2().subscribe({
            (activity as? EstRuleActivity)?.showInfo()
        }, { error ->
            ToastUtil.show(context, error.message ?: getString(R.string.moments_load_failed))
        }))
    }

    companion object {
        @JvmStatic
        fun handleClick(fragment: EstIntroduceFragment) {
            fragment.checkPermission()
        }
    }
}
