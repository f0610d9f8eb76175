/*
 * Observer for the permission request whose only work is stamping the current time into
 * ImPreferences.LAST_REDPACKET_PERISSION_REQUEST_TIME; subscription, errors and completion do
 * nothing.
 */
package cn.com.evsano.redpacket;

import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.im.config.ImPreferences;

import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** The red packet permission answer: a granted one is not asked again for five minutes. */
class RedPacketPresenter$2 implements Observer<BaseModel<JsonObject>> {
    final RedPacketPresenter presenter;

    RedPacketPresenter$2(RedPacketPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseModel<JsonObject> model) {
        // A null model, a failed answer or an error leaves the stamp unchanged, so only a granted
        // answer moves it forward.
        if (model != null && model.isSuccess()) {
            ImPreferences.LAST_REDPACKET_PERISSION_REQUEST_TIME.set(System.currentTimeMillis());
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
