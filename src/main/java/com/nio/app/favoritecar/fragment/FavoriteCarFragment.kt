/*
 * Inflates the tab layout, keeps its block views, and fills them from two requests that run in
 * order. getOrderInfo fetches the order blocks, then loadData fetches the page for the first
 * block's car type, and fillData spreads that page over the views. loadMyCar runs both requests,
 * and the refresh message re-runs loadData alone. All requests share one CompositeDisposable,
 * which is cleared when the tab is left and on destroy. The tab subscription, the Messenger
 * registrations and the local broadcast receiver are released only in onDestroy.
 */
package com.nio.app.favoritecar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cn.com.evsano.link.DeepLinkManager
import com.nio.app.favoritecar.R
import com.nio.app.favoritecar.adapter.CarOwnerTaskAdapter
import com.nio.app.favoritecar.adapter.ServiceItemWholeAdapter
import com.nio.app.favoritecar.data.api.MyCarApi
import com.nio.app.favoritecar.data.bean.OrderBlockBean
import com.nio.app.favoritecar.data.bean.PageInfoBean
import com.nio.app.favoritecar.view.CarBannerView
import com.nio.app.favoritecar.view.ExploreBlockView
import com.nio.app.favoritecar.view.FellowsBlockView
import com.nio.app.favoritecar.view.FloatingBlockView
import com.nio.app.favoritecar.view.HotServicesView
import com.nio.app.favoritecar.view.ImageBlockView
import com.nio.app.favoritecar.view.TitleAllView
import com.nio.vomcore.VomCore
import com.nio.vomorderuisdk.feature.order.details.CarTaskModel
import com.nio.vomuicore.messenger.Messenger
import com.nio.vomuicore.utils.AppToast
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * The my-car tab: a title card for each of the user's orders and saved configurations, then the
 * page of the first one's car type. It loads when the host shows "tab_mycar", and reloads after an
 * order or configuration is deleted, a wish list is saved, or one of its broadcasts comes.
 */
class FavoriteCarFragment : Fragment() {

    var floatingBlockView: FloatingBlockView? = null
    private var scrollView: NestedScrollView? = null
    private var titlesView: LinearLayout? = null
    private var loadingView: View? = null
    private var bannerView: CarBannerView? = null
    private var testDriveView: ImageBlockView? = null
    private var exploreView: ExploreBlockView? = null
    private var hotServicesView: HotServicesView? = null
    private var fellowsView: FellowsBlockView? = null
    private var tasksView: RecyclerView? = null
    private var servicesAdapter: ServiceItemWholeAdapter? = null
    /**
     * Kept so that onDestroy unregisters the same receiver that fetchData created.
     */
    private var receiver: FavoriteCarFragmentFetchData1? = null
    /**
     * Held apart from disposables, so leaving the tab, which clears those, does not end the tab
     * subscription.
     */
    private var tabDisposable: Disposable? = null
    private val disposables = CompositeDisposable()
    /**
     * The latest order list: loadData reads its first entry and fillData draws one title card per
     * entry. While it is empty, loadData asks for the page with a null car type and a null order
     * number.
     */
    private var orderBlocks: List<OrderBlockBean> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.favorite_car_fragment, container, false)
        scrollView = view.findViewById(R.id.scrollView)
        titlesView = view.findViewById(R.id.llTitles)
        loadingView = view.findViewById(R.id.loading)
        floatingBlockView = view.findViewById(R.id.viewFloating)
        bannerView = view.findViewById(R.id.viewBanner)
        testDriveView = view.findViewById(R.id.viewTestDrive)
        exploreView = view.findViewById(R.id.viewExplore)
        hotServicesView = view.findViewById(R.id.viewHotServices)
        fellowsView = view.findViewById(R.id.viewFellows)
        tasksView = view.findViewById(R.id.rvTasks)
        // Both lists are vertical. The tasks list gets a new adapter on every fill, while the
        // services list keeps one adapter whose groups are replaced.
        tasksView?.layoutManager = LinearLayoutManager(inflater.context)
        val services = view.findViewById<RecyclerView>(R.id.rvServices)
        services.layoutManager = LinearLayoutManager(inflater.context)
        servicesAdapter = ServiceItemWholeAdapter(inflater.context)
        services.adapter = servicesAdapter
        scrollView?.setOnScrollChangeListener(FavoriteCarFragmentOnCreateView1(this))
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // tabs is a PublishSubject, so only selections made after this subscription arrive here.
        tabDisposable = MyCarMessageManager.tabs().subscribeWith(FavoriteCarFragmentOnActivityCreated1(this))
        registerMessage()
        // fetchData only sets up the broadcast receiver; it starts no request itself.
        fetchData()
    }

    private fun registerMessage() {
        // Registers the manager's wish-list handler; unregisterMessage in onDestroy undoes this.
        MyCarMessageManager.registerMessage()
        Messenger.getDefault().register(this, "UPDATE_ORDER", String::class.java, FavoriteCarFragmentRegisterMessage7(this))
        // The message's string is the order number of the configuration to delete.
        Messenger.getDefault().register(this, "DELETE_CONF", String::class.java, Consumer<String> { deleteConf(it) })
        // A refresh keeps the order list and the scroll position, and fetches only the page.
        Messenger.getDefault().register(this, MyCarMessageManager.REFRESH, String::class.java, Consumer<String> { loadData(isRefresh = true) })
    }

    private fun fetchData() {
        val receiver = FavoriteCarFragmentFetchData1(this)
        this.receiver = receiver
        FavoriteCarFragmentRegisterReceiverAction(LocalBroadcastManager.getInstance(requireContext()), receiver)
    }

    fun setMyCarVisible(visible: Boolean) {
        // Hides the whole scroll content, title cards included, not only the page blocks.
        scrollView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun loadMyCar() {
        // The loading view stays until loadData's success hides it.
        showLoading()
        getOrderInfo()
    }

    private fun getOrderInfo() {
        // Retrofit leaves a null account out of the query.
        disposables.add(MyCarApi.orders(VomCore.getInstance().userAccount).subscribe({
            // The page request waits for the order list, because it takes its car type from the
            // first order.
            orderBlocks = it
            loadData()
        }, FavoriteCarFragmentGetOrderInfoError(this)))
    }

    /** The page of the first card's car type; a refresh keeps the scroll position. */
    fun loadData(isRefresh: Boolean = false) {
        // With no orders both arguments are null, so Retrofit sends neither.
        disposables.add(MyCarApi.page(orderBlocks.firstOrNull()?.carType, orderBlocks.firstOrNull()?.orderNo).subscribe({
            hideLoading()
            fillData(it)
            if (!isRefresh) {
                // A first load goes back to the top, while a refresh leaves the reader where they
                // were.
                scrollView?.scrollTo(0, 0)
            }
        }, FavoriteCarFragmentGetConfInfoError(this)))
    }

    private fun fillData(pageInfo: PageInfoBean?) {
        // Does nothing when the titles view was never found.
        val titles = titlesView ?: return
        // Cards are rebuilt from scratch each time, so their count always matches orderBlocks.
        titles.removeAllViews()
        orderBlocks.forEachIndexed { index, block ->
            val titleAllView = TitleAllView(titles.context)
            titles.addView(titleAllView)
            // The third argument says whether the order has configuration text; the lambda
            // receives the card, its index, the fragment and the page.
            titleAllView.setData(block, index, !block.confText.isNullOrEmpty(),
                    FavoriteCarFragmentFillDataLambda2(titleAllView, index, this, pageInfo))
        }
        floatingBlockView?.setData(pageInfo?.floating)
        bannerView?.setData(pageInfo?.banner.orEmpty())
        testDriveView?.setData(pageInfo?.testDrive)
        exploreView?.setData(pageInfo?.explore)
        hotServicesView?.setData(pageInfo?.hotServices)
        servicesAdapter?.setGroups(pageInfo?.services.orEmpty())
        val fellows = pageInfo?.fellows.orEmpty()
        // Fellows are hidden when the list is empty; the second argument tells the view whether
        // there is more than one.
        fellowsView?.visibility = if (fellows.isEmpty()) View.GONE else View.VISIBLE
        fellowsView?.setData(fellows, fellows.size > 1)
        // Each task becomes a model labelled with the shared confirm text, whose button opens the
        // task's link from the clicked view's context.
        tasksView?.adapter = CarOwnerTaskAdapter(pageInfo?.tasks.orEmpty().map { task ->
            CarTaskModel(task.title, getString(R.string.favorite_car_task_confirm), View.OnClickListener { DeepLinkManager.open(it.context, task.link) })
        })
    }

    fun goToConfDetail(orderNo: String) {
        // Puts the order number into the detail deep link as its orderNo query value.
        DeepLinkManager.open(context, "nio://order.vom/detail?orderNo=$orderNo")
    }

    private fun deleteConf(orderNo: String) {
        // A failed delete shows its error message as a toast; a success goes to the lambda holding
        // this fragment.
        disposables.add(MyCarApi.deleteConf(VomCore.getInstance().userAccount, orderNo)
                .subscribe(FavoriteCarFragmentDeleteConfLambda1(this), Consumer<Throwable> { AppToast.show(it.message) }))
    }

    fun onDeleteSuccess() {
        // Reloads the orders as well as the page, since a deleted card must disappear.
        loadMyCar()
    }

    fun onTabLeft() {
        // Disposes pending requests, so no reply can fill the page after the tab is left; the tab
        // subscription is kept.
        disposables.clear()
    }

    fun showLoading() {
        loadingView?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        loadingView?.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
        tabDisposable?.dispose()
        // Removes all three of this fragment's Messenger registrations at once.
        Messenger.getDefault().unregister(this)
        MyCarMessageManager.unregisterMessage()
        receiver?.let { LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it) }
    }
}
