/*
 * Builds and tracks map markers for charging resources on a TencentMap, and each marker carries a
 * MarkerData as its tag. Recommended resources enter through addMarkers and are kept in markers;
 * nearby resources enter through updateAroundResource and are kept in tagMarkers. Icons come from
 * drawable resources or from views rendered to bitmaps. Every bitmap is scaled by a factor taken
 * from the stored zoom, so setZoom should run before icons are built, and refreshMarkerIcons
 * reapplies icons after the zoom changes. The three IconGenerators are shared, so each user sets
 * the content, style and background right before calling makeIcon.
 */
package cn.com.evsano.chargingmap.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.com.evsano.base.utils.DisplayUtil
import cn.com.evsano.chargingmap.service.model.AroundResource
import cn.com.evsano.chargingmap.service.model.RecommendResource
import cn.com.evsano.chargingmap.service.model.RecommendationLevel
import cn.com.evsano.chargingmap.service.model.ResourceType
import cn.com.evsano.chargingmap.view.common.Util
import cn.com.evsano.chargingpile.ItemMarker
import cn.com.evsano.chargingpile.utils.DrawGeneratorUtil
import cn.com.evsano.map.R
import cn.com.evsano.map.android.ui.IconGenerator
import cn.com.evsano.map.android.ui.SquareTextView

import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

/**
 * iconGenerator draws count bubbles, mergeIconGenerator draws the circles for merged points, and
 * mIconTagGenerator draws icons that carry a reason tag; map receives every marker this class
 * adds.
 */
class MarkerManager(
    private val map: TencentMap,
    val mContext: Context,
    private val iconGenerator: IconGenerator,
    private val mergeIconGenerator: IconGenerator,
    private val mIconTagGenerator: IconGenerator
) {

    /**
     * These are drawable resource ids. Descriptors built from them are decoded and scaled again on
     * every request and are not cached.
     */
    private val powerSwapFakeInvalidIcon = R.drawable.nio_marker_power_swap_fake_invalid
    private val vpcLowIcon = R.drawable.nio_marker_vpc_level_low
    private val vpcGeneralIcon = R.drawable.nio_marker_vpc_level_general
    private val recommendHighIcon = R.drawable.nio_marker_recommendation_level_high
    private val recommendGeneralIcon = R.drawable.nio_marker_recommendation_level_general
    private val recommendLowIcon = R.drawable.nio_marker_recommendation_level_low

    private val tagBackground = R.drawable.marker_tag
    /**
     * Starts null, but init sets it to 14 and setZoom never stores null, so getZoom always has a
     * value and the !! in scaleBitmap holds.
     */
    private var zoomLevel: Float? = null

    private val recommendList: List<RecommendResource> = emptyList()
    private val powerList: List<AroundResource.Power> = emptyList()
    /**
     * Filled by addMarkers. refreshMarkerIcons, findMarkerById, findFakeMarkerById and
     * clearMarkers work on this list only.
     */
    private val markers: MutableList<Marker> = mutableListOf()
    /**
     * Filled by updateAroundResource, and only after a 100 ms timer; findTagMarkerById and
     * clearTagMarkers read it.
     */
    private val tagMarkers: MutableList<Marker> = mutableListOf()
    private val bitmapDescriptorCache = SparseArray<BitmapDescriptor>()
    /**
     * Large icon width: 42 dp converted to pixels. It is lazy because it needs the context's
     * resources. createMarkerBitmap uses the large size for HIGH-level icons and for icons with an
     * activity.
     */
    val width40 by lazy {
        DisplayUtil.dpToPx(mContext.resources, 42f).toInt()
    }
    /**
     * Large icon height, 48 dp in pixels, paired with width40.
     */
    val height44 by lazy {
        DisplayUtil.dpToPx(mContext.resources, 48f).toInt()
    }
    /**
     * Small icon width, 32 dp in pixels, used for the other levels and for resources that are not
     * useful and have no activity.
     */
    val width28 by lazy {
        DisplayUtil.dpToPx(mContext.resources, 32f).toInt()
    }
    /**
     * Small icon height, 37 dp in pixels, paired with width28.
     */
    val height31 by lazy {
        DisplayUtil.dpToPx(mContext.resources, 37f).toInt()
    }

    private val chargeStationHighIcon = R.drawable.nio_marker_charger_station_recommendation_high
    private val chargeStationGeneralIcon = R.drawable.nio_marker_charger_station_recommendation_general
    private val chargeStationInvalidIcon = R.drawable.nio_marker_charger_station_nvalid_recommendation_invalid
    private val powerSwapHighIcon = R.drawable.nio_marker_power_swap_recommendation_high
    private val powerSwapInvalidIcon = R.drawable.nio_marker_power_swap_invalid_recommendation_general
    private val redPackIcon = R.drawable.chargingmap_red_pack_activity_charger
    private val discountIcon = R.drawable.chargingmap_discount_activity_charger
    private val powerSwapFakeHighIcon = R.drawable.nio_marker_power_swap_fake_high
    /**
     * Inner white oval of the most recent merge circle; each call to createCircleDrawable replaces
     * it.
     */
    private var coloredCircleBackground: ShapeDrawable? = null
    private val levelDrawables: MutableMap<RecommendationLevel, Drawable> =
        mutableMapOf()
    private val levelIconResIds: MutableMap<RecommendationLevel, Int> =
        mutableMapOf()
    private val levelTextSizes: MutableMap<RecommendationLevel, Float> =
        mutableMapOf()
    private val levelPowerSwapIcons: MutableMap<RecommendationLevel, Int> =
        mutableMapOf()
    private val levelFakeIcons: MutableMap<RecommendationLevel, Int> =
        mutableMapOf()
    private val levelRecommendIcons: MutableMap<RecommendationLevel, Int> =
        mutableMapOf()
    private val mergeDrawables: MutableMap<String, Drawable> = mutableMapOf()

    /**
     * Fills the per-level lookup tables. levelPowerSwapIcons and levelFakeIcons have no GENERAL
     * entry, so a GENERAL or null level falls through to each caller's fallback icon.
     */
    init {
        levelDrawables[RecommendationLevel.LOW] = ItemMarker.nioMarkerLowR
        levelDrawables[RecommendationLevel.HIGH] = ItemMarker.nioMarkerHighR
        levelDrawables[RecommendationLevel.GENERAL] = ItemMarker.nioMarkerGeneralR

        levelRecommendIcons[RecommendationLevel.LOW] = recommendLowIcon
        levelRecommendIcons[RecommendationLevel.HIGH] = recommendHighIcon
        levelRecommendIcons[RecommendationLevel.GENERAL] = recommendGeneralIcon


        mergeDrawables["marge"] = ItemMarker.nioMarkerMargeR

        // HIGH gets larger text. When the level is missing from this map, createMarkerBitmap falls
        // back to 14f and getChargeStationDescriptor falls back to 13.5f.
        levelTextSizes[RecommendationLevel.LOW] = 13.5f
        levelTextSizes[RecommendationLevel.HIGH] = 16f
        levelTextSizes[RecommendationLevel.GENERAL] = 13.5f

        levelPowerSwapIcons[RecommendationLevel.LOW] = powerSwapInvalidIcon
        levelPowerSwapIcons[RecommendationLevel.HIGH] = powerSwapHighIcon

        levelFakeIcons[RecommendationLevel.LOW] = powerSwapFakeInvalidIcon
        levelFakeIcons[RecommendationLevel.HIGH] = powerSwapFakeHighIcon

        levelIconResIds[RecommendationLevel.LOW] = chargeStationInvalidIcon
        levelIconResIds[RecommendationLevel.HIGH] = chargeStationHighIcon
        levelIconResIds[RecommendationLevel.GENERAL] = chargeStationGeneralIcon

        zoomLevel = 14f
    }

    /**
     * Maps the zoom to a bitmap scale factor in steps. For example, zoom 3 gives 0.2, zoom 6 gives
     * 0.4, zoom 8.5 gives 0.6, and zoom 10 or more gives full size.
     */
    private fun zoomScale(zoom: Float): Float {

        if (zoom <= 4) {
            return 0.2f
        } else if (zoom <= 7) {
            return 0.4f
        } else if (zoom < 10f) {
            return 0.6f
        }
        return 1f
    }

    /**
     * Content view for merged-point icons. The padding of 12 is in pixels, because setPadding
     * takes pixels.
     */
    private fun createTextView(context: Context): SquareTextView {
        val textView = SquareTextView(context)
        val layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textView.layoutParams = layoutParams
        textView.id = R.id.amu_text
        val padding = 12
        textView.setPadding(padding, padding, padding, padding)
        return textView
    }

    /**
     * shouldScale returns true, so every call decodes the drawable and scales it by the zoom
     * current at call time; icons built at different zooms differ in size.
     */
    private fun getDescriptorFromResource(resId: Int): BitmapDescriptor {
        if (shouldScale(resId)) {
            val bitmap = BitmapFactory.decodeResource(mContext.resources, resId)
            return getDescriptorFromBitmap(scaleBitmap(bitmap))
        }
        return BitmapDescriptorFactory.fromResource(resId)
    }

    private fun getDescriptorFromBitmap(bitmap: Bitmap?): BitmapDescriptor {
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    private fun shouldScale(resId: Int): Boolean {
        return true
    }

    /**
     * Renders the reason-tag label as a bitmap: white 10 sp text on the tag background, drawn at a
     * fixed 22 dp height. The !! needs recommendReasonTag to be non-null; when it runs inside
     * createTagBitmap, a failure there makes that method return null.
     */
    fun renderTagBitmap(recommendResource: RecommendResource, iconBackground: Int, title: String?): Bitmap? {
        val tagView = LayoutInflater.from(mContext).inflate(R.layout.charging_pile_marker_tag_content_view, null, false)
        val textView = tagView.findViewById<TextView>(R.id.tag_text)
        textView.setBackgroundResource(tagBackground)
        if (!recommendResource.recommendReasonTag.isNullOrBlank()) {
            val tag = tagView.findViewById<TextView>(R.id.tag_text)
            tag.text = recommendResource.recommendReasonTag
            tagView.findViewById<TextView>(R.id.tag_text).textSize = 10f
            tagView.findViewById<TextView>(R.id.tag_text).setTextColor(Color.parseColor("#FFFFFF"))
        }
        // The width grows with the tag length, 24 dp plus 15 dp per character. For example, a
        // 4-character tag gives 24 + 60 = 84 dp, converted to pixels.
        val horization = 12
        val width =
            DisplayUtil.dpToPx(
                mContext.resources,
                (horization + horization + 15 * recommendResource.recommendReasonTag!!.length).toFloat()
            )
                .toInt()
        val height = DisplayUtil.dpToPx(
            mContext.resources,
            22f
        ).toInt()
        return renderView(tagView, width, height)
    }

    /**
     * Scales both sides by zoomScale of the stored zoom, with filtering. For example, a 96×108
     * bitmap at zoom 6 (factor 0.4) becomes about 38×43.
     */
    private fun scaleBitmap(origin: Bitmap): Bitmap {
        val height = origin.height
        val width = origin.width
        val temp = zoomScale(getZoom()!!)
        val matrix = Matrix()
        matrix.postScale(temp, temp) // 长和宽放大缩小的比例
        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true)
    }

    /**
     * Builds the merge-point background: an outline-coloured oval with a white oval on top of it.
     */
    private fun createCircleDrawable(): LayerDrawable {
        coloredCircleBackground = ShapeDrawable(OvalShape())
        val outline = ShapeDrawable(OvalShape())
        outline.paint.color = -0xff4344
        coloredCircleBackground!!.paint.color = Color.parseColor("#FFFFFF")
        val layered = LayerDrawable(arrayOf<Drawable>(outline, coloredCircleBackground!!))
        val strokeWidth = 4
        // Insets the white layer by 4 pixels on every side, so a 4-pixel ring of the outline
        // colour shows around it.
        layered.setLayerInset(1, strokeWidth, strokeWidth, strokeWidth, strokeWidth)
        return layered
    }

    fun getZoom(): Float? {
        return zoomLevel ?: 14f
    }

    /**
     * A null zoom is logged and ignored, which keeps the previous value. A new zoom only affects
     * icons built afterwards; existing markers change size when refreshMarkerIcons runs.
     */
    fun setZoom(zoom: Float?) {
        Log.i("zoom", zoom.toString())
        if (zoom != null) {
            zoomLevel = zoom
        }
    }

    /**
     * Looks in markers for a FAKEPOWER_SWAP entry whose power id or recommend id equals id, and
     * returns the first match in insertion order. If none matches, it falls back to
     * findMarkerById. A null or empty id returns null, and markers whose tag is not MarkerData are
     * skipped.
     */
    fun findFakeMarkerById(id: String?): Marker? {
        if (TextUtils.isEmpty(id)) return null
        for (marker in markers) {
            val tag = marker.tag as? MarkerData ?: continue

            if (tag.recommendResource()?.type == ResourceType.FAKEPOWER_SWAP) {
                if (tag.power()?.id == id) {
                    return marker
                }
                if (tag.recommendResource()?.id == id) {
                    return marker
                }

            }


        }
        //没有找到就返回普通的

        return findMarkerById(id)
    }

    /**
     * This is the counterpart of the fake lookup: it skips FAKEPOWER_SWAP entries. A marker with
     * no recommend resource has a null type, so markers holding only a power are still matched by
     * power id.
     */
    fun findMarkerById(id: String?): Marker? {
        if (TextUtils.isEmpty(id)) return null
        for (marker in markers) {
            val tag = marker.tag as? MarkerData ?: continue

            if (tag.recommendResource()?.type != ResourceType.FAKEPOWER_SWAP) {
                if (tag.power()?.id == id) {
                    return marker
                }
                if (tag.recommendResource()?.id == id) {
                    return marker
                }
            }


        }
        return null
    }

    /**
     * Searches tagMarkers only, with no type filter. Markers from an updateAroundResource call
     * made within the last 100 ms are not in that list yet, so they are not found.
     */
    fun findTagMarkerById(id: String?): Marker? {
        if (TextUtils.isEmpty(id)) return null
        for (marker in tagMarkers) {
            val tag = marker.tag as? MarkerData ?: continue
            if (tag.power()?.id == id) {
                return marker
            }
            if (tag.recommendResource()?.id == id) {
                return marker
            }
        }
        return null
    }

    /**
     * Options for around-resource markers, anchored at bottom centre. Merged points get the circle
     * descriptor and no explicit zIndex; single points get the power descriptor and the zIndex
     * from getMarkerZIndex.
     */
    private fun buildBasicOptions(data: MarkerData): MarkerOptions {
        val options = MarkerOptions().anchor(0.5f, 1f)
        if (data.isMerged()) {
            return options.icon(getMergeDescriptor(data)).position(data.position())
        } else {
            options.zIndex(getMarkerZIndex(data))
            return options.icon(getMarkerPowerDescriptor(data)).position(data.position())
        }
    }

    /**
     * Options for recommended markers. The anchor depends on whether the icon carries a reason
     * tag, and the icon and zIndex both come from MarkerData.
     */
    private fun buildMarkerOptions(data: MarkerData): MarkerOptions {
        val options = MarkerOptions()
        val anchor = computeAnchor(data.recommendResource(), data.level(), data.recommendResource()?.isCurrentUseful)
        options.anchor(anchor.first, anchor.second)
        return options.icon(getMarkerDescriptor(data)).position(data.position()).zIndex(getMarkerZIndex(data))

    }

    /**
     * Draw order for markers that have a recommend resource, from 1500 for a useful red pack down
     * to 800 for anything not useful. The checks run in priority order, so for example a useful
     * power swap with GENERAL level returns 1100. These values never fall below getTagZIndex's
     * maximum of 800.
     */
    fun getHighLayerZIndex(data: MarkerData): Float {
        if (data.isRedPack() && data.isUseful())
            return 1500f
        if (data.isDiscount() && data.isUseful()) {
            return 1400f
        }
        if (data.isEquipmentOwner() && data.isUseful())
            return 1300f
        if (data.isPowerSwap() && data.isUseful()) {
            return if (data.level() == RecommendationLevel.HIGH) {
                1200f
            } else {
                1100f
            }
        }
        if (data.isChargeStation() && data.isUseful()) {
            return if (data.level() == RecommendationLevel.HIGH) {
                1000f
            } else {
                900f
            }
        }
        if (data.isUseful()) {
            return 850f
        }

        return 800f
    }

    /**
     * Draw order for markers without a recommend resource, between 100 and 800. The checks go in
     * this order: red pack, discount, equipment owner, fake, power swap, charge station, other
     * charge station. For example, a power swap that is not useful gets 170, and a useful charge
     * station with GENERAL level gets 280.
     */
    fun getTagZIndex(data: MarkerData): Float {
        if (data.isRedPack() && data.isUseful())
            return 800f
        if (data.isDiscount() && data.isUseful()) {
            return 700f
        }
        if (data.isEquipmentOwner()) {
            return when {
                data.isUseful() -> {
                    600f
                }

                else -> {
                    190f
                }
            }
        }
        if (data.isFake()) {
            return when {
                data.isUseful() -> {
                    500f
                }

                else -> {
                    180f
                }
            }
        }
        if (data.isPowerSwap()) {
            return if (data.isUseful()) {
                if (data.level() == RecommendationLevel.HIGH) {
                    400f
                } else if (data.level() == RecommendationLevel.GENERAL) {
                    290f
                } else {
                    170f
                }
            } else {

                170f
            }

        }
        if (data.isChargeStation()) {
            return if (data.isUseful()) {
                if (data.level() == RecommendationLevel.HIGH) {
                    300f
                } else if (data.level() == RecommendationLevel.GENERAL) {
                    280f
                } else {
                    160f
                }
            } else {
                160f
            }

        }
        // This branch is only entered when the marker is useful, so it returns 200; anything that
        // reaches the end returns 100.
        if (data.isOtherChargeStation() && data.isUseful()) {
            return if (data.isUseful()) {
                200f
            } else {
                150f
            }

        }

        return 100f
    }

    /**
     * A marker that holds a recommend resource is drawn in the high layer; every other marker uses
     * the tag-layer scale.
     */
    fun getMarkerZIndex(data: MarkerData): Float {
        //高层 标签
        if (data.isHighLayer()) {
            return getHighLayerZIndex(data)
        }
        return getTagZIndex(data)
    }

    /**
     * First rebuilds each marker's descriptor at the current zoom and applies it when the bitmap
     * width changed or the new bitmap is missing, so a change of icon that keeps the same width is
     * not applied. Then it sets transparency based on level. The hard cast needs every entry of
     * markers to carry a MarkerData, which addMarkers ensures.
     */
    fun refreshMarkerIcons(level: Float?) {
        for (marker in markers) {
            val iconWidth = marker.options.icon.getBitmap(mContext).width
            val recommendResource = marker.tag as MarkerData
            val descriptor = getMarkerDescriptor(recommendResource)
            val newIconWidth = descriptor?.getBitmap(mContext)?.width
            // Comparing widths detects a zoomScale step change. For example, moving from zoom 9
            // (0.6) to zoom 11 (1.0) widens every icon, so every marker is reset.
            if (newIconWidth == null || iconWidth != newIconWidth) {
                marker.setIcon(descriptor)
            }
        }
        // With no level, icons are refreshed but the alpha of every marker is left unchanged.
        if (level == null) {
            return
        }

        // Every power-swap marker is compared with every charge-station marker, so the cost grows
        // with the square of the marker count. This branch only sets 0.5 and never restores 1, so
        // a marker stays dimmed until a level of 19.5 or more is passed or the markers are
        // rebuilt.
        if (level < 19.5) {
            // A NIO power swap and a NIO charge station closer than 100: the lower marker is dimmed
            for (cs_marker in markers) {
                val resource = cs_marker.tag as? MarkerData ?: continue

                if (resource.recommendResource()?.isNIOPowerSwap() == true) {
                    val cs_resource = resource.recommendResource()
                    val cs_lat_lng = cs_resource?.position
                    cs_lat_lng?.let { lat_lng ->
                        for (iteration_marker in markers) {
                            val iteration_resource = iteration_marker.tag as? MarkerData
                            if (iteration_resource?.recommendResource()?.isNIOChargeStation() == true) {
                                val r_id = cs_resource?.id
                                val i_id = iteration_resource?.recommendResource()?.id
                                if (r_id != i_id) {
                                    // Util.getDistance may return null, in which case the pair is
                                    // skipped. The threshold of 100 is in that function's units.
                                    val distance = Util.getDistance(lat_lng, iteration_resource?.recommendResource()?.position)
                                    distance?.let { dis ->
                                        if (dis < 100) {
                                            // On a zIndex tie the power swap marker is the one
                                            // dimmed, because the comparison is <=.
                                            if (cs_marker.zIndex <= iteration_marker.zIndex) {
                                                cs_marker.alpha = 0.5f
                                            } else {
                                                iteration_marker.alpha = 0.5f
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // At high zoom every marker in markers is made fully opaque, which undoes any earlier
            // dimming.
            for (cs_marker in markers) {
                cs_marker.alpha = 1f
            }

        }


    }

    /**
     * Combines the marker bitmap (first argument) with the tag bitmap using
     * DrawGeneratorUtil.mergeBitmap, draws the result through mIconTagGenerator, and scales it by
     * zoom. Any exception, including a null reason tag, gives null, which the callers pass
     * straight to getDescriptorFromBitmap.
     */
    fun createTagBitmap(
        context: Context,
        resource: RecommendResource,
        background: Int,
        tagTitle: String?
    ): Bitmap? {
        try {
            val tagBitmap = createMarkerBitmap(resource, background, tagTitle)
            val iconBitmap = renderTagBitmap(resource, background, tagTitle)
            val bmp = DrawGeneratorUtil.mergeBitmap(tagBitmap, iconBitmap, 2f, 1.8f)
            val icon = BitmapDrawable(context.resources, bmp)
            // setBackground must come before makeIcon, because the generator is shared and draws
            // whatever background was set last.
            mIconTagGenerator.setBackground(icon)
            val generated = mIconTagGenerator.makeIcon()
            return scaleBitmap(generated)
        } catch (exception: Exception) {
            return null
        }
    }

    /**
     * Renders the pin icon with an optional white title. Its size comes from the level and is then
     * overridden by usefulness and activities. For example, a LOW-level resource with a red pack
     * is 42×48 dp, while a HIGH resource that is not useful and has no activity is 32×37 dp. The
     * activity check here looks at discount and red pack only, not coupon gift.
     */
    fun createMarkerBitmap(resource: RecommendResource, background: Int, title: String?): Bitmap? {

        val markerView =
            LayoutInflater.from(mContext).inflate(R.layout.charging_pile_marker_content_view, null, false)
        val textView = markerView.findViewById<TextView>(R.id.marker_text)
        textView.setBackgroundResource(background)
        if (!title.isNullOrBlank()) {
            // Useful resources take the per-level text size, falling back to 14 for an unknown
            // level; resources that are not useful always use 14.
            if (resource.isCurrentUseful) {
                markerView.findViewById<TextView>(R.id.marker_text).textSize =
                    levelTextSizes[resource.recommendationLevel] ?: 14f
            } else {
                markerView.findViewById<TextView>(R.id.marker_text).textSize = 14f
            }
            markerView.findViewById<TextView>(R.id.marker_text).text = title
            markerView.findViewById<TextView>(R.id.marker_text).setTextColor(
                Color.parseColor("#FFFFFF")
            )
        }
        var width =
            if (resource.recommendationLevel == RecommendationLevel.HIGH)  width40 else  width28
        var height = if (resource.recommendationLevel == RecommendationLevel.HIGH)  height44 else  height31

        if (!resource.isCurrentUseful && !resource.hasDiscountActivity() && !resource.hasRedPackActivity()) {
            width = width28
            height = height31
        } else if (resource.hasDiscountActivity() || resource.hasRedPackActivity()) {

            width = width40
            height = height44

        }
        return renderView(markerView, width, height)
    }

    private fun renderView(view: View, width: Int, height: Int): Bitmap? {
        return DrawGeneratorUtil.viewToBitmap(view, width, height)
    }

    /**
     * Returns null when the MarkerData has no recommend resource. An empty or null reason tag
     * selects a plain resource icon; otherwise the icon is built with its tag rendered next to it.
     */
    fun getMarkerDescriptor(data: MarkerData): BitmapDescriptor? {

        if (data.recommendResource() == null) {
            return null
        }
        val resource = data.recommendResource()
        val level = resource?.recommendationLevel
        val tag = resource?.recommendReasonTag
        return if (tag.isNullOrEmpty()) {
            val iconDescriptor = getResourceIcon(resource, level)
            iconDescriptor
        } else {
            getResourceDescriptor(resource, level)

        }
    }

    /**
     * Icon for an around resource; a null power reaches getPowerDescriptor and yields null.
     */
    fun getMarkerPowerDescriptor(data: MarkerData): BitmapDescriptor? {
        val resource = data.power()
        val level = resource?.recommendationLevel
        val iconDescriptor = getPowerDescriptor(resource, level)
        return iconDescriptor
    }

    /**
     * Priority order: red pack, then discount or coupon gift, then equipment owner, power swap,
     * fake, charge station and other charge station. Only the first matching case applies. It
     * returns null for a null resource or when no flag matches.
     */
    fun getResourceIcon(resource: RecommendResource?, level: RecommendationLevel?): BitmapDescriptor? {
        resource?.let {
            if (it.id=="CS-NIO-c5247811-0b9c21fe"){
                Log.e("dddd","dddd")
            }
            if (resource.hasRedPackActivity()) {
                return getDescriptorFromResource(redPackIcon)
            }
            return when {
                resource.hasDiscountActivity() || resource.hasCouponGiftActivity() -> {
                    getDescriptorFromResource(discountIcon)
                }

                resource.isEquipmentOwner -> getVpcDescriptor(resource.isCurrentUseful, level)
                resource.isNIOPowerSwap -> getPowerSwapDescriptor(resource.isCurrentUseful, level)
                resource.isFake -> getFakeDescriptor(resource.isCurrentUseful, level)
                resource.isNIOChargeStation -> getNioStationDescriptor(resource.isCurrentUseful, level)
                resource.isOtherChargeStation -> getChargeStationDescriptor(
                    resource.isCurrentUseful,
                    resource.chargerTotalNumber,
                    level
                )
                else -> null
            }
        }
        return null
    }

    /**
     * Same priority order as getResourceIcon, but each icon is drawn through createTagBitmap so
     * the reason tag appears beside it. Other charge stations also show their charger count as the
     * title. Because createTagBitmap can return null, the descriptor is built from whatever bitmap
     * it returns.
     */
    fun getResourceDescriptor(
        resource: RecommendResource?,
        level: RecommendationLevel?
    ): BitmapDescriptor? {
        if (resource == null) {
            return null
        }
        if (resource.hasRedPackActivity()) {
            return getDescriptorFromBitmap(createTagBitmap(mContext, resource, redPackIcon, null))
        }

        if (resource.hasDiscountActivity() || resource.hasCouponGiftActivity()) {
            return getDescriptorFromBitmap(
                createTagBitmap(
                    mContext, resource,
                    discountIcon, null
                )
            )
        }

        if (resource.isEquipmentOwner) {
            if (!resource.isCurrentUseful) {
                return getDescriptorFromBitmap(
                    createTagBitmap(
                        mContext, resource,
                        vpcLowIcon, null
                    )
                )
            }
            return getDescriptorFromBitmap(
                createTagBitmap(
                    mContext, resource,
                    vpcGeneralIcon, null
                )
            )
        }

        if (resource.isNIOPowerSwap) {
            if (!resource.isCurrentUseful) {
                return getDescriptorFromBitmap(
                    createTagBitmap(
                        mContext, resource,
                        powerSwapInvalidIcon, null
                    )
                )
            } else {
                // levelPowerSwapIcons has no GENERAL entry, so a useful power swap with GENERAL or
                // null level falls back to powerSwapHighIcon.
                return levelPowerSwapIcons[level]?.let {
                    getDescriptorFromBitmap(
                        createTagBitmap(
                            mContext, resource,
                            it, null
                        )
                    )
                } ?: getDescriptorFromBitmap(
                    createTagBitmap(
                        mContext, resource,
                        powerSwapHighIcon, null
                    )
                )
            }
        }

        // Swap clones get the plain fake icon without a tag bitmap.
        if (resource.hasSwapClone()) {
            return getFakeDescriptor(resource.isCurrentUseful, level)
        }

        if (resource.isNIOChargeStation) {
            if (!resource.isCurrentUseful) {
                return getDescriptorFromBitmap(
                    createTagBitmap(
                        mContext, resource,
                        chargeStationInvalidIcon, null
                    )
                )
            } else {
                return levelIconResIds.get(level)?.let {
                    getDescriptorFromBitmap(
                        createTagBitmap(
                            mContext, resource,
                            it, null
                        )
                    )
                } ?: getDescriptorFromBitmap(
                    createTagBitmap(
                        mContext, resource,
                        chargeStationGeneralIcon, null
                    )
                )
            }
        }

        // A non-useful other charge station uses recommendLowIcon. A useful one picks its icon by
        // level and falls back to recommendGeneralIcon only for a null level, because the map
        // holds all three levels.
        if (resource.isOtherChargeStation) {
            if (!resource.isCurrentUseful) {
                return getDescriptorFromBitmap(
                    createTagBitmap(
                        mContext, resource,
                        recommendLowIcon, resource.chargerTotalNumber.toString()
                    )
                )
            } else {
                return levelRecommendIcons.get(level)?.let {
                    getDescriptorFromBitmap(
                        createTagBitmap(
                            mContext, resource,
                            it, resource.chargerTotalNumber.toString()
                        )
                    )

                } ?: getDescriptorFromBitmap(
                    createTagBitmap(
                        mContext, resource,
                        recommendGeneralIcon, resource.chargerTotalNumber.toString()
                    )
                )
            }
        }
        return null
    }

    /**
     * Horizontal anchor for recommended markers; the bottom edge is always the anchor point. An
     * untagged icon is centred (0.5). A tagged LOW icon uses 0.3. A tagged icon that is useful, or
     * has unknown usefulness, uses 0.2. Any other tagged icon uses 0.5. For example, a tagged HIGH
     * resource that is useful puts the map point 20% across the bitmap from the left.
     */
    fun computeAnchor(
        resource: RecommendResource?,
        level: RecommendationLevel?,
        useful: Boolean?
    ): Pair<Float, Float> {

        if (resource == null || resource.recommendReasonTag.isNullOrEmpty()) {
            return Pair(0.5f, 1.0f)
        }
        if (level == RecommendationLevel.LOW) {
            return Pair(0.3f, 1.0f)
        }
        if (useful == null || useful) {
            return Pair(0.2f, 1.0f)
        } else {
            return Pair(0.5f, 1.0f)
        }

    }

    /**
     * For a useful resource the icon comes from levelIconResIds, which covers all three levels, so
     * the general icon is only the fallback for a null level.
     */
    fun getNioStationDescriptor(
        useful: Boolean,
        level: RecommendationLevel?
    ): BitmapDescriptor {
        if (!useful) {
            return getDescriptorFromResource(chargeStationInvalidIcon)
        } else {
            return levelIconResIds[level]?.let {
                getDescriptorFromResource(it)
            } ?: getDescriptorFromResource(chargeStationGeneralIcon)
        }
    }

    /**
     * The level is not used; only usefulness chooses between the two icons.
     */
    fun getVpcDescriptor(useful: Boolean, level: RecommendationLevel?): BitmapDescriptor {

        if (!useful) {
            return getDescriptorFromResource(vpcLowIcon)
        } else {
            return getDescriptorFromResource(vpcGeneralIcon)
        }
    }

    fun getPowerSwapDescriptor(
        useful: Boolean,
        level: RecommendationLevel?
    ): BitmapDescriptor {
        if (!useful) {
            return getDescriptorFromResource(powerSwapInvalidIcon)
        } else {
            return levelPowerSwapIcons[level]?.let {
                getDescriptorFromResource(it)
            } ?: getDescriptorFromResource(powerSwapHighIcon)
        }
    }

    /**
     * Only a useful resource with HIGH level gets the high fake icon. Every other case, including
     * GENERAL and null level, gets powerSwapFakeInvalidIcon.
     */
    fun getFakeDescriptor(useful: Boolean, level: RecommendationLevel?): BitmapDescriptor {
        if (!useful) {
            return getDescriptorFromResource(powerSwapFakeInvalidIcon)
        } else {
            return levelFakeIcons[level]?.let {
                getDescriptorFromResource(it)
            } ?: getDescriptorFromResource(powerSwapFakeInvalidIcon)
        }
    }

    /**
     * Draws the charger count on the shared iconGenerator, or "-" when the count is null. Text
     * size and background are set right before makeIcon, because earlier calls leave their own
     * settings behind. Resources that are not useful always use the low background at 13.5.
     */
    fun getChargeStationDescriptor(
        useful: Boolean,
        chargeCount: Int?,
        level: RecommendationLevel?
    ): BitmapDescriptor {

        if (!useful) {
            iconGenerator.setTextSize(13.5f)
            iconGenerator.setBackground(ItemMarker.nioMarkerLowR)
            if (chargeCount == null) {
                return getZoomedDescriptor(iconGenerator.makeIcon("-"))
            }
            return getZoomedDescriptor(iconGenerator.makeIcon(chargeCount.toString()))
        } else {
            iconGenerator.setTextSize(levelTextSizes.get(level) ?: 13.5f)
            // An unknown or null level uses the general background; every level present in
            // levelDrawables gets its own background.
            iconGenerator.setBackground(levelDrawables.get(level) ?: ItemMarker.nioMarkerGeneralR)
            if (chargeCount == null) {
                return getZoomedDescriptor(iconGenerator.makeIcon("-"))
            }
            return getZoomedDescriptor(iconGenerator.makeIcon(chargeCount.toString()))
        }
    }

    /**
     * Resets the content view, text style and circle background on every call, because
     * mergeIconGenerator is shared. It shows the power's charger_total_number converted with
     * toString.
     */
    fun getMergeDescriptor(data: MarkerData): BitmapDescriptor {
        val resource = data.power()
        mergeIconGenerator.setContentView(createTextView(mContext))
        mergeIconGenerator.setTextAppearance(R.style.MergeIcon_TextAppearance)
        mergeIconGenerator.setBackground(createCircleDrawable())
        return getZoomedDescriptor(mergeIconGenerator.makeIcon(resource?.charger_total_number.toString()))
    }

    /**
     * Similar to getResourceIcon, but here the power swap is checked before the equipment owner,
     * and the fake check uses hasFakeClone. A null power makes every check false, so the result is
     * null.
     */
    fun getPowerDescriptor(
        power: AroundResource.Power?,
        level: RecommendationLevel?
    ): BitmapDescriptor? {

        if (power?.isRedPackResourceActivity == true) {
            return getDescriptorFromResource(redPackIcon)
        }
        if (power?.isDisResourceActivity == true) {
            return getDescriptorFromResource(discountIcon)
        }
        return when {
            power?.isNIOPowerSwap == true -> getPowerSwapDescriptor(power.is_current_useful(), level)
            power?.isEquipmentOwnerId == true -> getVpcDescriptor(power.is_current_useful(), level)
            power?.hasFakeClone == true -> getFakeDescriptor(power.is_current_useful(), level)
            power?.isNIOChargeStation == true -> getNioStationDescriptor(power.is_current_useful(), level)
            power?.isOtherChargeStation == true -> getChargeStationDescriptor(
                power.is_current_useful(), power.charger_total_number,
                level
            )
            else -> null
        }
    }

    /**
     * Icons made by the generators are scaled by the current zoom, like the resource icons.
     */
    private fun getZoomedDescriptor(bitmap: Bitmap): BitmapDescriptor {
        return BitmapDescriptorFactory.fromBitmap(scaleBitmap(bitmap))
    }

    /**
     * Removes each marker from the map before clearing the list, so later lookups and refreshes
     * never see removed markers. Markers in tagMarkers are left alone.
     */
    fun clearMarkers() {
        for (marker in markers) {
            marker.remove()
        }
        markers.clear()
    }

    fun clearTagMarkers() {
        for (marker in tagMarkers) {
            marker.remove()
        }
        tagMarkers.clear()
    }

    /**
     * Returns a new list with markers first and tagMarkers after; changes to it do not affect
     * either field.
     */
    fun getAllMarkers(): List<Marker> {
        return markers + tagMarkers
    }

    /**
     * Adds each MarkerData as a map marker with that data as its tag, then always calls
     * refreshMarkerIcons, even for a null list, so existing markers are also resized and their
     * alpha updated. Earlier markers are not cleared here.
     */
    fun addMarkers(eMarkers: List<MarkerData>?, level: Float?) {

        if (eMarkers != null) {

            for (data in eMarkers) {
                markers.add(map.addMarker(buildMarkerOptions(data)).apply {
                    tag = data
                })
            }
        }
        refreshMarkerIcons(level)

    }

    /**
     * Markers appear on the map at once, but they join tagMarkers only when the timer fires.
     * clearTagMarkers or findTagMarkerById called before then does not see this batch.
     */
    fun updateAroundResource(aMarkers: List<MarkerData>?) {
        var waitList = mutableListOf<Marker>()
        if (aMarkers != null) {
            for (data in aMarkers) {
                map.addMarker(buildBasicOptions(data)).apply {
                    tag = data
                }.let {
                    waitList.add(it)
                }
            }
        }
        // The move into tagMarkers runs on the main thread after 100 ms; errors are ignored and
        // the subscription is not kept.
        Observable.timer(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    tagMarkers.addAll(waitList)
                },
                {
                }
            )

    }

    /**
     * What a marker stands for: a recommended resource (drawn in the high layer) or a resource
     * around the camera (a single one or a merged point). Markers carry it as their tag.
     */
    class MarkerData(val recommend: Any?, val power: Any?, val isCluster: Boolean = false) {
        /**
         * This is true for any non-null recommend, even one that is not a RecommendResource,
         * whereas isHighLayer requires the cast to succeed.
         */
        val isRecommend: Boolean
            get() = recommend != null

        fun recommendResource(): RecommendResource? = recommend as? RecommendResource

        fun power(): AroundResource.Power? = power as? AroundResource.Power

        /**
         * The recommend position wins; the power position is used only when there is no
         * RecommendResource.
         */
        fun position(): LatLng? = recommendResource()?.position ?: power()?.position

        fun level(): RecommendationLevel? = recommendResource()?.recommendationLevel ?: power()?.recommendationLevel

        /**
         * A merged point is either flagged as a cluster or reported as merged by its power.
         */
        fun isMerged(): Boolean = isCluster || power()?.isMerged == true

        fun isHighLayer(): Boolean = recommendResource() != null

        /**
         * Every predicate below reads the recommend resource first and ignores the power whenever
         * a RecommendResource is present. For example, with a recommend resource that is not
         * useful and a useful power, isUseful returns false. With neither present, every predicate
         * returns false.
         */
        fun isUseful(): Boolean = recommendResource()?.isCurrentUseful ?: power()?.is_current_useful() ?: false

        fun isRedPack(): Boolean = recommendResource()?.hasRedPackActivity() ?: power()?.isRedPackResourceActivity ?: false

        /**
         * When a recommend resource is present, a coupon gift counts as a discount; for a power
         * only isDisResourceActivity counts.
         */
        fun isDiscount(): Boolean = recommendResource()?.let { it.hasDiscountActivity() || it.hasCouponGiftActivity() }
            ?: power()?.isDisResourceActivity ?: false

        fun isEquipmentOwner(): Boolean = recommendResource()?.isEquipmentOwner ?: power()?.isEquipmentOwnerId ?: false

        fun isPowerSwap(): Boolean = recommendResource()?.isNIOPowerSwap ?: power()?.isNIOPowerSwap ?: false

        fun isFake(): Boolean = recommendResource()?.isFake ?: power()?.hasFakeClone ?: false

        fun isChargeStation(): Boolean = recommendResource()?.isNIOChargeStation ?: power()?.isNIOChargeStation ?: false

        fun isOtherChargeStation(): Boolean = recommendResource()?.isOtherChargeStation ?: power()?.isOtherChargeStation ?: false
    }
}
