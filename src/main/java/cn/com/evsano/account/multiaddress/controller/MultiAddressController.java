/*
 * Turns the address calls into Callback answers, so callers need no RxJava. Get and save share one
 * observer type built around the callback. Delete reports failure as code -1 with the server's
 * message, or with an empty one.
 */
package cn.com.evsano.account.multiaddress.controller;

import cn.com.evsano.account.api.Callback;
import cn.com.evsano.account.multiaddress.model.bean.AddressInfoBean;
import cn.com.evsano.account.multiaddress.net.MultiAddressHttpCore;
import retrofit.nio.rx2.NNetworkObserver;
import retrofit.nio.rx2.NServiceException;

/**
 * One address's calls, answered through a Callback.
 */
public class MultiAddressController {

    public void getAddressInfo(int id, Callback<AddressInfoBean> callback) {
        MultiAddressHttpCore.getAddress(id).subscribe(new MultiAddressController$1(this, callback));
    }

    public void saveAddress(int id, String name, String phone, String province, String city, String county,
                            String detail, boolean isDefault, Callback<AddressInfoBean> callback) {
        MultiAddressHttpCore.saveAddress(id, name, phone, province, city, county, detail, isDefault)
                .subscribe(new MultiAddressController$1(this, callback));
    }

    public void deleteAddress(int id, Callback<Object> callback) {
        MultiAddressHttpCore.deleteAddress(id).subscribe(new NNetworkObserver<Object>() {
            // o is the deleted id when the reply carried no data, as the http core falls back to
            // it.
            @Override
            protected void onSuccess(Object o) {
                callback.onSuccess(o);
            }

            @Override
            protected void onFailure(NServiceException e) {
                // A network failure has no service message, so the callback gets "" and can tell
                // it from a refusal by the server.
                callback.onFailure(-1, e.isServiceError() ? e.getServiceMessage() : "");
            }
        });
    }
}
