/*
 * Keeps a list of items and, on each cluster call, rebuilds one marker per item. A LinkedHashMap
 * records which item each marker stands for. No grouping is done: every item gets its own marker.
 * Taps reach onMarkerClick, which looks up the tapped marker and hands its item to the listener.
 */
package cn.com.evsano.map.android.clustering

import android.content.Context
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions

/**
 * Puts its items on the map, one marker each (drawn with the icon [iconOf] gives), and hands the
 * item of a tapped marker to its listener. Set it as the map's marker click listener.
 */
class ClusterManager<T : ClusterItem>(val context: Context, private val map: TencentMap) : TencentMap.OnMarkerClickListener {

    interface OnClusterItemClickListener<T : ClusterItem> {
        fun onClusterItemClick(item: T): Boolean
    }

    private val items = ArrayList<T>()
    private val markers = LinkedHashMap<Marker, T>()
    private var itemClickListener: OnClusterItemClickListener<T>? = null
    var iconOf: ((T) -> BitmapDescriptor?)? = null

    fun setOnClusterItemClickListener(listener: OnClusterItemClickListener<T>?) {
        itemClickListener = listener
    }

    fun addItems(list: Collection<T>) {
        // addItems and clearItems change only the list; the map shows the change after the next
        // cluster call.
        items.addAll(list)
    }

    fun clearItems() {
        items.clear()
    }

    /** Shows the items now held: the markers of earlier items go. */
    fun cluster() {
        markers.keys.forEach { it.remove() }
        markers.clear()
        for (item in items) {
            val options = MarkerOptions(item.position)
            // Without iconOf, or when it gives null for an item, the marker keeps the map's
            // default icon.
            iconOf?.invoke(item)?.let { options.icon(it) }
            markers[map.addMarker(options)] = item
        }
    }

    /**
     * A linear search by identity, not equals. It returns null when the item was never clustered
     * or when a later cluster call has replaced its marker.
     */
    fun getMarker(item: T): Marker? = markers.entries.firstOrNull { it.value === item }?.key

    override fun onMarkerClick(marker: Marker): Boolean {
        val item = markers[marker] ?: return false
        // Returns false, which leaves the tap to the map's default handling, when the marker is
        // not in the map or no listener is set.
        return itemClickListener?.onClusterItemClick(item) ?: false
    }
}
