/*
 * Acts on a successful submission of a moment config. It shows a success toast on the creation
 * fragment, then routes to the moment list for the same vehicle id. The list is opened from the
 * fragment's activity.
 */
package com.calrario.nomi.moment

import com.alibaba.android.arouter.launcher.ARouter
import com.calrario.common.showToast
import com.calrario.nomi.moment.bean.NomiMomentConfigBean
import io.reactivex.functions.Consumer

internal class SubmitFormConsumer(private val fragment:NomiMomentCreateFragment) : Consumer<NomiMomentConfigBean> {
    override fun accept(t: NomiMomentConfigBean) {
        onSubmitSuccess(t)
    }

    fun onSubmitSuccess(bean: NomiMomentConfigBean) {
        showToast(fragment, "创建成功,生效之后即可使用！")
        // The boolean extra is the one the list's autowired injector reads into needRefresh.
        ARouter.getInstance().build("/calrario/activity_nomi_moment_list")
            .withString("android.intent.extra.VEHICLE_ID",fragment.vehicleId)
            .withBoolean("nml.need.refresh.list",true)
            .navigation(fragment.requireActivity())
    }

}
