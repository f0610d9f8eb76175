/*
 * Reports the reply to a request that makes an address the default. On success, the presenter's
 * view hears onDefaultAddressSet with the id given at construction, but only if the view is still
 * there. On failure, a toast explains why.
 */
package cn.com.evsano.account.multiaddress.presenter.impl;

import cn.com.evsano.account.R;
import cn.com.evsano.account.multiaddress.presenter.MultiAddressPresenter$View;
import retrofit.nio.rx2.NNetworkObserver;
import retrofit.nio.rx2.NServiceException;

class MultiAddressPresenterImpl$3 extends NNetworkObserver<Object> {
    final MultiAddressPresenterImpl presenter;
    final int id;

    MultiAddressPresenterImpl$3(MultiAddressPresenterImpl presenter, int id) {
        this.presenter = presenter;
        this.id = id;
    }

    @Override
    protected void onSuccess(Object o) {
        MultiAddressPresenter$View view = MultiAddressPresenterImpl.accessView(presenter);
        if (view != null) {
            view.onDefaultAddressSet(id);
        }
    }

    @Override
    protected void onFailure(NServiceException e) {
        // A service error carries the server's own message to show. Any other failure gets the
        // generic network error text instead.
        if (e.isServiceError()) {
            MultiAddressPresenterImpl.accessShowToast(presenter, e.displayMessage());
        } else {
            MultiAddressPresenterImpl.accessShowToastRes(presenter, R.string.multi_address_network_error);
        }
    }
}
