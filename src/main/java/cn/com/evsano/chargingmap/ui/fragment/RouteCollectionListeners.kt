package cn.com.evsano.chargingmap.ui.fragment

import cn.com.evsano.chargingmap.adapter.RouteCollectionAdapter
import cn.com.evsano.chargingmap.data.RouteCollectionItemData
import cn.com.evsano.chargingpile.manager.RouteCollectionManager
import cn.com.evsano.common.base.utils.ToastUtil

/** The removal's outcome: the removed route leaves the list, a failure is told. */
class ResultListener(private val fragment: RouteCollectionFragment) : RouteCollectionManager.OnResultListener {
    override fun onSuccess() {
        RouteCollectionFragment.removeItem(fragment, RouteCollectionFragment.getCurrentItem(fragment))
        RouteCollectionFragment.setCurrentItem(fragment, null)
    }

    override fun onFail(message: String?) {
        ToastUtil.showToast(fragment.context, message)
    }
}

/** A long-pressed row's route becomes the one the context menu acts on. */
class ItemClickListener(private val fragment: RouteCollectionFragment) : RouteCollectionAdapter.OnItemLongClickListener {
    override fun onItemLongClick(item: RouteCollectionItemData) {
        RouteCollectionFragment.setCurrentItem(fragment, item)
    }
}
