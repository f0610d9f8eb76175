/*
 * Shows POI search results in two tabbed lists, destination and resource, each backed by a
 * PoiSearchResultAdapter. initView binds the layout, takes the view model from the host activity,
 * builds both RecyclerViews and then wires the tabs. initData observes the view model's LiveData
 * flags and shows or hides the result container, filter panel, empty state and hint bar to match.
 * Searches go out through searchData, and PoiSearchResultCallback is told when a result arrives
 * and whenever either list is touched.
 */
package cn.com.evsano.chargingmap.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import cn.com.evsano.base.utils.ResUtils
import cn.com.evsano.chargingmap.viewmodel.PoiSearchResultViewModel
import cn.com.evsano.chargingpile.data.model.PoiSearchItemData
import cn.com.evsano.chargingpile.ui.ChargingPilePoiSearchHolder.PoiItemClickListener
import cn.com.evsano.chargingpile.ui.PoiSearchResultAdapter
import cn.com.evsano.chargingpile.ui.poi.ChargingPileLinearLayoutManager
import cn.com.evsano.map.R
import cn.com.evsano.map.databinding.ChargingPilePoiSearchFragmentBinding

/**
 * 充电地图-POI搜索
 * 搜索结果页
 *
 */
class PoiSearchResultFragment : BaseFragment() {

    companion object {

        /**
         * Stored in searchType when the resource tab is clicked.
         */
        val resourceKey: String = "resource"

        val destinationKey: String = "destination"

        fun newInstance(): PoiSearchResultFragment {
            return PoiSearchResultFragment()
        }
    }

    /**
     * Stays null until initView binds the layout. Every view access goes through safe calls, so
     * the helpers do nothing before that point.
     */
    var binding: ChargingPilePoiSearchFragmentBinding? = null
        private set
    /**
     * Scoped to the host activity rather than this fragment, so other components that ask the same
     * activity get the same instance.
     */
    var viewModel: PoiSearchResultViewModel? = null
        private set

    var destinationAdapter: PoiSearchResultAdapter? = null
        private set
    var resourceAdapter: PoiSearchResultAdapter? = null
        private set

    /**
     * The adapters get this value when they are built in initView. A listener set afterwards never
     * reaches them, so setItemClickListener must be called first.
     */
    private var itemClickListener: PoiItemClickListener? = null
    var searchResultCallback: PoiSearchResultCallback? = null
        private set

    /**
     * Changed only by the tab click handlers. updateTabs and resetViews restyle the tabs but leave
     * this value as it is.
     */
    var searchType: String = destinationKey

    /**
     * 重置搜索结果：
     * - 清空两个列表的数据
     * - 恢复默认标签
     * - 隐藏结果区域、提示栏、空状态和提示文字
     *
     */
    fun resetViews() {
        // Clears both lists' data and returns to the default destination tab. It also hides the
        // container, hint bar, empty state and both tip texts.
        refreshResourceAdapter()
        refreshDestinationAdapter()
        updateTabs()
        hideResultContainer()
        hideResultLists()
        binding?.tipText?.visibility = View.GONE
        binding?.extraTipText?.visibility = View.GONE
    }

    fun hideResultLists() {
        hideHintBar()
        hideEmptyState()
    }

    /**
     * Bolds the destination tab and shows its indicator, which makes it the tab chosen after a
     * reset or a new visible result.
     */
    fun updateTabs() {
        selectDestinationTab()
        showDestinationList()
    }

    fun refreshResourceAdapter() {
        resourceAdapter?.clearData();
        resourceAdapter?.notifyDataSetChanged();
    }

    fun refreshDestinationAdapter() {
        destinationAdapter?.clearData();
        destinationAdapter?.notifyDataSetChanged();

    }

    fun createDividerDecoration(): DividerItemDecoration {
        // The orientation 1 is DividerItemDecoration.VERTICAL, so a divider is drawn between the
        // rows of the vertical lists.
        val itemDecoration = DividerItemDecoration(context, 1)
        itemDecoration.setDrawable(ResUtils.getDrawable(R.drawable.charging_pile_item_decoration_horizontal))
        return itemDecoration
    }

    /**
     * If a swap clone exists, its name and address overwrite the fields on the passed data itself,
     * and each field keeps its old value when the clone's is null. The converted model then gets
     * the view model's current keywords. Any exception, including a failed cast, gives null.
     */
    fun buildSearchViewModel(data: PoiSearchItemData): PoiSearchResultAdapter.PoiSearchViewModel? {
        try {
            if (data.isPowerFakeSwap() && data.ext?.power?.getSwapClone() != null) {
                data.name = data.ext?.power?.getSwapClone()?.cloneName ?: data.name
                data.address = data.ext?.power?.getSwapClone()?.getAddress() ?: data.address
            }

            val model = PoiSearchResultAdapter.toViewModel(data) as PoiSearchResultAdapter.PoiSearchViewModel
            model.keywords = viewModel?.currentKeywords()
            return model
        } catch (exception: Exception) {
            return null
        }
    }

    /**
     * Only the bottom padding is set. The left, top and right padding are reset to 0.
     */
    fun setBottomPadding(padding: Int) {
        this.binding?.contentLayout?.setPadding(0, 0, 0, padding)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        try {
            // The binding must exist before the RecyclerView setup, which reads it. If the host
            // context is not a FragmentActivity the cast throws, and the catch then skips every
            // later step.
            binding = DataBindingUtil.bind<ChargingPilePoiSearchFragmentBinding>(view)
            val activity = getHostContext() as FragmentActivity
            viewModel = ViewModelProviders.of(activity).get(PoiSearchResultViewModel::class.java)
            binding?.setLifecycleOwner(activity)

            initDestinationResultRecyclerView()
            initResourceResultRecyclerView()
            initListener()
        } catch (exception: Exception) {
            // 页面初始化失败时保持空白，不向外抛出
        }
    }

    fun setResultCallback(callback: PoiSearchResultCallback) {
        this.searchResultCallback = callback
    }

    fun setItemClickListener(listener: PoiItemClickListener) {
        this.itemClickListener = listener
    }

    fun searchData(query: String?, keywords: String, currentCity: String?, needRefresh: Boolean, searchAll: Boolean) {
        // The returned LiveData is observed with a no-op observer tied to this fragment's
        // lifecycle, which keeps it active. Results are handled through searchResult in initData.
        viewModel?.search(query, keywords, currentCity, needRefresh, searchAll)
                ?.observe(this, Observer<Any?> { })
    }

    override fun getLayoutId(): Int {
        return R.layout.charging_pile_poi_search_fragment
    }

    override fun initData() {
        // Emissions only notify the callback and ignore their value.
        viewModel?.searchResult()?.observe(this, Observer<Any?> {
            searchResultCallback?.onSearchResult()
        })
        // A null value changes nothing. True restores the destination tab and then shows the
        // container, and false hides the container.
        viewModel?.resultVisible()?.observe(this, Observer<Boolean> { active ->
            active?.let {
                if (it) {
                    updateTabs()
                    showResultContainer()
                } else {
                    hideResultContainer()
                }
            }
        })

        // Null counts as false here, so a null value hides the panel.
        viewModel?.filterVisible()?.observe(this, Observer<Boolean> { visible ->
            if (visible == true) showFilterPanel() else hideFilterPanel()
        })
        viewModel?.emptyVisible()?.observe(this, Observer<Boolean> { visible ->
            if (visible == true) showEmptyState() else hideEmptyState()
        })
        viewModel?.hintVisible()?.observe(this, Observer<Boolean> { visible ->
            if (visible == true) showHintBar() else hideHintBar()
        })
        // Each emission hides both tip texts, the empty state and the hint bar.
        viewModel?.placeholderReset()?.observe(this, Observer<Any?> {
            hideAllPlaceholders()
        })
    }

    /**
     * Does nothing when called. It is only registered on the scroll view.
     */
    private var mScrollChangeListener = NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> }

    private fun initListener() {
        binding?.scrollView?.setOnScrollChangeListener(mScrollChangeListener)
        // A tab click records the search type and switches the indicator and bold style. It does
        // not clear or reload any list.
        binding?.destinationTab?.setOnClickListener {
            searchType = destinationKey
            showDestinationList()
        }
        binding?.resourceTab?.setOnClickListener {
            searchType = resourceKey
            showResourceList()
        }
    }

    fun selectDestinationTab() {
        binding?.destinationTab?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding?.resourceTab?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    fun selectResourceTab() {
        binding?.destinationTab?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding?.resourceTab?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

    fun showResourceList() {
        selectResourceTab()
        binding?.resourceIndicator?.visibility = View.VISIBLE
        binding?.destinationIndicator?.visibility = View.GONE
    }

    fun showDestinationList() {
        selectDestinationTab()
        binding?.resourceIndicator?.visibility = View.GONE
        binding?.destinationIndicator?.visibility = View.VISIBLE
    }

    fun showFilterPanel() {
        binding?.filterPanel?.visibility = View.VISIBLE
    }

    fun hideFilterPanel() {
        binding?.filterPanel?.visibility = View.GONE
    }

    fun showResultContainer() {
        binding?.resultContainer?.visibility = View.VISIBLE
    }

    fun showEmptyState() {
        binding?.emptyLayout?.visibility = View.VISIBLE
    }

    fun hideEmptyState() {
        binding?.emptyLayout?.visibility = View.GONE
    }

    fun hideHintBar() {
        binding?.hintBar?.visibility = View.GONE
    }

    fun showHintBar() {
        binding?.hintBar?.visibility = View.VISIBLE
    }

    fun hideResultContainer() {
        binding?.resultContainer?.visibility = View.GONE
    }

    fun hideAllPlaceholders() {
        binding?.tipText?.visibility = View.GONE
        binding?.extraTipText?.visibility = View.GONE
        hideEmptyState()
        hideHintBar()
    }

    fun initDestinationResultRecyclerView() {
        // The adapter is built with whatever listener is set at this moment.
        destinationAdapter = PoiSearchResultAdapter(context, itemClickListener)
        binding?.destinationRecyclerView?.let {
            it.layoutManager = ChargingPileLinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            it.addItemDecoration(createDividerDecoration())

            // Every touch event, moves included, calls onSearchResult. Returning false lets the
            // RecyclerView still handle scrolling and item clicks.
            it.setOnTouchListener { _, _ ->
                searchResultCallback?.onSearchResult()
                false
            }

            it.adapter = destinationAdapter
        }
    }

    fun initResourceResultRecyclerView() {
        // Built the same way as the destination list, with its own adapter and a new divider
        // instance.
        resourceAdapter = PoiSearchResultAdapter(context, itemClickListener)
        binding?.resourceRecyclerView?.let {
            it.layoutManager = ChargingPileLinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            it.addItemDecoration(createDividerDecoration())

            it.setOnTouchListener { _, _ ->
                searchResultCallback?.onSearchResult()
                false
            }

            it.adapter = resourceAdapter
        }
    }

    /**
     * Used for both new search results and touches on either list, so an implementation cannot
     * tell which of the two happened.
     */
    interface PoiSearchResultCallback {

        fun onSearchResult()
    }
}
