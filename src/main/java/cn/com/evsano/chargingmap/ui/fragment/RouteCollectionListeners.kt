/*
 * Route-collection callbacks that act on the fragment through its static accessors. A tap or
 * long-press records the row as the fragment's current item. A later successful removal then
 * removes exactly that recorded item and clears it. The current item is therefore shared state:
 * selection must come before removal, and a second selection made before the answer arrives
 * changes which row is removed.
 */
package cn.com.evsano.chargingmap.ui.fragment

import android.content.Intent
import cn.com.evsano.chargingmap.adapter.RouteCollectionAdapter
import cn.com.evsano.chargingmap.data.RouteCollectionItemData
import cn.com.evsano.chargingpile.RoutePlanningActivity
import cn.com.evsano.chargingpile.manager.RouteCollectionManager
import cn.com.evsano.common.base.utils.ToastUtil

/** The removal's outcome: the removed route leaves the list, a failure is told. */
class ResultListener(private val fragment: RouteCollectionFragment) : RouteCollectionManager.OnResultListener {
    override fun onSuccess() {
        // The item is read when the answer arrives, not when the request was made.
        RouteCollectionFragment.removeItem(fragment, RouteCollectionFragment.getCurrentItem(fragment))
        RouteCollectionFragment.setCurrentItem(fragment, null)
    }

    override fun onFail(message: String?) {
        ToastUtil.showToast(fragment.context, message)
    }
}

/**
 * A tapped row's route is planned again on the route screen (request 912; taken off there it answers
 * 812); a long-pressed row's route becomes the one the context menu acts on.
 */
class ItemClickListener(private val fragment: RouteCollectionFragment) : RouteCollectionAdapter.OnItemClickListener {
    override fun onItemClick(item: RouteCollectionItemData) {
        RouteCollectionFragment.setCurrentItem(fragment, item)
        // Request code 912 lets the fragment's onActivityResult tell this launch's answer apart
        // from others.
        fragment.startActivityForResult(Intent(fragment.context, RoutePlanningActivity::class.java)
            .putExtra(RoutePlanningActivity.EXTRA_POI_INFO, item.endName).putExtra(RoutePlanningActivity.EXTRA_POI_LOCATION, item.endLocation)
            .putExtra(RoutePlanningActivity.EXTRA_START_LOCATION, item.startLocation).putExtra(RoutePlanningActivity.EXTRA_ROAD_BOOK_ID, item.roadBookId), 912)
    }

    override fun onItemLongClick(item: RouteCollectionItemData) {
        RouteCollectionFragment.setCurrentItem(fragment, item)
    }
}
