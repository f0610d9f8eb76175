/*
 * RxJava Consumer bound to one UpdateUserHobbyPresenterImpl that casts each received item to
 * Throwable and passes it to that presenter's c.
 */
package cn.com.evsano.account.login.presenter;

import io.reactivex.functions.Consumer;

final /* synthetic */ class UpdateUserHobbyPresenterImpl$$Lambda$1 implements Consumer {
    private final UpdateUserHobbyPresenterImpl arg$1;

    UpdateUserHobbyPresenterImpl$$Lambda$1(UpdateUserHobbyPresenterImpl updateUserHobbyPresenterImpl) {
        this.arg$1 = updateUserHobbyPresenterImpl;
    }

    @Override
    public void accept(Object obj) {
        // A non-Throwable item fails here with ClassCastException.
        this.arg$1.c((Throwable) obj);
    }
}
