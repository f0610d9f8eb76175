/*
 * Shows the discover list and turns taps into view-model calls or navigation. When the view is
 * made, it wires the adapter, observes the view model's category data, loading state and join
 * errors, and starts a load; the loading view's refresh runs the same load again. A tap on a
 * community asks the view model to join it, or opens the feed in DiscoverActivity if it is already
 * joined. A tap on a category or a child tag builds a tag link and opens it.
 */
package com.nio.moments.discover.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.evsano.common.base.utils.ToastUtil
import cn.com.evsano.common.base.views.loadingview.LoadingView
import cn.com.evsano.link.DeepLinkManager
import com.nio.moments.R
import com.nio.moments.discover.DiscoverActivity
import com.nio.moments.discover.adapter.DiscListAdapter
import com.nio.moments.discover.viewmodel.DiscListViewModel
import com.nio.moments.entity.disc.DiscCommunity
import com.nio.moments.entity.disc.DiscTag
import com.nio.moments.event.LoadingPageEvent
import com.nio.moments.inter.IDiscClickListener

/**
 * The discover communities page: the categories with their child tags and communities, then the
 * recommended ones. A community not joined yet is joined with a tap; a joined one opens the
 * community feed; a category or child tag opens its tag page.
 */
class DiscListFragment : Fragment(), IDiscClickListener, DiscListAdapter.OnChildClickListener {

    /**
     * The fragment serves as both listeners, so taps on communities and on tags come back to the
     * methods below.
     */
    val adapter = DiscListAdapter(this, this)

    /**
     * Made on first use and scoped to this fragment, so it outlives any one view of the fragment.
     */
    private val viewModel: DiscListViewModel by lazy {
        ViewModelProviders.of(this).get(DiscListViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_moments_disc_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<RecyclerView>(R.id.moments_disc_list)
        val loadingView = view.findViewById<LoadingView>(R.id.moments_disc_loading)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        loadingView.setOnRefreshListener { viewModel.loadClassifies() }
        // The observers are tied to the view's lifecycle, so they are removed when the view is
        // destroyed and added again on the next onViewCreated.
        viewModel.classifiesLiveData.observe(viewLifecycleOwner, DiscListClassifiesObserver(this))
        viewModel.loadingPageLiveData.observe(viewLifecycleOwner, Observer { event ->
            when (event) {
                // Any event other than start and stop is shown as a load failure.
                LoadingPageEvent.START_LOADING -> loadingView.showLoading()
                LoadingPageEvent.STOP_LOADING -> loadingView.showContent()
                else -> loadingView.showError(getString(R.string.moments_load_failed))
            }
        })
        viewModel.joinErrorLiveData.observe(viewLifecycleOwner, Observer { message ->
            if (message != null) {
                ToastUtil.show(context, message)
            }
        })
        // Loads each time the view is made, including when the user comes back from the community
        // feed on the back stack.
        viewModel.loadClassifies()
    }

    override fun onCommunityClick(community: DiscCommunity?) {
        viewModel.joinCommunity(community)
    }

    /**
     * Does nothing when the host is not a DiscoverActivity.
     */
    override fun onCommunityJoinedClick(community: DiscCommunity?) {
        (activity as? DiscoverActivity)?.showCommunityFeed()
    }

    override fun onChildClick(parentItem: DiscTag?, childItem: DiscTag?) {
        // Without a category code, no link is made.
        val code = parentItem?.code ?: return
        val link = if (childItem?.code == null) "nio://moments/tag?code=$code" else "nio://moments/tag?code=$code&second=${childItem.code}"
        DeepLinkManager.open(context, link)
    }
}
