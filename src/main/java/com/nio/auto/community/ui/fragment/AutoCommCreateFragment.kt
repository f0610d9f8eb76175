/*
 * Shows the club guide page and, on the create button, asks AutoCommunityApi whether the user may
 * create a club. A yes tells the hosting AutoCommCreateActivity to show the info page; a no or a
 * failure shows a toast. Pending requests live in disposables and are dropped when the view goes.
 */
package com.nio.auto.community.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.nio.auto.community.R
import com.nio.auto.community.api.AutoCommunityApi
import com.nio.auto.community.stats.AutoCommunityMtaStats
import com.nio.auto.community.ui.activity.AutoCommCreateActivity
import com.nio.statistics.NioStats
import io.reactivex.disposables.CompositeDisposable

/** The club guide page: what a club is, and "create" once the user may create one. */
class AutoCommCreateFragment : Fragment() {

    /**
     * Emptied with clear(), not dispose(), so it still accepts new requests when the view is
     * rebuilt after returning from the info page.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.auto_comm_fragment_create, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.auto_comm_create_btn).setOnClickListener(AutoCommCreateFragmentClickListener(this))
        // Runs on every view creation, so popping back from the info page counts another page
        // view.
        NioStats.trackPageView(this, AutoCommunityMtaStats.createClubFirstPage, null)
    }

    /** Asks the back end whether the user may create a club; opens the info page if so. */
    fun handleClick() {
        // Only create == true opens the info page; false or null shows the not-allowed toast.
        disposables.add(AutoCommunityApi.createAuth().subscribe({ auth ->
            if (auth.create == true) {
                (activity as? AutoCommCreateActivity)?.showInfo()
            } else {
                Toast.makeText(requireContext(), R.string.auto_comm_create_not_allowed, Toast.LENGTH_SHORT).show()
            }
        }, { Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show() }))
    }

    override fun onDestroyView() {
        // Disposes pending requests so their callbacks do not run against a destroyed view.
        disposables.clear()
        super.onDestroyView()
    }
}
