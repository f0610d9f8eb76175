/*
 * Runs the route planning screen and passes work between its views, its view model and the helper
 * listener classes. onCreate wires the map's clustering, the cards' listeners and the buttons,
 * then waits for a location before handing origin and destination to the header. The header
 * reports back through onRoutePlanningSuccess or onRoutePlanningError. showRoutePlan puts a chosen
 * plan's stops on the map, and stop taps from either the map or the card go through openResource
 * to the charger or swap card. The listener classes read and change this screen's state through
 * the public getters, setters and lateinit properties here.
 */
package cn.com.evsano.chargingpile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cn.com.evsano.chargingmap.ui.RoutePlanBackAcitivityKt
import cn.com.evsano.chargingmap.view.RoutPlanningFilterActivity
import cn.com.evsano.chargingmap.view.common.PowerChargerCardView
import cn.com.evsano.chargingmap.view.common.PowerSwapCardView
import cn.com.evsano.chargingmap.viewmodel.RoutePlanningViewModel
import cn.com.evsano.base.Rx2Helper
import cn.com.evsano.chargingpile.data.api.PEApi
import cn.com.evsano.chargingpile.data.model.ChargingPileModel
import cn.com.evsano.chargingpile.data.model.CollectedRoutePlanRequestData
import cn.com.evsano.chargingpile.manager.RouteCollectionManager
import io.reactivex.disposables.CompositeDisposable
import cn.com.evsano.chargingpile.data.model.NaviParaOption
import cn.com.evsano.chargingpile.data.model.RoutePlanningData
import cn.com.evsano.chargingpile.statistics.RoutePlanResourceClickTrackAction
import cn.com.evsano.chargingpile.ui.ChargingPileLoadingView
import cn.com.evsano.chargingpile.ui.RoutePlanningCardHolder
import cn.com.evsano.chargingpile.ui.RoutePlanningCardView
import cn.com.evsano.chargingpile.ui.widget.OnGetRoutePlanning
import cn.com.evsano.chargingpile.ui.widget.RoutePlanningHeaderView
import cn.com.evsano.chargingpile.utils.LocationUtils
import cn.com.evsano.common.base.utils.ToastUtil
import cn.com.evsano.map.R
import cn.com.evsano.map.WrappedMapView
import cn.com.evsano.map.android.clustering.ClusterManager
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.model.Marker

/**
 * Route planning from the user's position to a picked place (EXTRA_POI_INFO its name,
 * EXTRA_POI_LOCATION its "longitude,latitude"): the header takes the start charge and plans the
 * route; its stops are shown on the map and in the card. A stop tapped on the map or in the card
 * opens the station's card (a charging station's or a swap station's); a risk is explained. The
 * header's "筛选" opens the route filter; "返程规划" plans the way back from the destination; the
 * card's "收藏路线" saves the route among the saved routes. A saved route opened from the list is
 * planned again from its start and shown as saved; taking it off answers RESULT_ROUTE_REMOVED.
 */
class RoutePlanningActivity : AppCompatActivity(), OnGetRoutePlanning, RoutePlanningCardHolder.RoutePlanningCardItemClickListener {

    companion object {
        const val EXTRA_POI_INFO = "poi_info"
        const val EXTRA_POI_LOCATION = "poi_location"
        /** A saved route opened again: its road book and start ("longitude,latitude"). */
        const val EXTRA_ROAD_BOOK_ID = "road_book_id"
        const val EXTRA_START_LOCATION = "start_location"
        /**
         * Set through setResult only after a successful removal in toggleCollected.
         */
        const val RESULT_ROUTE_REMOVED = 812
        /**
         * Request code of the filter screen, matched in onActivityResult.
         */
        private const val REQUEST_FILTER = 1

        /** A stop's risk explained (also on the return trip). */
        fun showRisk(context: android.content.Context, power: ChargingPileModel.Power) {
            // can_arrive_next picks one of two long toasts: one for a reachable next stop, one for
            // an unreachable one.
            Toast.makeText(context, if (power.can_arrive_next) "目的地附近加电资源不足，注意返程电量" else "当前电量无法到达下一站，请调整出发电量或补能类型", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Only onCreate assigns these; the listener classes read them. Reading one before onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: RoutePlanningViewModel
        private set
    lateinit var mapView: WrappedMapView
        private set
    var chargerCardView: PowerChargerCardView? = null
        private set
    var showSecondErrorLayout: View? = null
        private set
    private var header: RoutePlanningHeaderView? = null
    private var routeCard: RoutePlanningCardView? = null
    private var swapCard: PowerSwapCardView? = null
    private var loading: ChargingPileLoadingView? = null
    private var emptyView: View? = null
    private lateinit var clusterManager: ClusterManager<ItemMarker>
    private lateinit var chargerListener: PowerChargerListener
    /**
     * The drawn marker of the stop whose card is open. It is null when the card was opened from
     * the route card, or after resetMapState.
     */
    private var selectedMarker: Marker? = null
    /**
     * The stop whose card is open. openResource sets it and resetMapState clears it; retry,
     * navigation and openPowerSwap read its id and location.
     */
    private var selectedPower: ChargingPileModel.Power? = null
    private var chooseNaviDialog: ChooseNaviDialog? = null
    /**
     * True when no route could be planned or no position was found. updateRouteView then shows the
     * empty view, and the return trip button does nothing.
     */
    private var routePlanEmpty = false
    /**
     * Mirrors the card's saved state; toggleCollected reads it to choose between saving and
     * removing.
     */
    private var routePlanCollected = false
    /**
     * The charge expected on arrival, set through setDestRemainSoc and passed to the return trip
     * screen.
     */
    private var destRemainSoc = 0
    /**
     * The route id of the last successful plan. Saving needs it, so toggleCollected does nothing
     * while it is null.
     */
    private var routeId: String? = null
    /**
     * The saved-route id, taken from EXTRA_ROAD_BOOK_ID or from the save reply. Removal needs it
     * and clears it.
     */
    private var roadBookId: String? = null
    /**
     * Holds the save request's subscription so that onDestroy can dispose it.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.route_planning_activity)
        viewModel = ViewModelProviders.of(this).get(RoutePlanningViewModel::class.java)
        mapView = findViewById(R.id.map_view)
        header = findViewById(R.id.route_header)
        routeCard = findViewById(R.id.route_card)
        chargerCardView = findViewById(R.id.route_charger_card)
        swapCard = findViewById(R.id.route_swap_card)
        loading = findViewById(R.id.loading_content)
        emptyView = findViewById(R.id.route_empty)
        showSecondErrorLayout = findViewById(R.id.route_error_layout)

        // The cluster manager receives all marker taps on the map. It passes a tap on a single
        // stop to ClusterItemClickListener.
        clusterManager = ClusterManager(this, mapView.map)
        mapView.map.setOnMarkerClickListener(clusterManager)
        clusterManager.setOnClusterItemClickListener(ClusterItemClickListener(this))
        routeCard?.setOnCardFillListener(RoutePlanningCardFillListener(this))
        routeCard?.setCardItemClickListener(this)
        chargerListener = PowerChargerListener(this)
        chargerCardView?.listener = chargerListener
        swapCard?.setListener(ResourceCardViewListener3(this))
        // Retry reloads the selected stop's charger; with nothing selected, it passes a null id.
        findViewById<View>(R.id.route_error_retry).setOnClickListener { chargerListener.onRetry(selectedPower?.id) }
        findViewById<View>(R.id.route_header_filter).setOnClickListener {
            startActivityForResult(Intent(this, RoutPlanningFilterActivity::class.java), REQUEST_FILTER)
        }
        // The destination name stored with the route is the POI name, or empty when there is none.
        routeCard?.setOnCollectClickListener { toggleCollected(intent.getStringExtra(EXTRA_POI_INFO) ?: "") }
        findViewById<View>(R.id.route_back).setOnClickListener {
            // The return trip opens only when a route was planned and the header's request has an
            // origin. It starts from those params and the expected arrival charge.
            header?.getMaprequestparams()?.takeIf { !routePlanEmpty && it["origin"] != null }
                ?.let { RoutePlanBackAcitivityKt.start(this, it, destRemainSoc) }
        }

        val name = intent.getStringExtra(EXTRA_POI_INFO) ?: ""
        val destination = intent.getStringExtra(EXTRA_POI_LOCATION)
        roadBookId = intent.getStringExtra(EXTRA_ROAD_BOOK_ID)
        // Planning runs inside the location observer. Every emission that yields a usable origin
        // and destination plans the route again.
        LocationUtils.getCurrentLocation(this).observe(this, Observer { current ->
            val origin = intent.getStringExtra(EXTRA_START_LOCATION) ?: current?.latLng?.let { "${it.longitude},${it.latitude}" }
            // Both ends must parse. A missing or unparsable destination ends here just like a
            // missing position, with the same message.
            if (origin == null || LocationUtils.getLatLngBuilder(destination) == null) {
                // The empty view must be a TextView in the layout, or this cast throws
                // ClassCastException.
                emptyView?.let { (it as TextView).text = "无法获取当前位置" }
                setRoutePlanEmpty(true)
                updateRouteView()
                return@Observer
            }
            loading?.show()
            // setRoute receives this activity as OnGetRoutePlanning, so the header's results come
            // back to onRoutePlanningSuccess or onRoutePlanningError. loadBatteryInfo then reads
            // the start charge.
            header?.setRoute(origin, destination, name, this)
            header?.loadBatteryInfo()
        })
    }

    override fun onRoutePlanningSuccess(result: RoutePlanningData?) {
        loading?.hide()
        // The route id is kept here for saving and is also handed to the view model.
        routeId = result?.routeId
        viewModel.setRouteId(result?.routeId)
        // A route opened from the saved list marks every plan as saved; otherwise each plan keeps
        // the flag the reply gave it.
        result?.plans?.forEach { it.isCollected = it.isCollected || roadBookId != null }
        // A null result reaches the card as null; the loading view has already been hidden either
        // way.
        routeCard?.setRoutePlan(result)
    }

    override fun onRoutePlanningError() {
        loading?.hide()
        setRoutePlanEmpty(true)
        updateRouteView()
    }

    /** The plan's stops go on the map; the camera goes to the start. */
    fun showRoutePlan(routePlan: RoutePlanningData.RoutePlan) {
        // Clearing the empty flag here does not show the card; only updateRouteView changes the
        // views.
        setRoutePlanEmpty(false)
        // Removes the previous plan's stops before adding the new ones, so switching plans does
        // not mix markers.
        clusterManager.clearItems()
        // Stops whose location string fails to parse are left off the map.
        val items = routePlan.suggestPoints.mapNotNull { p -> LocationUtils.getLatLngBuilder(p.location)?.let { ItemMarker(p, it) } }
        clusterManager.addItems(items)
        clusterManager.cluster()
        // Centers the camera on the first stop that parsed, at zoom 8. If no stop parsed, the
        // camera stays where it is.
        items.firstOrNull()?.let { mapView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(it.position, 8f)) }
    }

    fun onItemMarkerClick(marker: ItemMarker): Boolean {
        // Keeps the drawn marker of the tapped item. Returning true marks the tap as handled.
        selectedMarker = clusterManager.getMarker(marker)
        openResource(marker.power)
        return true
    }

    override fun onItemClick(power: ChargingPileModel.Power) {
        // A card tap has no map marker, so any marker kept from an earlier tap is dropped.
        selectedMarker = null
        openResource(power)
    }

    override fun onRiskClick(power: ChargingPileModel.Power) = showRisk(this, power)

    /** A charging station's or a swap station's card for a stop; the start and destination have none. */
    private fun openResource(power: ChargingPileModel.Power) {
        // Other types return before the open card is hidden or the selection changes.
        if (power.type != "ChargeStation" && power.type != "PowerSwap") {
            return
        }
        // Hides the open card first, so the charger card and the swap card are never open
        // together.
        hideResourceCard()
        selectedPower = power
        RoutePlanResourceClickTrackAction(power.type, power.id, this, this).track()
        if (power.type == "PowerSwap") {
            openPowerSwap(power.id)
            return
        }
        // The charger card shows loading until RetryObserver sets the charger or reports failure.
        // The latitude and longitude passed are null when the stop's location fails to parse.
        chargerCardView?.showLoading()
        val point = LocationUtils.getLatLngBuilder(power.location)
        viewModel.loadCharger(power.id, point?.latitude, point?.longitude).observe(this, RetryObserver(chargerListener))
    }

    fun openPowerSwap(id: String) {
        // Reads the location of selectedPower rather than of id, so the selection must already be
        // set, as it is in openResource and onRefreshData.
        val point = LocationUtils.getLatLngBuilder(selectedPower?.location)
        viewModel.getPowerSwap(id, point?.latitude, point?.longitude).observe(this, Observer { result ->
            result?.data?.let {
                swapCard?.visibility = View.VISIBLE
                swapCard?.setPowerSwap(it)
            }
        })
    }

    /** Saves the shown route among the saved routes (PEApi's collect call), or removes it again. */
    private fun toggleCollected(destinationName: String) {
        // Does nothing until a route has been planned.
        val id = routeId ?: return
        if (routePlanCollected) {
            // Removal with no saved-route id ends without any message.
            RouteCollectionManager.removeRouteCollection(roadBookId ?: return, object : RouteCollectionManager.OnResultListener {
                override fun onSuccess() {
                    roadBookId = null
                    setResult(RESULT_ROUTE_REMOVED)
                    showCollected(false)
                }

                override fun onFail(message: String?) = ToastUtil.showToast(this@RoutePlanningActivity, message ?: "取消收藏失败")
            })
            return
        }
        // Saves the route with a fixed start label, the header's origin and the destination extra.
        // The reply's roadBookId is kept for a later removal, and any error shows a toast.
        disposables.add(PEApi.collectRoutePlan2(CollectedRoutePlanRequestData(id, "我的位置", destinationName,
                header?.getMaprequestparams()?.get("origin")?.toString(), intent.getStringExtra(EXTRA_POI_LOCATION)))
            .compose(Rx2Helper.handleResult())
            .compose(Rx2Helper.applySchedulers())
            .subscribe({ roadBookId = it.roadBookId; showCollected(true) }, { ToastUtil.showToast(this, "收藏路线失败") }))
    }

    private fun showCollected(collected: Boolean) {
        // Keeps the flag and the card's display in step.
        setRoutePlanCollected(collected)
        routeCard?.setRouteCollected(collected)
    }

    fun refreshErrorLayout() {
        chargerCardView?.visibility = View.GONE
    }

    fun resetMapState() {
        selectedMarker = null
        selectedPower = null
    }

    fun hideResourceCard() {
        chargerCardView?.visibility = View.GONE
        swapCard?.visibility = View.GONE
        showSecondErrorLayout?.visibility = View.GONE
    }

    fun handleNavigate() {
        val power = selectedPower ?: return
        val point = LocationUtils.getLatLngBuilder(power.location) ?: return
        // The dialog is created on first use and reused afterwards.
        val dialog = chooseNaviDialog ?: ChooseNaviDialog(this).also { chooseNaviDialog = it }
        // Passing true probes the installed apps again on every tap, so an app installed since the
        // last tap appears.
        if (dialog.checkNaviApps(true)) {
            // The destination is the selected stop's name and its parsed location.
            dialog.setNaviParaOption(NaviParaOption().endName(power.name).endPoint(point))
            dialog.show()
        } else {
            ToastUtil.showToast(this, R.string.missing_map_apps)
        }
    }

    fun updateRouteView() {
        emptyView?.visibility = if (routePlanEmpty) View.VISIBLE else View.GONE
        routeCard?.visibility = if (routePlanEmpty) View.GONE else View.VISIBLE
    }

    fun setRoutePlanEmpty(empty: Boolean) {
        routePlanEmpty = empty
    }

    fun setDestRemainSoc(soc: Int) {
        destRemainSoc = soc
    }

    fun getDestRemainSoc(): Int = destRemainSoc

    fun setRoutePlanCollected(collected: Boolean) {
        routePlanCollected = collected
    }

    fun isRoutePlanCollected(): Boolean = routePlanCollected

    fun getSelectedMarker(): Marker? = selectedMarker

    fun getPowerSwapCardView(): PowerSwapCardView? = swapCard

    fun getmLoadingView(): ChargingPileLoadingView? = loading

    fun getHeaderView(): RoutePlanningHeaderView? = header

    fun getRoutePlanningCardView(): RoutePlanningCardView? = routeCard

    /** New route filter choices: the start charge is taken again and the route planned again. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Plans again only after RESULT_OK from the filter screen, and only once a route with an
        // origin exists; reloading the start charge triggers the new plan.
        if (requestCode == REQUEST_FILTER && resultCode == RESULT_OK && header?.getMaprequestparams()?.get("origin") != null) {
            loading?.show()
            header?.loadBatteryInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        // The map view needs the lifecycle calls forwarded: resume after the activity, pause
        // before it.
        mapView.onResume()
    }

    override fun onPause() {
        mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Clearing disposes a pending save, so its callback cannot reach the destroyed screen.
        disposables.clear()
        mapView.onDestroy()
        super.onDestroy()
    }
}
