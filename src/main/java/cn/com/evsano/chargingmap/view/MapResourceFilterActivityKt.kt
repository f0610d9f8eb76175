/*
 * Keeps the picks in an insertion-ordered set. A tap toggles an item and redraws the whole filter
 * view from filterData and that set. Saved filter data and picks are loaded before the config
 * request. The request's listener then reaches back through the top-level accessors to update
 * filterData, the view and the loading view. Confirming saves the set in its order and returns
 * RESULT_OK with no data, so the map reads the saved picks itself.
 */
package cn.com.evsano.chargingmap.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.com.evsano.chargingmap.data.MapResourceFilterItemData
import cn.com.evsano.chargingmap.data.MapResourceFilterViewDataFactory
import cn.com.evsano.chargingmap.data.MapresourceFilterViewData
import cn.com.evsano.common.base.views.loadingview.LoadingView
import cn.com.evsano.map.R
import io.reactivex.disposables.Disposable

/**
 * The map's resource filter (started for a result from the map): the choices the service
 * configures, those picked before marked; confirming keeps the picks and the map shows only those.
 */
class MapResourceFilterActivityKt : AppCompatActivity() {
    internal var filterData: MapresourceFilterViewData? = null
    /**
     * A linked set: a pick cannot appear twice, and the saved order follows the order of the taps.
     */
    internal val selectedItems = linkedSetOf<MapResourceFilterItemData>()
    internal lateinit var filterView: MapResourceFilterView
    internal lateinit var loadingView: LoadingView
    private var request: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chargingmap_activity_resource_filter)
        filterView = findViewById(R.id.filter_view)
        loadingView = findViewById(R.id.loading_view)
        filterView.onItemClick = { item ->
            if (!selectedItems.remove(item)) selectedItems.add(item)
            filterView.setFilterData(filterData!!, selectedItems.toList())
        }
        findViewById<View>(R.id.confirm).setOnClickListener {
            MapResourceFilterViewDataFactory.saveSelectedItems(this, selectedItems.toList())
            setResult(RESULT_OK)
            finish()
        }
        filterData = MapResourceFilterViewDataFactory.savedFilterData(this)
        selectedItems.addAll(MapResourceFilterViewDataFactory.selectedItems(this))
        loadingView.showLoading()
        request = MapResourceFilterViewDataFactory.requestFilterConfig(FilterConfigRequestListener(this))
    }

    override fun onDestroy() {
        // Disposing keeps a pending config answer from reaching the destroyed page.
        request?.dispose()
        super.onDestroy()
    }
}

/**
 * Accessors for code outside the class, such as the config request's listener.
 */
internal fun filterData(activity: MapResourceFilterActivityKt) = activity.filterData

internal fun setFilterData(activity: MapResourceFilterActivityKt, data: MapresourceFilterViewData) {
    activity.filterData = data
}

internal fun filterView(activity: MapResourceFilterActivityKt): MapResourceFilterView? = activity.filterView

/**
 * Returns the live set itself, not a copy.
 */
internal fun filterItems(activity: MapResourceFilterActivityKt): Set<MapResourceFilterItemData>? = activity.selectedItems

internal fun loadingView(activity: MapResourceFilterActivityKt): LoadingView? = activity.loadingView

/** The filter's title and its choices, the picked ones marked; a tap goes to onItemClick. */
class MapResourceFilterView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var onItemClick: ((MapResourceFilterItemData) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun setFilterData(data: MapresourceFilterViewData, selected: List<MapResourceFilterItemData>?) {
        // Every row is rebuilt on each call, so a single tap redraws the title and all choices.
        removeAllViews()
        // Padding values are raw pixels, not dp.
        addView(TextView(context).apply { text = data.title; setPadding(16, 16, 16, 16) })
        for (item in data.filter) {
            addView(TextView(context).apply {
                text = item.name
                setPadding(32, 16, 32, 16)
                // A row is matched with contains, so item equality decides which rows show as
                // picked; a null list marks none.
                isSelected = selected?.contains(item) == true
                setTextColor(if (isSelected) Color.WHITE else Color.parseColor("#363C54"))
                setBackgroundColor(if (isSelected) Color.parseColor("#00BEBE") else Color.TRANSPARENT)
                setOnClickListener { onItemClick?.invoke(item) }
            })
        }
    }
}
