/*
 * Drives the address list screen. Each public action starts a MultiAddressHttpCore request and
 * subscribes a matching observer (MultiAddressPresenterImpl$1, $2 or $3) that is given this
 * presenter. Those observers reach the view, the toast helpers and convertToModels only through
 * the static access methods below. Toasts need the view's Context, so they are dropped without
 * notice once there is no view. convertToModels turns the server's address beans into
 * MultiAddressDataModel rows.
 */
package cn.com.evsano.account.multiaddress.presenter.impl;

import android.content.Context;

import cn.com.evsano.account.multiaddress.model.MultiAddressDataModel;
import cn.com.evsano.account.multiaddress.model.bean.AddressBean$AddressesBean;
import cn.com.evsano.account.multiaddress.model.bean.AddressBean$AddressesBean$AreaBean;
import cn.com.evsano.account.multiaddress.net.MultiAddressHttpCore;
import cn.com.evsano.account.multiaddress.presenter.MultiAddressPresenter;
import cn.com.evsano.account.multiaddress.presenter.MultiAddressPresenter$View;
import cn.com.evsano.common.base.utils.ToastUtil;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

public class MultiAddressPresenterImpl implements MultiAddressPresenter {
    private MultiAddressPresenter$View view;

    public MultiAddressPresenterImpl(MultiAddressPresenter$View view) {
        this.view = view;
    }

    // Accessors used by the network observer classes
    static MultiAddressPresenter$View accessView(MultiAddressPresenterImpl impl) {
        return impl.view;
    }

    static List accessConvertToModels(MultiAddressPresenterImpl impl, List list) {
        return impl.convertToModels(list);
    }

    static void accessShowToastRes(MultiAddressPresenterImpl impl, int i) {
        impl.showToastRes(i);
    }

    static void accessShowToast(MultiAddressPresenterImpl impl, String str) {
        impl.showToast(str);
    }

    public void loadAddresses() {
        MultiAddressHttpCore.getAddresses().subscribe((Observer) new MultiAddressPresenterImpl$1(this));
    }

    private void showToast(String str) {
        Context context = getContext();
        if (context != null) {
            ToastUtil.show(context, str);
        }
    }

    private Context getContext() {
        // With no view attached there is no Context, and both toast helpers then show nothing.
        if (this.view == null) {
            return null;
        }
        return this.view.getContext();
    }

    private void showToastRes(int i) {
        Context context = getContext();
        if (context != null) {
            ToastUtil.showRes(context, i);
        }
    }

    public void deleteAddress(int i) {
        // The address id goes to the observer along with the presenter, so the result handler
        // knows which address the request was for.
        MultiAddressHttpCore.deleteAddress(i).subscribe((Observer) new MultiAddressPresenterImpl$2(this, i));
    }

    public void setDefaultAddress(int i) {
        MultiAddressHttpCore.setDefaultAddress(i).subscribe((Observer) new MultiAddressPresenterImpl$3(this, i));
    }

    /**
     * Never returns null: a null input gives an empty list, and null entries are skipped rather
     * than copied.
     */
    private List<MultiAddressDataModel> convertToModels(List<AddressBean$AddressesBean> list) {
        ArrayList arrayList = new ArrayList();
        if (list == null) {
            return arrayList;
        }
        for (AddressBean$AddressesBean next : list) {
            if (next != null) {
                MultiAddressDataModel multiAddressDataModel = new MultiAddressDataModel();
                multiAddressDataModel.name = next.name;
                multiAddressDataModel.phone = next.phone;
                multiAddressDataModel.isDefault = next.is_default;
                multiAddressDataModel.id = next.id;
                // detail is set only when area is present; otherwise the model keeps its default.
                // The parts are joined with no separator, so province A, city B, county C and
                // detail D give ABCD. A null part is appended as the text null.
                if (next.area != null) {
                    AddressBean$AddressesBean$AreaBean areaBean = next.area;
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(areaBean.province);
                    stringBuffer.append(areaBean.city);
                    stringBuffer.append(areaBean.county);
                    stringBuffer.append(next.detail);
                    multiAddressDataModel.detail = stringBuffer.toString();
                }
                arrayList.add(multiAddressDataModel);
            }
        }
        return arrayList;
    }
}
