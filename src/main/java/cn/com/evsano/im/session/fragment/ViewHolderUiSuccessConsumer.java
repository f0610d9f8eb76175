/*
 * RxJava consumer that shows the given success text as a toast when a Void-bodied Model arrives;
 * the model's content is not read.
 */
package cn.com.evsano.im.session.fragment;

import cn.com.evsano.base.BaseController;
import cn.com.evsano.base.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import retrofit.nio.rx2.Model;

class ViewHolderUiSuccessConsumer implements Consumer<Model<Void>> {

    final ViewHolderUi viewHolderUi;
    final String success;

    ViewHolderUiSuccessConsumer(ViewHolderUi viewHolderUi, String success) {
        this.viewHolderUi = viewHolderUi;
        this.success = success;
    }

    @Override
    public void accept(Model<Void> emptyModel) throws Exception {
        // The toast uses the app context from BaseController, not the view holder's context.
        ToastUtils.showToast(BaseController.getContext(), success);
    }
}
