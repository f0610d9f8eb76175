/*
 * Groups the contract of the battery-bill detail page. A presenter loads a bill by its code and
 * hands the view an IBatteryBill, whose sections the view renders in order. detach ends the
 * presenter's work when the view goes away.
 */
package com.nio.vom.feature.bill.battery;

import com.nio.vom.domian.model.AbsBaseModel;
import com.nio.vom.model.BatteryTopModel;
import com.nio.vom.model.PaymentModel;
import com.nio.vom.model.PersonModel;

import java.util.List;

/**
 * The battery bill's detail: the bill as sections (IBatteryBill), the page that shows them and
 * what loads them.
 */
public interface CBatteryBill {

    /** A bill made into the sections its page shows, in order. */
    interface IBatteryBill {
        List<AbsBaseModel> getModels();

        String getTitle();

        BatteryTopModel getTopModel();

        PersonModel getPersonModel();

        PaymentModel getPaymentModel();
    }

    interface IView {
        void showBill(IBatteryBill bill);
    }

    interface IPresenter {
        void loadBill(String billCode);

        void detach();
    }
}
