/*
 * Copies NomiMomentCreateActivity's vehicle id and Parcelable moment config from its intent into
 * its fields when the router injects it; an absent extra leaves null.
 */
package com.calrario.nomi.moment;

import com.alibaba.android.arouter.facade.template.ISyringe;

/** The router's injector of NomiMomentCreateActivity's extras, written as its compiler would. */
public class NomiMomentCreateActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    NomiMomentCreateActivity substitute = (NomiMomentCreateActivity)target;
    substitute.vid = substitute.getIntent().getStringExtra("android.intent.extra.VEHICLE_ID");
    substitute.config = substitute.getIntent().getParcelableExtra("extra.nomi.moment.config");
  }
}
