/*
 * Rx observer for a request whose BaseModel<Void> reply carries no payload. On subscribe it
 * registers the Disposable with its PoiLocationListActivity. Each next value counts as success and
 * reloads that activity's locations. The empty onComplete and onError bodies do nothing, so a
 * failed request leaves the list unchanged.
 */
package cn.com.evsano.poi.ui;

import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.data.api.rx2.ConsumerObserver;

import io.reactivex.disposables.Disposable;

class PoiLocationListActivityObserver extends ConsumerObserver<BaseModel<Void>> {

    final PoiLocationListActivity activity;

    PoiLocationListActivityObserver(final PoiLocationListActivity poiLocationListActivity) {
        this.activity = poiLocationListActivity;
    }

    @Override
    public void onComplete() {
    }

    protected void onError(final int errorCode, final String errorMessage, final String body, final BaseModel<?> errorModel) {
    }

    public void onSuccess(final BaseModel<Void> result) {
        PoiLocationListActivity.reloadLocations(activity);
    }

    @Override
    public void onNext(final BaseModel<Void> o) {
        onSuccess(o);
    }

    @Override
    public void onSubscribe(final Disposable d) {
        PoiLocationListActivity.addDisposable(activity, d);
    }
}
