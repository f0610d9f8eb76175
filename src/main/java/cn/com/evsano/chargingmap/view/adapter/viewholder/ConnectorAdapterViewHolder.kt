/*
 * Binds one ConnectorInfo into a row, deriving the type line, state text and state colour from its
 * status, and shows the lock button only when parkLockAvailable is true. A tap on that button
 * reads the user's current location, asks the view model to lower the lock with it and the
 * station's location, and observes the returned LiveData with the context as lifecycle owner. The
 * context must therefore be a LifecycleOwner such as an activity.
 */
package cn.com.evsano.chargingmap.view.adapter.viewholder

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import cn.com.evsano.chargingmap.service.model.ChargeConnectorInfoDetail.ConnectorInfo
import cn.com.evsano.chargingmap.ui.base.DataBindRecycleViewadapter
import cn.com.evsano.chargingmap.viewmodel.ChargingPileListAndOperationViewModel
import cn.com.evsano.chargingpile.utils.LocationUtils
import cn.com.evsano.common.base.dialog.CommonAlertDialog
import cn.com.evsano.common.base.utils.ToastUtil
import cn.com.evsano.map.R
import cn.com.evsano.map.databinding.ChargingmapConnectorItemBinding
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

/**
 * One row of a station's connector list: its name, kind and power, and its state (free in teal,
 * charging with the car's charge, else grey); a connector with a parking lock offers to lower it.
 */
class ConnectorAdapterViewHolder(
    info: ConnectorInfo,
    private val context: Context,
    private val viewModel: ChargingPileListAndOperationViewModel,
    private val adapter: DataBindRecycleViewadapter,
    private val location: LatLng?
) : DataBindRecycleViewadapter.BindViewDataHolder<ConnectorInfo, ChargingmapConnectorItemBinding>(
    info, R.layout.chargingmap_connector_item
) {

    override fun bind(dataBinding: ChargingmapConnectorItemBinding, position: Int, data: ConnectorInfo) {
        dataBinding.connectorName.text = data.name
        // For example, type "DC" and power 60 give "DC · 60kW"; a null part is dropped, and both
        // null give an empty string.
        dataBinding.connectorType.text = listOfNotNull(data.type, data.power?.let { "${it}kW" }).joinToString(" · ")
        val state = when (data.status) {
            ConnectorInfo.STATUS_FREE -> data.statusDesc ?: "空闲"
            // For example, a charging connector with no statusDesc and soc 45 shows "充电中 45%"; a
            // null soc adds nothing.
            ConnectorInfo.STATUS_CHARGING -> (data.statusDesc ?: "充电中") + (data.soc?.let { " $it%" } ?: "")
            else -> data.statusDesc ?: "不可用"
        }
        dataBinding.connectorState.text = state
        // Uses the same status branches as the text, so each status has one fixed colour.
        dataBinding.connectorState.setTextColor(
            Color.parseColor(
                when (data.status) {
                    ConnectorInfo.STATUS_FREE -> "#00BEBE"
                    ConnectorInfo.STATUS_CHARGING -> "#363C54"
                    else -> "#9B9DA9"
                }
            )
        )
        // A null flag counts as false.
        dataBinding.connectorLock.visibility = if (data.parkLockAvailable == true) View.VISIBLE else View.GONE
        // The listener is replaced on every bind, so a recycled row acts on its current data.
        dataBinding.connectorLock.setOnClickListener { lowerParkingLock(data) }
    }

    /** From where the user is (none: nothing is sent); lowered or already down is told, a refusal in a dialog. */
    private fun lowerParkingLock(data: ConnectorInfo) {
        // Without a current fix nothing is sent and nothing is shown.
        val here = LocationUtils.getCurrentLocation(context).value?.latLng ?: return
        // Each tap adds another observer for the new request.
        viewModel.lowerParkingLock(data, here, location).observe(context as LifecycleOwner, Observer { result ->
            val error = result?.error
            // A null result, or a failure without an error, shows nothing.
            if (result?.isSuccess == true || error?.code == "command_lock_state_confilct") {
                ToastUtil.show(context, "操作成功，请等待地锁完全降下")
            } else if (error != null) {
                CommonAlertDialog.Builder(context).setTitle("不满足降锁条件").setMessage(error.message)
                    .setPositiveButton("我知道了", ParkLockDismissListener).create().show()
            }
        })
    }
}
