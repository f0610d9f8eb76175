/*
 * Copies intent extras into NomiMomentListActivity for ARouter. It looks up the serialization
 * service and sets vid from the vehicle id extra, logging an error when that extra is missing. It
 * then reads the refresh flag, keeping the activity's current value when the extra is absent.
 */
package com.calrario.nomi.moment

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NomiMomentListActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService:SerializationService?=null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than NomiMomentListActivity throws ClassCastException here.
        val activity = target as NomiMomentListActivity
        activity.vid = activity.intent.getStringExtra("android.intent.extra.VEHICLE_ID")
        if (activity.vid == null) {
            Log.e(
                "ARouter::",
                "The field 'vid' is null, in class '" + NomiMomentListActivity::class.java.name + "!"
            )
        }
        activity.needRefresh = activity.intent.getBooleanExtra("nml.need.refresh.list",activity.needRefresh)
    }

}
