/*
 * Adapts a network observer for an address request to the account module's Callback. A successful
 * AddressInfoBean is passed straight through, and failures become onFailure calls with code -1.
 */
package cn.com.evsano.account.multiaddress.controller;

import cn.com.evsano.account.api.Callback;
import cn.com.evsano.account.multiaddress.model.bean.AddressInfoBean;

import retrofit.nio.rx2.NNetworkObserver;
import retrofit.nio.rx2.NServiceException;

class MultiAddressController$1 extends NNetworkObserver<AddressInfoBean> {
    final Callback callback;
    final MultiAddressController controller;

    MultiAddressController$1(MultiAddressController multiAddressController, Callback callback) {
        this.controller = multiAddressController;
        this.callback = callback;
    }

    @Override
    protected void onSuccess(AddressInfoBean addressInfoBean) throws Exception {
        this.callback.onSuccess(addressInfoBean);
    }

    /**
     * A service error carries the server's message and a network error carries an empty one. An
     * exception that is neither kind reaches no callback method.
     */
    protected void onFailure(NServiceException e) throws Exception {
        if (e.isServiceError()) {
            this.callback.onFailure(-1, e.getServiceMessage());
            return;
        }
        if (e.isNetworkError()) {
            this.callback.onFailure(-1, "");
            return;
        }
    }
}
