/*
 * Wires the map screen together. onCreate builds the view model, the marker manager and the
 * exposure tracker, connects the filter chips and the resource list to the view model's LiveData,
 * and hands camera stops to ClusterCameraChangeListener. A reload always takes one path: a camera
 * stop, a sort choice or a filter result calls onCameraChangeFinished, which loads around the
 * centre. The view model's cards then reach showResources through InitDataListener, which refills
 * the list, rebuilds all markers and reports exposure. poiSearching is the state shared with the
 * listener and drives the title text.
 */
package cn.com.evsano.chargingmap.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.evsano.chargingmap.data.MapResourceFilterViewDataFactory
import cn.com.evsano.chargingmap.service.model.ResourceType
import cn.com.evsano.chargingmap.ui.PoiSearchActivity
import cn.com.evsano.chargingpile.ui.ChargingMapNoticeView
import cn.com.evsano.chargingpile.ui.MapPoiInfoView
import cn.com.evsano.chargingpile.ui.ResourceCollectionActivity
import cn.com.evsano.chargingpile.utils.LocationUtils
import cn.com.evsano.chargingmap.view.adapter.FilterConditionAdapter
import cn.com.evsano.chargingmap.view.adapter.viewholder.FilterConditionHolder
import cn.com.evsano.chargingmap.viewmodel.MapViewModel
import cn.com.evsano.common.base.adapter.BaseRecyclerAdapter
import cn.com.evsano.common.base.storage.BaseData
import cn.com.evsano.map.R
import cn.com.evsano.map.WrappedMapView
import cn.com.evsano.map.android.ui.IconGenerator
import cn.com.evsano.powerposters.repository.PosterRequest
import cn.com.evsano.powerposters.viewmodel.PostersViewModel
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker

/**
 * The charging map (nio://chargingmap/map?lat=..&lng=..&soc=..): markers of the charging and swap
 * stations around the map's centre, reloaded when the camera stops, and below the map their list
 * with the sort chips (a low charge puts a notice first). A marker or row opens the resource's card.
 * On opening, the first of the map's posters shows as the notice popup.
 */
class MapActivity : AppCompatActivity(), FilterConditionHolder.Listener {

    companion object {
        /**
         * Request codes that let onActivityResult tell the search's answer from the filter's.
         */
        private const val REQUEST_POI = 1
        private const val REQUEST_FILTER = 2

        /**
         * Static helpers let the listener classes change private state. Setting the flag also
         * rewrites the title at once.
         */
        fun setPoiSearching(activity: MapActivity, searching: Boolean) {
            activity.poiSearching = searching
            activity.refreshTitle()
        }

        fun getMarkerManager(activity: MapActivity): MarkerManager? = activity.markerManager
    }

    lateinit var viewModel: MapViewModel
        private set
    lateinit var mapView: WrappedMapView
        private set
    lateinit var titleView: TextView
        private set
    /**
     * Created together with the activity so InitDataListener can register row kinds during
     * onCreate.
     */
    val resourceAdapter = BaseRecyclerAdapter<BaseData>()
    private var markerManager: MarkerManager? = null
    /** A load for a new place is running; the list's title says so. */
    var poiSearching = false
        private set
    /**
     * Assigned only in openMarkerData.
     */
    var selectedMarker: Marker? = null
        private set
    private lateinit var exposure: RecommendResourceListExposure
    private lateinit var cameraListener: ClusterCameraChangeListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chargingmap_activity_map)
        viewModel = ViewModelProviders.of(this).get(MapViewModel::class.java)
        mapView = findViewById(R.id.map_view)
        titleView = findViewById(R.id.resource_list_title)
        val map: TencentMap = mapView.map
        markerManager = MarkerManager(map, this, IconGenerator(this), IconGenerator(this), IconGenerator(this))
        // Must exist before the first cards arrive, because showResources reports through it.
        exposure = RecommendResourceListExposure(this)

        findViewById<android.view.View>(R.id.search_entry).setOnClickListener {
            startActivityForResult(Intent(this, PoiSearchActivity::class.java), REQUEST_POI)
        }
        findViewById<android.view.View>(R.id.collection_entry).setOnClickListener {
            startActivity(Intent(this, ResourceCollectionActivity::class.java))
        }
        findViewById<android.view.View>(R.id.filter_entry).setOnClickListener {
            startActivityForResult(Intent(this, MapResourceFilterActivityKt::class.java), REQUEST_FILTER)
        }
        // Applies the filter picked on an earlier visit before any load, keeping only items with a
        // non-null value.
        viewModel.setTypes(MapResourceFilterViewDataFactory.selectedItems(this).mapNotNull { it.value })
        val filterList = findViewById<RecyclerView>(R.id.filter_list)
        filterList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        filterList.adapter = FilterConditionAdapter(this, viewModel.filterItems(), this)
        // The chip row's selected state mirrors whether a sort is chosen; null counts as not
        // selected.
        viewModel.sortSelected().observe(this, Observer { filterList.isSelected = it == true })

        val resourceList = findViewById<RecyclerView>(R.id.resource_list)
        resourceList.layoutManager = LinearLayoutManager(this)
        resourceList.adapter = resourceAdapter
        // The observer registers row kinds in its constructor, so it comes after the adapter is
        // set and before any cards are shown.
        viewModel.cards().observe(this, InitDataListener(this))

        cameraListener = ClusterCameraChangeListener(this)
        map.setOnCameraChangeListener(cameraListener)
        // Returning true consumes the click. A marker without MarkerData returns false and is left
        // to the map's own handling.
        map.setOnMarkerClickListener { marker ->
            (marker.tag as? MarkerManager.MarkerData)?.let { openMarkerData(it, marker, false, false) } != null
        }
        val data: Uri? = intent.data
        // A missing or non-numeric soc is passed as null.
        viewModel.setSoc(data?.getQueryParameter("soc")?.toIntOrNull())
        val lat = data?.getQueryParameter("lat")?.toDoubleOrNull()
        val lng = data?.getQueryParameter("lng")?.toDoubleOrNull()
        // Only on a first creation, so recreating the activity does not load and show the notice
        // again.
        if (savedInstanceState == null) {
            // the map page's notice is the first of its posters
            PostersViewModel.of(this).loadPosters(PosterRequest("map", null, null, lat, lng)).observe(this, Observer { posters ->
                posters.data?.firstOrNull()?.let { ChargingMapNoticeView.newInstance(it.title, it.content, it.linkUrl,
                    !it.shareTemplateId.isNullOrEmpty(), it.shareTemplateId, it.id, "mappagepopup_click").show(supportFragmentManager, "notice") }
            })
        }
        // Raised before the first camera move, so the title reads as searching from the start.
        setPoiSearching(this, true)
        // Without both coordinates only the zoom is set. For example, lat=31.2 and lng=121.4
        // centre the map there at zoom 14, while a lat without a lng is ignored.
        map.moveCamera(if (lat != null && lng != null) CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 14f)
                       else CameraUpdateFactory.zoomTo(14f))
    }

    /** Loads the resources around the map's centre; the list's title waits for the answer. */
    fun loadAroundCenter(): androidx.lifecycle.LiveData<Boolean> {
        // Uses the camera's current target, so it reflects wherever the camera is at the moment of
        // the call.
        return viewModel.loadResources(mapView.map.cameraPosition.target)
    }

    /** The sort chips' choice: the resources come again in that order. */
    override fun onSortSelected(sort: MapViewModel.Sort?) {
        // A null sort falls back to DEFAULT. The reload then runs as if the camera had just
        // stopped.
        viewModel.currentSort().value = sort ?: MapViewModel.Sort.DEFAULT
        cameraListener.onCameraChangeFinished(mapView.map.cameraPosition)
    }

    /** Puts the resources' markers on the map and reports the rows just shown. */
    fun showResources(cards: List<BaseData>) {
        // Rows come from the cards, but markers come from the view model's resources, so both must
        // be current when the cards change.
        resourceAdapter.setDataList(cards)
        val resources = viewModel.resources().value ?: emptyList()
        // Every marker is removed and added again, at the zoom the manager last recorded.
        markerManager?.clearMarkers()
        markerManager?.addMarkers(resources.map { MarkerManager.MarkerData(it, null) }, markerManager?.getZoom())
        refreshTitle()
        exposure.expose(resources)
    }

    private fun refreshTitle() {
        // For example, after a load with 12 resources the title shows 12; with no resources yet it
        // shows 0.
        titleView.text = if (poiSearching) "正在查找附近的补能站…" else "附近 ${viewModel.resources().value?.size ?: 0} 个补能站"
    }

    /**
     * Selects a resource's marker (moving the map to it if asked) and opens its card: a charging
     * station's or a swap station's page.
     */
    fun openMarkerData(data: MarkerManager.MarkerData, marker: Marker, moveCamera: Boolean, fromList: Boolean) {
        selectedMarker = marker
        if (moveCamera) {
            // the camera change reloads what is around the marker; the card is opened now
            mapView.map.animateCamera(CameraUpdateFactory.newLatLng(marker.position))
        }
        // The marker is already recorded as selected even when the data has no resource and no
        // card opens.
        val resource = data.recommendResource() ?: return
        // Any type other than ChargeStation is sent as PowerSwap.
        val type = if (resource.type == ResourceType.ChargeStation) "ChargeStation" else "PowerSwap"
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("nio://chargingmap/resource?id=${resource.id}&type=$type"))
        // Restricting the package keeps the link inside this app.
        link.setPackage(packageName)
        link.putExtra("from_list", fromList)
        startActivity(link)
    }

    /** A place picked in the search: the map goes there and finds what is around it; the place's bar offers a route to it. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The filter screen returns no data, so the saved picks are read back before reloading.
        if (requestCode == REQUEST_FILTER && resultCode == RESULT_OK) {
            viewModel.setTypes(MapResourceFilterViewDataFactory.selectedItems(this).mapNotNull { it.value })
            cameraListener.onCameraChangeFinished(mapView.map.cameraPosition)
            return
        }
        // Anything else, a cancelled search included, is ignored.
        if (requestCode != REQUEST_POI || resultCode != PoiSearchActivity.RESULT_CODE_SELECTED) {
            return
        }
        val location = data?.getStringExtra(PoiSearchActivity.KEY_POI_LOCATION)
        // A location that cannot be parsed stops here, before the map moves or the bar is set.
        val target = LocationUtils.getLatLngBuilder(location) ?: return
        // The reload is not started here; the camera stop that ends this animation starts it.
        mapView.map.animateCamera(CameraUpdateFactory.newLatLng(target))
        findViewById<MapPoiInfoView>(R.id.poi_info).setPoi(data?.getStringExtra(PoiSearchActivity.KEY_POI_NAME), location)
    }

    override fun onResume() {
        super.onResume()
        // The map view follows the activity's lifecycle: it is resumed after super and paused
        // before it.
        mapView.onResume()
    }

    override fun onPause() {
        mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mapView.onDestroy()
        super.onDestroy()
    }
}
