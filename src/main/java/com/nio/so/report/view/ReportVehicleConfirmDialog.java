/*
 * Keeps the caller's vehicle list and builds one plain TextView row per item when the dialog is
 * first created. The list is held, not copied, so getVehicleCount reads its current size. Rows
 * already built do not change if the list changes.
 */
package com.nio.so.report.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.so.report.R;

import androidx.core.util.Consumer;

import java.util.List;

import cn.com.valrenia.calrario.kit.vehiclelist.VehicleListItem;

/** Which car the report is for: one row per vehicle; picking one closes the dialog. */
public class ReportVehicleConfirmDialog extends Dialog {
    private final List<VehicleListItem> vehicles;
    private final com.nio.so.report.view.OnClickListener listener;

    public ReportVehicleConfirmDialog(Context context, List<VehicleListItem> vehicles, Consumer<VehicleListItem> onSelected) {
        super(context);
        this.vehicles = vehicles;
        // The Consumer is adapted to the listener type by a method reference; each row hands its
        // own item to listener.
        this.listener = onSelected::accept;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_dialog_vehicle_confirm);
        LinearLayout list = findViewById(R.id.ll_report_vehicle_list);
        for (VehicleListItem item : vehicles) {
            TextView row = new TextView(getContext());
            // Padding values are raw pixels and are not scaled for screen density.
            row.setPadding(40, 32, 40, 32);
            row.setText(item.profile().getName() + "  " + item.profile().getVin());
            row.setOnClickListener(v -> {
                // Dismissing first means the caller's selection code runs with the dialog already
                // closed.
                dismiss();
                listener.onVehicleSelected(item);
            });
            list.addView(row);
        }
    }

    public int getVehicleCount() {
        return vehicles.size();
    }
}
