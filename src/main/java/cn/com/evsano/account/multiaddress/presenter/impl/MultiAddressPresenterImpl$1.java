/*
 * Receives the address list answer for the list presenter. On success it turns the beans into rows
 * and shows them with the limit; on failure it shows a toast. Nothing is shown once the presenter
 * has no view.
 */
package cn.com.evsano.account.multiaddress.presenter.impl;

import cn.com.evsano.account.R;
import cn.com.evsano.account.multiaddress.model.bean.AddressBean;
import cn.com.evsano.account.multiaddress.presenter.MultiAddressPresenter$View;
import retrofit.nio.rx2.NNetworkObserver;
import retrofit.nio.rx2.NServiceException;

class MultiAddressPresenterImpl$1 extends NNetworkObserver<AddressBean> {
    final MultiAddressPresenterImpl presenter;

    MultiAddressPresenterImpl$1(MultiAddressPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(AddressBean bean) {
        MultiAddressPresenter$View view = MultiAddressPresenterImpl.accessView(presenter);
        if (view != null) {
            view.showAddresses(MultiAddressPresenterImpl.accessConvertToModels(presenter, bean.addresses), bean.max_count);
        }
    }

    @Override
    protected void onFailure(NServiceException e) {
        new MultiAddressPresenterImpl$1$$Lambda$0(this).accept(e);
    }

    /**
     * Server refusals show the server's display text; anything else, including the transport
     * errors the http core wraps, shows the fixed network error text.
     */
    void handleError(NServiceException e) {
        if (e.isServiceError()) {
            MultiAddressPresenterImpl.accessShowToast(presenter, e.displayMessage());
        } else {
            MultiAddressPresenterImpl.accessShowToastRes(presenter, R.string.multi_address_network_error);
        }
    }
}
