/*
 * Fills VerifyIdentifyingCodeActivity's fields from its intent extras when the router injects it.
 * The extras are the ones AuthorizationAccountsActivity puts when a row is tapped. key_type was
 * sent with withObject, and is turned back into a VKeyType through the router's
 * SerializationService.
 */
package com.calrario.key.manager;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calrario.key.manager.bean.VKeyType;

/** The router's injector of VerifyIdentifyingCodeActivity's extras, written as its compiler would. */
public class VerifyIdentifyingCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VerifyIdentifyingCodeActivity substitute = (VerifyIdentifyingCodeActivity)target;
    substitute.vid = substitute.getIntent().getStringExtra("android.intent.extra.VEHICLE_ID");
    substitute.targetAccountId = substitute.getIntent().getStringExtra("target_account_id");
    substitute.subtitle = substitute.getIntent().getStringExtra("subtitle");
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps VKeyType as a type argument the service can read
      // at runtime. Without a service, keyType stays unset and nothing is logged.
      substitute.keyType = serializationService.parseObject(substitute.getIntent().getStringExtra("key_type"),
          new TypeWrapper<VKeyType>(){}.getType());
    }
    substitute.keyId = substitute.getIntent().getStringExtra("key_id");
  }
}
