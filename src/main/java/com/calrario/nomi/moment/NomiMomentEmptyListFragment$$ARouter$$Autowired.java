/*
 * Fills a NomiMomentEmptyListFragment's vehicleId from its arguments. inject looks up the
 * SerializationService through ARouter, casts the target, reads the VEHICLE_ID string extra and
 * logs an error when the value is missing.
 */
package com.calrario.nomi.moment;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NomiMomentEmptyListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NomiMomentEmptyListFragment substitute = (NomiMomentEmptyListFragment)target;
    // The target must be a NomiMomentEmptyListFragment with a non-null arguments Bundle, or the
    // cast or the getString call throws.
    substitute.vehicleId = substitute.getArguments().getString("android.intent.extra.VEHICLE_ID");

    // A missing extra leaves vehicleId null; it is only logged, and injection still returns
    // normally.
    if (null == substitute.vehicleId) {
      Log.e("ARouter::", "The field 'vid' is null, in class '" + NomiMomentEmptyListFragment.class.getName() + "!");
    }
  }
}
