/*
 * RxJava Consumer bound to one NioPrivacyPolicyActivity that forwards each item, uncast, to that
 * activity's b.
 */
package cn.com.evsano.account.login.ui.activity;

import io.reactivex.functions.Consumer;

final /* synthetic */ class NioPrivacyPolicyActivity$$Lambda$0 implements Consumer {
    private final NioPrivacyPolicyActivity arg$1;

    NioPrivacyPolicyActivity$$Lambda$0(NioPrivacyPolicyActivity nioPrivacyPolicyActivity) {
        this.arg$1 = nioPrivacyPolicyActivity;
    }

    @Override
    public void accept(Object obj) {
        this.arg$1.b(obj);
    }
}
