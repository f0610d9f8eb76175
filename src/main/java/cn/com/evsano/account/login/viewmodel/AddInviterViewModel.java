/*
 * Looks up and confirms the inviter of the account, and shows each step on LiveData the screen
 * observes. loading goes true when a call starts and false when it ends, however it ends.
 * invitedUser gets the user found, and finished gets whether the invite took. onSubscribe keeps
 * each call's Disposable so that onCleared can end it.
 */
package cn.com.evsano.account.login.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.com.evsano.account.login.common.model.bean.LoginInvitedUserBean;
import cn.com.evsano.account.login.common.net.LoginHttpCore;
import cn.com.evsano.common.base.utils.ToastUtil;
import cn.com.evsano.account.AppEnv;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Adding the user who invited this account: the inviter is looked up by number, shown, then
 * confirmed. The screen follows invitedUser, loading and finished.
 */
public class AddInviterViewModel extends ViewModel {

    public final MutableLiveData<LoginInvitedUserBean> invitedUser = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> finished = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * LiveData's setValue must run on the main thread, here and in the handlers below.
     */
    void onSubscribe(Disposable disposable) {
        disposables.add(disposable);
        loading.setValue(true);
    }

    @SuppressWarnings("unchecked")
    private io.reactivex.functions.Consumer<Disposable> subscribeConsumer() {
        return new AddInviterViewModel$$Lambda$3(this);
    }

    private void onError(Throwable e) {
        loading.setValue(false);
        // The toast shows the error's own message.
        ToastUtil.show(AppEnv.getAppContext(), e.getMessage());
    }

    public void findInviter(String mobile) {
        LoginHttpCore.checkInviter(mobile)
                .doOnSubscribe(subscribeConsumer())
                .subscribe(user -> {
                    loading.setValue(false);
                    invitedUser.setValue(user);
                }, this::onError);
    }

    /** The captcha the answer may ask for is met on this activity; cancelled, the inviter stays to confirm. */
    public void confirmInviter(android.app.Activity activity, LoginInvitedUserBean user) {
        LoginHttpCore.confirmInviter(activity, user.getAccountId())
                .doOnSubscribe(subscribeConsumer())
                .subscribe(result -> {
                    loading.setValue(false);
                    // finished carries the server's hasInvited, which may be false.
                    finished.setValue(result.hasInvited());
                }, this::onError, () -> loading.setValue(false));
    }

    @Override
    protected void onCleared() {
        // Ends the calls still running, so their results never reach the LiveData.
        disposables.dispose();
    }
}
