/*
 * Forwards each value that an RxJava stream hands to accept on to the view model's onSubscribe,
 * casting it to a Disposable first.
 */
package cn.com.evsano.account.login.viewmodel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class AddInviterViewModel$$Lambda$3 implements Consumer {
    private final AddInviterViewModel viewModel;

    AddInviterViewModel$$Lambda$3(AddInviterViewModel addInviterViewModel) {
        this.viewModel = addInviterViewModel;
    }

    @Override
    public void accept(Object obj) {
        this.viewModel.onSubscribe((Disposable) obj);
    }
}
