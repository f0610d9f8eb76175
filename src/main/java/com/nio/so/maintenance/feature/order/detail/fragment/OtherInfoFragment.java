/*
 * Shows one TextView with the paid or unpaid text for the order number. While the order is neither
 * paid nor finished, a second line asks the user to pay before pick-up. The setters only store
 * values, so they must run before the view is created; a view already created is not updated.
 */
package com.nio.so.maintenance.feature.order.detail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nio.so.maintenance.R;

/** The payment part of a payable repair: the order number and whether it is paid. */
public class OtherInfoFragment extends Fragment {
    private String soOrderNo;
    private boolean paid;
    private boolean finished;

    public static OtherInfoFragment newInstance(Bundle args) {
        OtherInfoFragment fragment = new OtherInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOrderInfo(String soOrderNo, boolean paid) {
        this.soOrderNo = soOrderNo;
        this.paid = paid;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setId(R.id.tv_other_info);
        view.setPadding(0, 12, 0, 12);
        // Example: paid false and finished false give the unpaid text plus the pay-before-pickup
        // line. Paid true, or finished true, drops that line.
        view.setText(getString(paid ? R.string.maintenance_paid : R.string.maintenance_unpaid, soOrderNo)
                + (paid || finished ? "" : "\n" + getString(R.string.maintenance_pay_before_pickup)));
        return view;
    }
}
