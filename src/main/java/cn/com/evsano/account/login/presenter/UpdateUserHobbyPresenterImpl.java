/*
 * Saves the chosen hobby ids to the profile as one comma-joined "hobbies" field. The caller's
 * consumer gets the result, and release must be called to drop a request still running.
 */
package cn.com.evsano.account.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import cn.com.evsano.account.login.common.net.LoginHttpCore;
import cn.com.evsano.common.base.utils.ToastUtil;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * Saves the hobbies chosen (their ids) to the profile; a refusal is shown.
 */
public class UpdateUserHobbyPresenterImpl {

    private final Context context;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public UpdateUserHobbyPresenterImpl(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public void saveHobbies(List<String> hobbyIds, Consumer<Object> onSaved) {
        // The ids are joined with commas, so ["3", "7"] is sent as "3,7". An empty list sends an
        // empty string.
        disposables.add(LoginHttpCore.updateProfile("hobbies", TextUtils.join(",", hobbyIds))
                .subscribe(onSaved, new UpdateUserHobbyPresenterImpl$$Lambda$1(this)));
    }

    /**
     * Shows the throwable's message as a toast on the context this was built with.
     */
    void c(Throwable throwable) {
        ToastUtil.show(context, throwable.getMessage());
    }

    /**
     * Disposes the pending save; afterwards neither onSaved nor the toast runs.
     */
    public void release() {
        disposables.dispose();
    }
}
