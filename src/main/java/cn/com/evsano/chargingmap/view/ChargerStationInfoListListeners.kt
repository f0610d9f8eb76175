/*
 * Click and observer objects for the station's connector-list page, each holding the activity it
 * acts on. The phone button reads the connector detail from the activity's shared view model
 * instead of keeping a copy. It therefore dials whatever detail is loaded at the moment of the
 * click.
 */
package cn.com.evsano.chargingmap.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.Observer
import cn.com.evsano.chargingmap.viewmodel.ChargingPileListAndOperationViewModel
import cn.com.evsano.common.base.utils.ToastUtil

/** The connector list's back button: closes the page. */
internal class InitBackClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}

/** The connector list's phone button: dials the station operator, once the list has loaded. */
internal class InitOptClickListener(private val activity: ChargerStationInfoListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = ChargingPileListAndOperationViewModel.get(activity)
        val phone = viewModel.getConnectorInfoDetail().value?.operatorPhone
        // Covers both a detail that has not loaded yet and one without a phone number; either way
        // the user is told and nothing is dialled.
        if (phone.isNullOrBlank()) {
            ToastUtil.show(activity, "暂无运营商电话")
            return
        }
        // ACTION_DIAL opens the dialler with the number filled in, so no call is placed without
        // the user.
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }
}

/** Shows the message of a connector request that failed. */
internal class InitObserver(private val activity: Activity) : Observer<String> {
    override fun onChanged(message: String?) {
        if (!message.isNullOrBlank()) {
            ToastUtil.show(activity, message)
        }
    }
}
