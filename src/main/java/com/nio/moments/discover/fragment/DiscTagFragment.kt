/*
 * Loads a tag's communities page by page and shows them under one header row. Each request's
 * offset is the number of communities already held, so a load from the end appends and a load from
 * 0 replaces; joining a community reloads from 0. DiscTagScrollListener and
 * DiscTagExposureCallback are both given this fragment. Every request goes into one disposable
 * container, which is cleared when the view is destroyed.
 */
package com.nio.moments.discover.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.evsano.common.base.utils.ToastUtil
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView
import cn.com.evsano.common.base.widget.recyclerview.CommonRecyclerView
import com.nio.moments.R
import com.nio.moments.discover.viewholder.DisCommunityItemViewHolder
import com.nio.moments.entity.disc.DiscCommunity
import com.nio.moments.entity.disc.DiscMyCommunities
import com.nio.moments.inter.IDiscClickListener
import com.nio.moments.net.MomentsCall
import com.nio.statistics.NioStats
import com.nio.statistics.StatMap
import com.nio.statistics.helper.RecycleViewExpoHelper
import io.reactivex.disposables.CompositeDisposable

/**
 * A tag's communities under a tall header, paged as the list reaches its end; the toolbar over
 * the header turns white as the list scrolls ([DiscTagScrollListener]); the rows seen are
 * reported ([DiscTagExposureCallback]). A tap joins a community not joined yet.
 */
class DiscTagFragment : Fragment(), IDiscClickListener {

    /**
     * Set in onViewCreated; reading it before that throws.
     */
    lateinit var toolbar: CommonNavigationBarView
        private set

    lateinit var recyclerView: CommonRecyclerView
        private set

    /**
     * The loaded communities in order; because of the header, the adapter shows each one a
     * position below its index.
     */
    private val communities = mutableListOf<DiscCommunity>()
    private val adapter = TagAdapter()
    private val disposables = CompositeDisposable()
    private val expoHelper = RecycleViewExpoHelper()
    /**
     * Read from the arguments in onViewCreated; either one may be null.
     */
    private var tagFirst: String? = null
    private var tagSecond: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_moments_disc_tag, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tagFirst = arguments?.getString(TAG_FIRST)
        tagSecond = arguments?.getString(TAG_SECOND)
        toolbar = view.findViewById(R.id.moments_tag_toolbar)
        recyclerView = view.findViewById(R.id.moments_tag_list)
        // The second tag takes precedence over the first, and with neither the title is empty.
        toolbar.setTitle(tagSecond ?: tagFirst ?: "")
        toolbar.setBackIcon(R.drawable.public_back_s)
        toolbar.setBackListener { activity?.onBackPressed() }
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(DiscTagScrollListener(this))
        // Asks for the next page at the current count, so with 20 communities held the request
        // starts at offset 20.
        recyclerView.setOnLoadingListener { load(communities.size) }
        expoHelper.recordViewShowCount(recyclerView, DiscTagExposureCallback(this))
        // The first page starts at 0, which onPage takes as a replace.
        load(0)
    }

    override fun onDestroyView() {
        // Clearing disposes the running requests so that their callbacks no longer reach this
        // view, and it keeps the container usable when the view is made again.
        disposables.clear()
        super.onDestroyView()
    }

    private fun load(offset: Int) {
        disposables.add(MomentsCall.getTagInfo2(tagFirst, tagSecond, offset)
                .subscribe({ page -> onPage(offset, page) }, {
                    // A failure passes false, as a page with no more does, and shows a toast; the
                    // communities already held stay.
                    recyclerView.isValidLoadMore(false)
                    ToastUtil.show(context, R.string.moments_load_failed)
                }))
    }

    private fun onPage(offset: Int, page: DiscMyCommunities) {
        // Only the first page clears the list; later pages append.
        if (offset == 0) {
            communities.clear()
        }
        // A page without a communities list adds nothing but still sets whether more can load.
        page.communities?.let { communities.addAll(it) }
        adapter.notifyDataSetChanged()
        recyclerView.isValidLoadMore(page.hasMore)
    }

    /** Reports the communities whose rows were seen whole. */
    fun reportExposure(list: List<Any?>?) {
        // Keeps only community items that have an id: when communities 7 and 9 and the header are
        // seen, community_ids is 7,9.
        val ids = list.orEmpty().filterIsInstance<DiscCommunity>().mapNotNull { it.id }
        // Nothing is tracked when no community is among the items seen.
        if (ids.isNotEmpty()) {
            NioStats.trackEvent(context, "moments_tag_community_expose",
                    StatMap().add("tag", tagSecond ?: tagFirst).add("community_ids", ids.joinToString(",")))
        }
    }

    /**
     * A successful join reloads from offset 0, so the list and its paging start over; a failure
     * shows the error's message.
     */
    override fun onCommunityClick(community: DiscCommunity?) {
        disposables.add(MomentsCall.joinCommunity2(community?.id)
                .subscribe({ load(0) }, { ToastUtil.show(context, it.message) }))
    }

    override fun onCommunityJoinedClick(community: DiscCommunity?) {
        ToastUtil.show(context, R.string.moments_community_joined)
    }

    private inner class TagAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * One more than the community count, for the header at position 0.
         */
        override fun getItemCount(): Int = communities.size + 1

        /**
         * Type 0 is the header and type 1 is a community row.
         */
        override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == 0) {
                object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_moments_tag_header, parent, false)) {}
            } else {
                DisCommunityItemViewHolder(inflater.inflate(R.layout.item_moments_community, parent, false), this@DiscTagFragment)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is DisCommunityItemViewHolder) {
                // Position 1 holds the first community, so the index is the position minus one.
                val community = communities[position - 1]
                holder.bind(community)
                // The view's tag is set to the bound community, the type that reportExposure
                // counts.
                holder.itemView.tag = community
            } else {
                // The header is rebound on every change and shows the same title as the toolbar.
                holder.itemView.findViewById<TextView>(R.id.moments_tag_header_title).text = tagSecond ?: tagFirst
            }
        }
    }

    companion object {
        private const val TAG_FIRST = "tag_first"
        private const val TAG_SECOND = "tag_second"

        /**
         * Both values go into the arguments, so they survive a recreation and are read back in
         * onViewCreated.
         */
        fun newInstance(tagFirst: String?, tagSecond: String?): DiscTagFragment {
            val fragment = DiscTagFragment()
            fragment.arguments = Bundle().apply {
                putString(TAG_FIRST, tagFirst)
                putString(TAG_SECOND, tagSecond)
            }
            return fragment
        }
    }
}
