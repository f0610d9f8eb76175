/*
 * Observer for SecurityManager.checkRisk that holds the tapped message item, so a non-risky answer
 * can hand it to presenter.loadRedPacketStatus; a risky answer and any error each end with a toast
 * shown from BaseController's context, and the status is then never loaded.
 */
package cn.com.evsano.redpacket;

import cn.com.evsano.base.BaseController;
import cn.com.evsano.base.utils.ToastUtils;
import cn.com.evsano.im.presentation.model.UIMessage;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** The anti-fraud answer: a safe device goes on to the red packet's status, a risky one is told no. */
class RedPacketPresenter$3 implements Observer<Boolean> {
    final RedPacketPresenter presenter;
    final UIMessage item;

    RedPacketPresenter$3(RedPacketPresenter presenter, UIMessage item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Boolean risky) {
        if (risky) {
            ToastUtils.show(BaseController.getContext(), R.string.red_packet_risky);
        } else {
            presenter.loadRedPacketStatus(item);
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed risk call is shown as a failed status load, not as the risky text.
        ToastUtils.show(BaseController.getContext(), R.string.red_packet_status_get_fail);
    }

    @Override
    public void onComplete() {
    }
}
