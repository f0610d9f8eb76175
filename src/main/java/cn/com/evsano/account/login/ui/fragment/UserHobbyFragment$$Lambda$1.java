/*
 * RxJava Consumer that passes each emitted object, unchanged, to the bound UserHobbyFragment's
 * handleResult method.
 */
package cn.com.evsano.account.login.ui.fragment;

import io.reactivex.functions.Consumer;

final class UserHobbyFragment$$Lambda$1 implements Consumer {
    private final UserHobbyFragment fragment;

    UserHobbyFragment$$Lambda$1(UserHobbyFragment userHobbyFragment) {
        this.fragment = userHobbyFragment;
    }

    @Override
    public void accept(Object obj) {
        this.fragment.handleResult(obj);
    }
}
