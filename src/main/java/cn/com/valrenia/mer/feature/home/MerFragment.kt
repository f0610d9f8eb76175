/*
 * Builds the mall home from the view model's LiveData. On view creation it wires up refresh,
 * retry, search and the cart badge, shows the loading dialog, and asks for the cart count and the
 * components. Each reply observer hides the dialog and the pull-to-refresh spinner, then shows the
 * components, the closed notice or the error page; showComponents rebuilds the list from scratch
 * and stamps every item with tab, component, rank and count for the click tracking.
 */
package cn.com.valrenia.mer.feature.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.evsano.common.base.widget.NioProgressDialog
import cn.com.valrenia.mer.R
import cn.com.valrenia.mer.data.bean.server.BannerServer
import cn.com.valrenia.mer.data.bean.server.ComponentServerBase
import cn.com.valrenia.mer.data.bean.server.IPEntryServer
import cn.com.valrenia.mer.data.bean.server.OperationalComponentServer
import cn.com.valrenia.mer.data.bean.server.SwipeContentServer
import cn.com.valrenia.mer.data.bean.server.WaterFallCollapsibleServer
import cn.com.valrenia.mer.data.bean.ui.ComponentData
import cn.com.valrenia.mer.data.bean.ui.IpEnterBean
import cn.com.valrenia.mer.data.bean.ui.TabBean
import cn.com.valrenia.mer.feature.common.MerMallErrorLayout
import cn.com.valrenia.mer.feature.vm.MerViewModel
import cn.com.valrenia.mer.lg.badge.LgBadgeRedNumber24
import cn.com.valrenia.mer.lg.badge.MerQBadgeView
import cn.com.valrenia.mer.lg.indicator.MerLgViewPagerNumIndicator
import cn.com.valrenia.mer.widget.BannerAdapter
import cn.com.valrenia.mer.widget.MerMallIpEntryWidget
import cn.com.valrenia.mer.widget.MerMallOperationalImageWidget
import cn.com.valrenia.mer.widget.AbsMerWaterFallGoodsWidget
import cn.com.valrenia.mer.widget.SwipeContentVH
import kotlin.jvm.internal.Ref

/**
 * The mall home: the search entry, the cart with its goods count badge, and the components the
 * server lists (each under its title: the IP entry grid, the operational picture, the banner pager,
 * article cards, the goods waterfall), pulled down to refresh;
 * an error page to retry, and the closed-mall notice in place of the content while the mall is closed.
 */
class MerFragment : Fragment() {

    /**
     * One tab shared by every item shown here; the click tracking reports its title and pageCode
     * as page and page_code.
     */
    private val tab = TabBean().apply {
        title = "首页"
        pageCode = "mall_home"
    }
    /**
     * Created on first use in onViewCreated; the unsynchronized lazy assumes it is only touched on
     * the main thread.
     */
    private val loading by lazy(LazyThreadSafetyMode.NONE) { NioProgressDialog(requireContext()) }
    /**
     * Set in onViewCreated before cartCount is observed, so the cart observer always finds it.
     */
    private lateinit var badge: MerQBadgeView

    /**
     * ViewModelProvider returns the same MerViewModel for this fragment on every call, so the
     * observers and the reloads share one model.
     */
    fun viewModel(): MerViewModel = ViewModelProvider(this).get(MerViewModel::class.java)
    fun loadingView(): NioProgressDialog = loading
    /**
     * The pull-to-refresh layout; the closed and error observers hide it, and only showComponents
     * shows it again.
     */
    fun contentView(): View = requireView().findViewById(R.id.merRefresh)
    fun emptyView(): TextView = requireView().findViewById(R.id.merEmpty)
    private fun errorView(): MerMallErrorLayout = requireView().findViewById(R.id.merError)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.mer_fragment_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val refresh = view.findViewById<SwipeRefreshLayout>(R.id.merRefresh)
        refresh.setOnRefreshListener(CloseMallRefreshListener(this))
        errorView().setOnErrorRefreshListener(ErrorRefreshListener(this))
        view.findViewById<View>(R.id.merSearch).setOnClickListener(SearchEntryClickListener(this))
        badge = MerQBadgeView(requireContext())
        LgBadgeRedNumber24(requireContext(), view.findViewById(R.id.merCart), badge)

        val vm = viewModel()
        // Every outcome (components, closed, failed) hides the dialog and stops the spinner, so
        // whichever reply arrives ends the wait.
        vm.components.observe(viewLifecycleOwner) { list ->
            loadingView().hide()
            refresh.isRefreshing = false
            showComponents(list)
        }
        vm.closed.observe(viewLifecycleOwner) { closed ->
            loadingView().hide()
            refresh.isRefreshing = false
            // A non-null notice puts its content in the empty view and hides the content; null
            // only hides the empty view.
            emptyView().visibility = if (closed != null) View.VISIBLE else View.GONE
            emptyView().text = closed?.content
            if (closed != null) contentView().visibility = View.GONE
        }
        vm.failed.observe(viewLifecycleOwner) { failed ->
            loadingView().hide()
            refresh.isRefreshing = false
            // false hides only the error page; the content comes back when components arrive.
            errorView().visibility = if (failed) View.VISIBLE else View.GONE
            if (failed) contentView().visibility = View.GONE
        }
        // A null count is shown as 0, which hides the badge.
        vm.cartCount.observe(viewLifecycleOwner) { badge.setBadgeNumber(it ?: 0) }
        // Shown before both requests start; the first components, closed or failed reply hides it,
        // and the cart count reply does not.
        loadingView().show()
        loadData()
        refreshData()
    }

    /** Reloads the components. */
    fun refreshData() {
        viewModel().reload()
    }

    /** Loads the cart's goods count. */
    fun loadData() {
        viewModel().loadCartCount()
    }

    /**
     * position is the component's 0-based index in the server list and serves as its rank; each
     * component gets a title header even when title is null, and a class with no branch below gets
     * only that header.
     */
    private fun showComponents(list: List<ComponentServerBase>) {
        contentView().visibility = View.VISIBLE
        val container = requireView().findViewById<LinearLayout>(R.id.merComponents)
        // Starts from an empty container, so each update replaces the previous layout instead of
        // adding to it.
        container.removeAllViews()
        list.forEachIndexed { position, component ->
            val header = layoutInflater.inflate(R.layout.mer_mall_component_title, container, false) as TextView
            header.text = component.title
            container.addView(header)
            // OperationalComponentServer adds its widget only when data is non-null, as a one-item
            // list with index 0 and count 1.
            when (component) {
                is SwipeContentServer -> {
                    val items = component.data.orEmpty()
                    // at most MAX_CARDS article cards a component
                    val shown = Ref.IntRef()
                    // limits holds MAX_CARDS at index 0 and the item count at index 1; the loop
                    // asks belowLimit about both indexes, and shown is the running card index that
                    // belowLimit shares and the loop steps at its end.
                    val limits = intArrayOf(MAX_CARDS, items.size)
                    val belowLimit = IndexBeforeLimit(shown, limits)
                    while (belowLimit(0) && belowLimit(1)) {
                        val item = items[shown.element]
                        item.tabBean = tab
                        item.serverData = component
                        item.position = position
                        item.itemIndex = shown.element
                        // Counts every item of the component, including those past the card cap:
                        // with 14 items, each shown card reports 14.
                        item.totalNum = items.size
                        val card = layoutInflater.inflate(R.layout.mer_mall_swipe_content_item, container, false)
                        SwipeContentVH(card).bind(item)
                        container.addView(card)
                        shown.element++
                    }
                }
                is IPEntryServer -> container.addView(MerMallIpEntryWidget(requireContext()).apply {
                    // ArrayList copies the tracked list, not its items, which stay the same
                    // objects stamped by tracked.
                    setData(IpEnterBean().apply { ipData = ArrayList(tracked(component.data.orEmpty(), component, position)) })
                })
                is OperationalComponentServer -> component.data?.let { data ->
                    container.addView(MerMallOperationalImageWidget(requireContext()).apply { setData(tracked(listOf(data), component, position)[0]) })
                }
                is BannerServer -> container.addView(MerLgViewPagerNumIndicator(requireContext()).apply {
                    // The pager is 180dp tall, converted to pixels and truncated: at density 2.75
                    // that is 495 px.
                    setAdapter(BannerAdapter(context, tracked(component.data.orEmpty(), component, position)))
                }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (180 * resources.displayMetrics.density).toInt()))
                is WaterFallCollapsibleServer -> {
                    // Stamps the same fields as tracked does, inline, before the widget builds its
                    // cards.
                    val goods = component.data.orEmpty()
                    goods.forEachIndexed { index, item ->
                        item.tabBean = tab
                        item.serverData = component
                        item.position = position
                        item.itemIndex = index
                        item.totalNum = goods.size
                    }
                    container.addView(AbsMerWaterFallGoodsWidget(requireContext()).apply { setData(goods) })
                }
            }
        }
    }

    /** The items of a component, each told the tab, the component, its rank and count (for the click tracking). */
    private fun <T : ComponentData> tracked(items: List<T>, component: ComponentServerBase, position: Int): List<T> =
        items.onEachIndexed { index, item ->
            item.tabBean = tab
            // onEachIndexed writes into the given items and returns that same list, so each rerun
            // overwrites the stamps; three banners in the second component get itemIndex 0 to 2,
            // position 1 and totalNum 3.
            item.serverData = component
            item.position = position
            item.itemIndex = index
            item.totalNum = items.size
        }

    companion object {
        /**
         * The cap on article cards for each swipe-content component.
         */
        const val MAX_CARDS = 10
    }
}
