/*
 * Copies AuthorizationAccountsActivity's intent extras into its fields when ARouter.inject is
 * called on it. The strings are read directly. keyType arrives as a serialized string and needs
 * the router's SerializationService to become a VKeyType. The activity's onCreate first copies
 * deep-link query parameters into these same extras, so both ways of opening the screen fill the
 * fields.
 */
package com.calrario.key.manager;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/** The router's injector of AuthorizationAccountsActivity's extras, written as its compiler would. */
public class AuthorizationAccountsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up on every inject; it is null when the app registers no SerializationService.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AuthorizationAccountsActivity substitute = (AuthorizationAccountsActivity)target;
    substitute.vid = substitute.getIntent().getStringExtra("android.intent.extra.VEHICLE_ID");
    substitute.accountId = substitute.getIntent().getStringExtra("android.intent.extra.ACCOUNT_ID");
    // Without the service, keyType keeps its current value (null by default) and only an error is
    // logged.
    if (null != serializationService) {
      substitute.keyType = serializationService.parseObject(substitute.getIntent().getStringExtra("key_type"),
          new AuthorizationAccountsActivity$$ARouter$$Autowired$1(this).getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'keyType' in class 'AuthorizationAccountsActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.keyId = substitute.getIntent().getStringExtra("key_id");
  }
}
