/*
 * loadDetail sends the detail request and the contract request side by side, and passes each reply
 * to the attached CarDetailActivity. downloadContract marks the page as loading, asks for the
 * storage permission and hands the contract and order number to
 * ContractDownloadPermissionCallback. The static _access$ methods build the target file, return
 * the API, return the attached view, and copy a stream into a file.
 */
package com.nio.vomorderuisdk.feature.order.details.cardetail;

import android.Manifest;

import com.nio.vomorderuisdk.data.api.IntentOrderApi;
import com.nio.vomorderuisdk.feature.order.details.model.cardetail.ContractInfo;
import com.nio.vomuicore.base.BasePresenterMvp;
import com.nio.vomuicore.utils.context.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

import cn.com.evsano.permission.NPermissions;

/**
 * Loads a car order's detail and contracts, and downloads a contract (after the storage
 * permission) into the app's files, one folder per order, then opens it.
 */
public class CarMorePresenter extends BasePresenterMvp<CarDetailActivity> {

    /**
     * For example, fileName loan and orderNo 123 give contracts/123/loan.pdf under getFilesDir().
     * mkdirs returns false when the folder already exists, and the path can still be used.
     */
    static File _access$100(CarMorePresenter presenter, String fileName, String orderNo) {
        File folder = new File(App.getContext().getFilesDir(), "contracts/" + orderNo);
        folder.mkdirs();
        return new File(folder, fileName + ".pdf");
    }

    static IntentOrderApi _access$200(CarMorePresenter presenter) {
        return IntentOrderApi.get();
    }

    static CarDetailActivity _access$300(CarMorePresenter presenter) {
        return presenter.getMMvpView();
    }

    static CarDetailActivity _access$400(CarMorePresenter presenter) {
        return presenter.getMMvpView();
    }

    static Boolean _access$500(CarMorePresenter presenter, File file, InputStream stream) {
        // Both streams are closed on every path. Any IOException, including one from opening the
        // file, gives false, and a copy that fails midway leaves the bytes already written in the
        // file.
        try (InputStream in = stream; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream; a 20000-byte stream is copied as 8192,
            // 8192 and 3616 bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public void loadDetail(String orderNo) {
        showLoading();
        addDisposable(IntentOrderApi.onMain(IntentOrderApi.get().getCarDetail(orderNo)).subscribe(entry -> {
            hideLoading();
            // hideLoading runs before this check, so it runs even when no view is attached any
            // more.
            if (getMMvpView() == null) {
                return;
            }
            if (entry.isSuccess()) {
                getMMvpView().showDetail(entry.getData());
            } else {
                getMMvpView().showPageMessage(null, entry.getMessage());
            }
        }, error -> {
            hideLoading();
            if (getMMvpView() != null) {
                getMMvpView().showNetErrorView(null);
            }
        }));
        // The contracts request shows no loading; an unsuccessful reply or an error leaves the
        // list as it was.
        addDisposable(IntentOrderApi.onMain(IntentOrderApi.get().getContracts(orderNo)).subscribe(entry -> {
            if (getMMvpView() != null && entry.isSuccess()) {
                getMMvpView().showContracts(entry.getData());
            }
        }, error -> {
        }));
    }

    public void downloadContract(ContractInfo info, String orderNo) {
        // A view must be attached. loading stays true, and contract taps are dropped, until
        // setLoading(false) is called.
        getMMvpView().setLoading(true);
        NPermissions.with(getMMvpView()).permissions(Collections.singletonList(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .request(new ContractDownloadPermissionCallback(this, info, orderNo));
    }
}
