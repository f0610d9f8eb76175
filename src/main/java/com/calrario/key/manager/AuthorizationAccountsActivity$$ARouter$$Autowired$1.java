/*
 * TypeWrapper subclass that fixes the type argument to VKeyType, so that generic type can be read
 * from its superclass at runtime. It only keeps the enclosing autowired object and adds no
 * behaviour.
 */
package com.calrario.key.manager;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.calrario.key.manager.bean.VKeyType;

class AuthorizationAccountsActivity$$ARouter$$Autowired$1 extends TypeWrapper<VKeyType> {
    final /* synthetic */ AuthorizationAccountsActivity$$ARouter$$Autowired this$0;

    AuthorizationAccountsActivity$$ARouter$$Autowired$1(AuthorizationAccountsActivity$$ARouter$$Autowired autowired) {
        this.this$0 = autowired;
    }
}
