/*
 * Lets the user pick a charging-pile location on a Tencent map and returns the chosen address,
 * guide text, area code and camera-target coordinates to the caller. Device location fixes, a
 * search result from PoiSearchActivity, or a starting position passed in the launch intent move
 * the camera. Every camera movement reloads nearby power and recommended resources as markers
 * through the view model. Tapping a marker shows a floating info marker and the power card
 * fragment. The confirm action asks the view model for location details, and the result is
 * returned only when the reported area state allows it.
 */
package cn.com.evsano.chargingpile.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import cn.com.evsano.chargingmap.requestmanager.MapInfoViewGenerator
import cn.com.evsano.chargingmap.service.model.AroundResource.Power
import cn.com.evsano.chargingmap.service.model.RecommendResource
import cn.com.evsano.chargingmap.ui.PoiSearchActivity
import cn.com.evsano.chargingmap.view.MarkerManager
import cn.com.evsano.chargingmap.view.MarkerManager.MarkerData
import cn.com.evsano.chargingmap.viewmodel.LocationSelectionVIewModel
import cn.com.evsano.chargingpile.data.model.PoiSearchItemData
import cn.com.evsano.chargingpile.statistics.TrackEvent
import cn.com.evsano.common.base.activity.TransBaseActivity
import cn.com.evsano.map.R
import cn.com.evsano.map.android.ui.IconGenerator
import cn.com.evsano.map.databinding.ActivityChargingPileLocationSelectionBinding
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions

class LocationSelectionActivity : TransBaseActivity() {

    /**
     * Looked up by resource name so no hard-coded size is needed; if the platform has no such
     * dimension the lookup yields 0 and the keyboard offset below ignores the status bar.
     */
    private val status_bar_height : Int by lazy {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

    /**
     * Installed on the map only after the first batch of around resources has loaded, so marker
     * taps before any data arrives are not routed here.
     */
    private val markerClickListener : TencentMap.OnMarkerClickListener by lazy {
        TencentMap.OnMarkerClickListener { marker ->
            handleMarkerClick(marker)
        }
    }

    /**
     * True until the first successful fix is handled, and set back to true after a failed fix, so
     * the next good fix jumps the camera again.
     */
    private var isInitialLocate = true
    /**
     * Set once a position comes from search, the launch intent or a confirmed location detail;
     * while set, device fixes stop moving the camera, and the back button returns a result instead
     * of only finishing.
     */
    private var hasSearchedLocation = false
    /**
     * Last position the camera was sent to by the location listener; compared with each new fix to
     * detect real movement.
     */
    private var targetLatLng : LatLng? = null
    private var homeAddress : String? = null
    private var homeLatLng : LatLng? = null
    // 标识当前是否是来自用电之家页面
    private var isFromPowerHome = false

    private val powercadrFragment : PowerCardFragment by lazy {
        PowerCardFragment()
    }

    protected var cityCode = "310000"

    protected var areaName : String? = null

    private var markerDataList: List<MarkerData>? = null

    /**
     * Every camera change clears the area name and starts a fresh resource load for the new camera
     * target; nothing happens when the reported position is null.
     */
    private val cameraChangeListener by lazy {
        object : TencentMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition?) {
                position?.let {
                    areaName = null
                    getAroundAndRecommendResource()
                }
            }

            override fun onCameraChangeFinished(position: CameraPosition?) {

            }

        }
    }

    private lateinit var map : TencentMap

    private var disableAddressEdit = false

    /**
     * Lazy because it needs the bound map view, which exists only after onCreate sets the content
     * view.
     */
    private val mMarkerWindowInfo by lazy {
        MarkerWindowInfo(binding.mapView)
    }

    private val mLocationManager: TencentLocationManager by lazy {
        TencentLocationManager.getInstance(this)
    }

    private val mLocationRequest: TencentLocationRequest by lazy {
        TencentLocationRequest.create().apply {
            interval = 1000
        }
    }

    private var currentLatLng : LatLng? = null

    /**
     * Created on first access, which needs the map to be ready, at the current camera target; it
     * is hidden and given the highest z-index so it draws above all other markers if shown.
     */
    private val marker : Marker by lazy {
        val markerView = map.addMarker(
            MarkerOptions()
                .position(binding.mapView.map.cameraPosition.target)
                .icon(BitmapDescriptorFactory.fromResource(cn.com.evsano.map.R.drawable.chargingmap_recall_center))
                .anchor(0.5f, 1f)
        )
        markerView.zIndex = Float.MAX_VALUE
        markerView.isVisible = false
        markerView
    }

    private var areaCode : String? = null

    private lateinit var binding: ActivityChargingPileLocationSelectionBinding

    private val mIconGenerator: IconGenerator by lazy {
        IconGenerator(this)
    }

    private val mIconTagGenerator: IconGenerator by lazy {
        IconGenerator(this)
    }

    private val mMergeIconGenerator: IconGenerator by lazy {
        IconGenerator(this)
    }

    /**
     * Shares the activity's map and three separate icon generators, so normal, merged and tag
     * icons do not overwrite each other's content views.
     */
    private val markerManager: MarkerManager by lazy {
        MarkerManager(
            map,
            binding.mapView.context,
            mIconGenerator,
            mMergeIconGenerator,
            mIconTagGenerator
        )
    }

    /**
     * Tracks the device position and decides whether the camera should follow it, using the flags
     * above.
     */
    private val tencentLocationListener by lazy {
        object : TencentLocationListener {
            override fun onLocationChanged(
                location: TencentLocation?,
                error: Int,
                reason: String?
            ) {
                // On any error the else branch resets the flags, so a later good fix is treated as
                // the first one again.
                if (error == TencentLocation.ERROR_OK) {
                    // A null location gives 0.0 for both coordinates rather than skipping the
                    // update.
                    currentLatLng = LatLng(location?.latitude ?: 0.0, location?.longitude ?: 0.0)
                    var newLatLng = LatLng(location?.latitude ?: 0.0, location?.longitude ?: 0.0)
                    if (targetLatLng == null)
                        targetLatLng = newLatLng
                    // Computed before either branch updates targetLatLng; on the very first fix
                    // targetLatLng was just set to newLatLng, so this is false.
                    var isLocationChanged = (newLatLng != targetLatLng)
                    // On the first fix, the camera jumps to the device position unless a location
                    // was searched or passed in.
                    if (isInitialLocate && hasSearchedLocation.not()) {
                        targetLatLng = newLatLng
                        moveCamera(targetLatLng)
                    }
                    // After the first fix, the camera follows the device only when the position
                    // really changed and no location was searched or passed in.
                    if (isLocationChanged && isInitialLocate.not() && hasSearchedLocation.not()){
                        targetLatLng = newLatLng
                        hasSearchedLocation = false
                        moveCamera(targetLatLng)
                    }
                    // Cleared after every successful fix, so only the first good fix can take the
                    // initial-jump branch.
                    isInitialLocate = false
                } else {
                    isInitialLocate = true
                    hasSearchedLocation = false
                }
            }

            override fun onStatusUpdate(name: String?, status: Int, desc: String?) {

            }

        }
    }

    private val locationSelectionVIewModel: LocationSelectionVIewModel by lazy {
        ViewModelProviders.of(this)[LocationSelectionVIewModel::class.java]
    }

    /**
     * Rounds to the nearest pixel; for example 10 dip at density 2.75 gives 27.5 + 0.5 = 28.0,
     * which becomes 28.
     */
    private fun dipToPixels(context: Context, dip: Float): Int {
        val resources = context.resources
        return (dip * resources.displayMetrics.density + 0.5f).toInt()
    }

    /**  创建宽高自适应、文字居中的 TextView  */
    private fun createTextView(context: Context): TextView {
        // Carries the amu_text id and is centered inside a wrap-content FrameLayout.
        val chatMessage = FullTextView(context) as TextView
        chatMessage.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        chatMessage.id = R.id.amu_text
        chatMessage.gravity = Gravity.CENTER
        return chatMessage
    }

    private val optTextListener by lazy {
        View.OnClickListener {
            locationDetail()
        }
    }

    /**
     * Only acts when the intent carries a PoiSearchItemData; a null intent or a missing item
     * leaves the address field and camera as they are.
     */
    private fun onPoiSearchResult(intent: Intent?) {
        val poiSearchItem = intent?.getSerializableExtra(PoiSearchActivity.KEY_POI_ITEM) as? PoiSearchItemData
        if (poiSearchItem != null) {
            val poiSearchName = intent?.getStringExtra(PoiSearchActivity.KEY_POI_NAME)

            if (poiSearchName != null) {
                binding.searchInfo?.etAddress?.setText(poiSearchName)
            }

            // A missing location extra becomes an empty string, so the camera stays put while the
            // name can still update the address field.
            val location = intent?.getStringExtra(PoiSearchActivity.KEY_POI_LOCATION) ?: ""
            if (location.isNotEmpty()) {
                // Marking the location as searched before moving stops the location listener from
                // pulling the camera back to the device position.
                var latLng = parseLatLng(location)
                hasSearchedLocation = true
                moveCamera(latLng)
            }
        }
    }

    private fun getZoomLevel(): Float {
        return 14.0f
    }

    /**
     * Always uses zoom level 14 and animates rather than jumping; it also places the hidden center
     * marker at currentLatLng.
     */
    private fun moveCamera(lng : LatLng?) {
        val update = CameraUpdateFactory.newLatLngZoom(lng, getZoomLevel())
        marker.position = currentLatLng
        binding.mapView.map.animateCamera(update)
    }

    private fun setOptTextClickable(isClickable: Boolean) {
        binding.header.optTextView.isClickable = isClickable
    }

    /**
     * Keeps one reusable marker that shows an info view for the tapped resource; it is created on
     * first use and then only moved, re-iconed and shown or hidden.
     */
    class MarkerWindowInfo(val mapView: MapView) {

        private var marker: Marker? = null

        val context: Context by lazy {
            mapView.context
        }

        val mMap: TencentMap? by lazy {
            mapView.map
        }

        /**
         * Renders the given view into a bitmap through a fresh IconGenerator each time, so
         * repeated calls do not share content.
         */
        private fun icon(view: View) = IconGenerator(context).apply { setContentView(view) }.makeIcon()

        /**
         * Power data wins when both are present; if neither a Power nor a RecommendResource is
         * found the result is null and no info marker is shown.
         */
        private fun createInfoView(markerData: MarkerData): View? {
            var infoView: View? = null
            if (markerData.power != null && markerData.power is Power) {
                infoView =
                    MapInfoViewGenerator.generate(markerData.power as Power, context)
            } else if (markerData.recommend != null) {
                val recommend = markerData.recommend
                if (recommend is RecommendResource) {
                    infoView = MapInfoViewGenerator.generate(recommend, context)
                }
            }
            return infoView
        }


        /**
         * Returns null and changes nothing when either argument is null; otherwise the single
         * marker is anchored bottom-center so it sits above the point.
         */
        private fun updateOrCreateMarker(markerData: MarkerData?, windowInfo: View?): Marker? {
            windowInfo?.let {
                markerData?.let {
                    // The first call adds the marker with the top z-index; later calls only update
                    // position, icon and tag and make it visible again after hideMarker.
                    if (marker == null) {
                        val markerOptions = MarkerOptions()
                            .position(
                                markerData.position()
                            )
                            .anchor(0.5f, 1f)
                            .icon(BitmapDescriptorFactory.fromBitmap(icon(windowInfo)))
                            .zIndex(Int.MAX_VALUE)

                        marker = mMap?.addMarker(markerOptions)
                        marker?.tag = markerData.power ?: markerData.recommend
                    } else {
                        marker?.isVisible = true
                        marker?.position = markerData.position()
                        marker?.setAnchor(0.5f, 1f)
                        marker?.setIcon(BitmapDescriptorFactory.fromBitmap(icon(windowInfo)))
                        marker?.tag = markerData.power ?: markerData.recommend
                    }
                    return marker
                }
            }
            return null
        }

        /**
         * The passed marker is not used; the info view is built from data alone.
         */
        fun showInfo(marker: Marker, data: MarkerData) {
            updateOrCreateMarker(data, createInfoView(data))
        }

        fun hideMarker() {
            marker?.isVisible = false
        }
    }

    /**
     * Shows both the floating info marker and the power card for the same data; closing or hiding
     * the card hides the info marker again.
     */
    fun showMarkerInfo(data: MarkerData, item: Marker, isClustered: Boolean, isRecommend: Boolean?) {
        mMarkerWindowInfo.showInfo(item, data)
        powercadrFragment.show(data, currentLatLng)
    }

    private fun initViews() {
        homeAddress = intent.getStringExtra(HOME_ADDRESS_EXTRA)
        homeLatLng = intent.getParcelableExtra(HOME_LATLNG_EXTRA)
        isFromPowerHome = intent.getBooleanExtra(FROM_POWER_HOME_EXTRA, false)
        binding.header.setBackListener {
            // The back button returns a result when a location was searched or confirmed, or when
            // the target equals the current device position; otherwise it finishes without a
            // result.
            val isReturnConfirm = hasSearchedLocation || targetLatLng?.let {
                it.latitude == currentLatLng?.latitude && it.longitude == currentLatLng?.longitude
            } == true

            if (isReturnConfirm) {
                returnResult()
            } else {
                finish()
            }
        }
        binding.header.setTitle("桩群位置")
        binding.header.setOptText("确认")
        binding.header.setOptTextVisibility(true)
        binding.header.setOptTextListener(optTextListener)
        this.map = binding.mapView.map
        map.uiSettings.also { settings ->
            settings.isRotateGesturesEnabled = false
            settings.isCompassEnabled = false
            settings.isMyLocationButtonEnabled = false
            settings.isZoomControlsEnabled = false
        }

        // Only the built-in location button is turned off; the map's own location display stays
        // on.
        map.setMyLocationEnabled(true)
        binding.searchInfo?.clSearch?.setOnClickListener {
            startPoiSearch()
        }

        val fullScreenLayout = binding.root
        // Runs on every layout pass, so the root view shifts up while the soft keyboard covers it
        // and returns to 0 once it closes.
        fullScreenLayout.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            fullScreenLayout.getWindowVisibleDisplayFrame(r)
            // 键盘遮挡的高度：布局底部（含状态栏）与可见区域底部之差
            val keyboardHeight = fullScreenLayout.height + status_bar_height - r.bottom
            // For example, with a root height of 1800, a status bar of 60 and a visible bottom of
            // 1000, the keyboard height is 860 and the root moves up by 860; with no keyboard the
            // difference is at most 0, and coerceAtLeast keeps it at 0.
            fullScreenLayout.translationY = -keyboardHeight.coerceAtLeast(0).toFloat()
        }

        // The fragment is added before its listeners are registered below.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.powercadr_fragment, powercadrFragment)
            .commit()
        // When the card is shown, nearby resources reload, unless a location was searched.
        powercadrFragment.setOnShowListener {
            if (hasSearchedLocation.not()) {
                getAroundAndRecommendResource()
            }
        }
        powercadrFragment.setOnCloseListener {
            mMarkerWindowInfo.hideMarker()
        }
        powercadrFragment.setOnHideListener {
            mMarkerWindowInfo.hideMarker()
        }
    }

    /**
     * Must run after initViews, because it relies on the map field and the fragment set up there.
     */
    private fun initData() {
        setOptTextClickable(true)
        val address = intent.getStringExtra("address") ?: ""
        disableAddressEdit = intent.getBooleanExtra("disable_address_edit", false)
        // Only launches made through launch() pass true; the address field is then read-only and
        // the title says to drag the map instead.
        if (disableAddressEdit) {
            binding.searchInfo?.etAddress?.isEnabled = false
            binding.searchInfo?.etAddress?.isFocusable = false
            binding.searchInfo?.tvAddressTitle?.text = "桩群地址  (可拖动地图修改桩群地址)"
        }
        // A non-empty address means an existing location is being edited, so the camera starts at
        // the passed coordinates and the searched flag keeps device fixes from moving it.
        if (address.isNotEmpty()) {
            binding.searchInfo?.etAddress?.setText(address)
            val guide = intent.getStringExtra("guide")
            binding.searchInfo?.etGuide?.setText(guide)
            this.areaCode = intent.getStringExtra("areaCode")
            currentLatLng = intent.getParcelableExtra("latlng")
            marker.position = currentLatLng
            hasSearchedLocation = true
            moveCamera(currentLatLng)
        } else {
            // With no address, it starts from the last known device fix if there is one; the
            // location listener may move the camera again on its first fix.
            mLocationManager.lastKnownLocation?.let {
                moveCamera(LatLng(it.latitude, it.longitude))
            }
        }

        // Registered after the initial camera move is started, and every later camera change
        // triggers a resource reload.
        binding.mapView.map.setOnCameraChangeListener(cameraChangeListener)
        // Updates continue until onDestroy removes this listener.
        mLocationManager.requestLocationUpdates(mLocationRequest, tencentLocationListener)

        // The map config also drives the aroundDistance value that getAroundAndRecommendResource
        // waits for.
        locationSelectionVIewModel.mapConfig.observe(this, LocationSelectionInitDataObserver.instance)

        // Clears focus and hides the keyboard before opening search, so the keyboard is closed
        // when the user returns.
        binding.searchBar.setOnClickListener {
            binding.header.clearFocus()
            if(getCurrentFocus()!=null){
            var  manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0)
            }

            startPoiSearch()
        }
    }

    /**
     * Request code 1 is the value onActivityResult checks.
     */
    private fun startPoiSearch() {
        TrackEvent.trackPoiSearch()
        val i = Intent(this, PoiSearchActivity::class.java)
        startActivityForResult(i,1)
    }


    /**
     * If aroundDistance has not loaded, it waits for the next mapConfig emission and calls itself
     * again; each such wait adds another observer.
     */
    private fun getAroundAndRecommendResource() {
        if(locationSelectionVIewModel.aroundDistance.value == null){
            locationSelectionVIewModel.mapConfig.observe(
                this,
                androidx.lifecycle.Observer {
                    getAroundAndRecommendResource()
                }
            )
        }else{
            // 100.0 is only a fallback, because this branch runs when the value is non-null.
            val radius = locationSelectionVIewModel.aroundDistance.value ?: 100.0
            // Cleared before the reload, so it stays null until the new list arrives.
            markerDataList = null
            locationSelectionVIewModel.loadAroundResources(radius, binding.mapView.map.cameraPosition.target).observe(
                this,
                androidx.lifecycle.Observer { dataList ->
                    markerManager.updateAroundResource(dataList)
                    markerDataList = dataList
                    // Re-set on each result; setting the same listener again has no further
                    // effect.
                    binding.mapView.map.setOnMarkerClickListener(markerClickListener)
                })
        }
    }

    /**
     * Asks for details of the camera target, not the device position, so the user's map drag
     * decides the chosen spot.
     */
    private fun locationDetail() {
        val latLng = map.cameraPosition.target
        // Disabled until the reply arrives, so the confirm button cannot start overlapping
        // requests.
        setOptTextClickable(false)
        locationSelectionVIewModel.loadLocationDetail(
            latLng.latitude,
            latLng.longitude
        ).observe(
            this,
            androidx.lifecycle.Observer {
                setOptTextClickable(true)
                hasSearchedLocation = true
                // A null reply sets the city code to an empty string.
                this.cityCode = it?.recommendCityCode ?: ""
                // Null or area state -1 keeps the screen open with no area name; state 1 keeps it
                // open and shows the area-name string; any other state stores the area code, fills
                // the guide and returns the result.
                if (it == null || it.getAreaState() == -1) {
                    areaName = null
                } else if (it.getAreaState() == 1) {
                    areaName = resources.getString(R.string.chargingmap_area_name)
                } else {
                    areaName = null
                    areaCode = it.recommendAreaCode
                    binding.searchInfo?.etGuide?.setText(it.addressComponent?.address_desc);
                    returnResult()
                }
            })
    }

    /**
     * Only non-cluster MarkerData tags open the info views; every other tap is ignored, and the
     * method returns true in each case.
     */
    private fun handleMarkerClick(marker: Marker): Boolean {
        val tag = marker.tag
        if(tag != null && tag is MarkerData){
            val markerData = tag
            if (!markerData.isCluster) {
                val recommend = markerData.isRecommend
                showMarkerInfo(markerData, marker, false, recommend)
                return true
            }
        }
        return true
    }

    // 坐标字符串格式为 "经度,纬度"
    private fun parseLatLng(location: String): LatLng {
        // Expects at least two comma-separated parts; for example "121.47,31.23" gives latitude
        // 31.23 and longitude 121.47.
        val locations = location.split(",".toRegex()).toTypedArray()
        return LatLng(java.lang.Double.valueOf(locations[1]), java.lang.Double.valueOf(locations[0]))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only the search request; RESULT_CODE_EMPTY passes null, which leaves the screen
        // unchanged.
        if (requestCode == 1) {
            if (resultCode == PoiSearchActivity.RESULT_CODE_SELECTED) {
                onPoiSearchResult(data)
            }
            if (resultCode == PoiSearchActivity.RESULT_CODE_EMPTY) {
                onPoiSearchResult(null)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * The binding must exist before initViews and initData, because lazy fields such as the marker
     * window and map marker read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charging_pile_location_selection)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.setLifecycleOwner(this)
        binding.setViewModel(locationSelectionVIewModel)
        initViews()
        initData()
    }

    /**
     * Removing the listener here stops fixes from moving the camera of a destroyed map.
     */
    override fun onDestroy() {
        super.onDestroy()
        mLocationManager.removeUpdates(tencentLocationListener)
        binding.mapView.onDestroy()
    }

    /**
     * Hides the keyboard whenever a view still has focus, so it does not stay open over the next
     * screen.
     */
    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
        if(getCurrentFocus()!=null){
            var  manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    /**
     * Reads the address and guide from the edit fields, so text the user typed or a search filled
     * in is returned as shown.
     */
    private fun returnResult() {
        // The guide falls back to an empty string when the field is missing.
        val location = binding.searchInfo?.etAddress?.text.toString()
        val guide = binding.searchInfo?.etGuide?.text?.toString() ?: ""
        val data = Intent()
        data.putExtra("address", location)
        data.putExtra("guide", guide)
        data.putExtra("areaCode", areaCode)
        // Returns the camera target, the position selected on the map.
        data.putExtra("latlng", map.cameraPosition.target)
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * Both overloads also copy the title into the custom header, which is what the user sees.
     */
    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        binding.header.setTitle(titleId)
    }

    override fun setTitle(title: CharSequence) {
        super.setTitle(title)
        binding.header.setTitle(title.toString())
    }

    companion object {

        /**
         * Keys read in initViews for the home address, home coordinates and the power-home flag.
         */
        private const val HOME_ADDRESS_EXTRA = "homeaddress"
        private const val HOME_LATLNG_EXTRA = "homelatlog"
        private const val FROM_POWER_HOME_EXTRA = "mIsFromPowerHome"

        /**
         * Opens the screen with the address field read-only; the caller gets the result through
         * onActivityResult with its own request code.
         */
        @JvmStatic
        fun launch(
            context : Activity,
            requestCode: Int,
            address : String?,
            guide : String?,
            areaCode : String?,
            latLng : LatLng?
        ) {
            val intent = Intent(context, LocationSelectionActivity::class.java)
            intent.putExtra("address", address)
            intent.putExtra("guide", guide)
            intent.putExtra("areaCode", areaCode)
            intent.putExtra("latlng", latLng)
            intent.putExtra("disable_address_edit", true)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * Same as launch, but the address stays editable and the home address, home coordinates
         * and power-home flag are added.
         */
        @JvmStatic
        fun launchWithHome(
            context : Activity,
            requestCode: Int,
            address : String?,
            guide : String?,
            areaCode : String?,
            latLng : LatLng?,
            homeAddress : String?,
            homeLatlng : LatLng?
        ) {
            val intent = Intent(context, LocationSelectionActivity::class.java)
            intent.putExtra("address", address)
            intent.putExtra("guide", guide)
            intent.putExtra("areaCode", areaCode)
            intent.putExtra("latlng", latLng)
            intent.putExtra("disable_address_edit", false)
            intent.putExtra(HOME_ADDRESS_EXTRA, homeAddress)
            intent.putExtra(HOME_LATLNG_EXTRA, homeLatlng)
            intent.putExtra(FROM_POWER_HOME_EXTRA, true)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
