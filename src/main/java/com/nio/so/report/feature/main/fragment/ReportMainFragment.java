/*
 * Builds the report form from a PackageUserBean. The car row lists the user's vehicles and picks
 * the first one up front. Each accident field becomes a row of two radio buttons, and the user's
 * choice is written back as that field's selectedPosition. Every change calls
 * onAccidentInfoChanged, which re-evaluates isComplete. handleClick shows the reminder dialog for
 * a complete form, and the dialog's confirm runs submit. submit turns the car and each field's
 * chosen option key into request parameters, posts them, and on success opens
 * ReportSuccessActivity with the returned order id.
 */
package com.nio.so.report.feature.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nio.so.commonlib.SoKit;
import com.nio.so.commonlib.base.http.BaseException;
import com.nio.so.commonlib.base.http.HttpObserver;
import com.nio.so.commonlib.base.http.SoRetrofit;
import com.nio.so.commonlib.data.BaseResponse;
import com.nio.so.commonlib.utils.ParamsUtils;
import com.nio.so.commonlib.utils.ToastUtils;
import com.nio.so.report.R;
import com.nio.so.report.api.ReportApi;
import com.nio.so.report.data.AccidentInfoBean;
import com.nio.so.report.data.PackageUserBean;
import com.nio.so.report.feature.ReportSuccessActivity;
import com.nio.so.report.view.ReportPhotoGuideDialog;
import com.nio.so.report.view.ReportRemindConfirmDialog;
import com.nio.so.report.view.ReportVehicleConfirmDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.com.valrenia.calrario.kit.vehiclelist.VehicleListItem;
import cn.com.valrenia.calrario.kit.vehiclelist.api.VehicleProfile;

/**
 * The report form: the car, one two-way choice per accident field, and submit. Submitting asks
 * for a last confirmation, files the report and opens the success page.
 */
public class ReportMainFragment extends Fragment {
    /**
     * Set only by newInstance. onCreateView builds the rows from its vehicles and accident fields,
     * and isComplete and submit read its accident fields again.
     */
    private PackageUserBean packageUser;
    /**
     * The chosen car. It stays null until selectVehicle runs, so a user with no vehicles can never
     * complete the form.
     */
    private VehicleListItem vehicle;
    private TextView vehicleView;
    private TextView submitView;
    /**
     * The last reminder dialog handleClick showed, kept for getRemindDialog; each complete tap
     * replaces it with a new one.
     */
    private ReportRemindConfirmDialog remindDialog;

    public static ReportMainFragment newInstance(PackageUserBean packageUser) {
        ReportMainFragment fragment = new ReportMainFragment();
        fragment.packageUser = packageUser;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both views must be found before selectVehicle below, because it writes vehicleView and,
        // through onAccidentInfoChanged, reads submitView.
        View root = inflater.inflate(R.layout.report_frg_main, container, false);
        vehicleView = root.findViewById(R.id.tv_report_vehicle);
        submitView = root.findViewById(R.id.tv_report_submit);
        List<VehicleListItem> vehicles = new ArrayList<>();
        if (packageUser.getVehicles() != null) {
            for (VehicleProfile profile : packageUser.getVehicles()) {
                vehicles.add(new VehicleListItem(profile));
            }
        }
        if (!vehicles.isEmpty()) {
            selectVehicle(vehicles.get(0));
        }
        // A new dialog is built on each tap and shares the same vehicles list; picking a row calls
        // selectVehicle, which updates the text and the submit state.
        vehicleView.setOnClickListener(v -> new ReportVehicleConfirmDialog(requireContext(), vehicles, this::selectVehicle).show());
        root.findViewById(R.id.tv_report_photo_guide).setOnClickListener(v -> new ReportPhotoGuideDialog(requireContext()).show());
        LinearLayout fields = root.findViewById(R.id.ll_report_accident_info);
        if (packageUser.getAccidentInfo() != null) {
            for (AccidentInfoBean info : packageUser.getAccidentInfo()) {
                fields.addView(fieldRow(inflater, fields, info));
            }
        }
        submitView.setOnClickListener(new ReportMainClickListener(this));
        // Sets the first submit state even when nothing was picked up front. With no vehicles,
        // vehicle stays null, isComplete is false and submit starts disabled.
        onAccidentInfoChanged();
        return root;
    }

    private View fieldRow(LayoutInflater inflater, ViewGroup parent, AccidentInfoBean info) {
        View row = inflater.inflate(R.layout.report_item_accident_info, parent, false);
        ((TextView) row.findViewById(R.id.tv_report_accident_name)).setText(info.getName());
        RadioButton first = row.findViewById(R.id.rb_report_option_1);
        RadioButton second = row.findViewById(R.id.rb_report_option_2);
        // Each field needs at least two options, since get(1) throws for fewer; options past the
        // second get no button.
        first.setText(info.getOptions().get(0).getName());
        second.setText(info.getOptions().get(1).getName());
        first.setOnClickListener(v -> {
            info.setSelectedPosition(0);
            // Both buttons are set here, so the first shows checked and the second cleared before
            // onAccidentInfoChanged re-evaluates submit.
            first.setChecked(true);
            second.setChecked(false);
            onAccidentInfoChanged();
        });
        second.setOnClickListener(new AccidentInfoClickListener(info, second, first, this));
        return row;
    }

    private void selectVehicle(VehicleListItem item) {
        vehicle = item;
        vehicleView.setText(item.profile().getName());
        onAccidentInfoChanged();
    }

    /**
     * A field counts as answered once its selectedPosition is 0 or more. Example: positions 0, 1
     * and -1 return false at the third field. With no accident fields, only the vehicle matters.
     */
    private boolean isComplete() {
        if (vehicle == null) {
            return false;
        }
        if (packageUser.getAccidentInfo() != null) {
            for (AccidentInfoBean info : packageUser.getAccidentInfo()) {
                if (info.getSelectedPosition() < 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Submit is enabled once a car and every field's option are chosen. */
    public void onAccidentInfoChanged() {
        // submitView is null until onCreateView has found it, so a call before then changes
        // nothing.
        if (submitView != null) {
            submitView.setEnabled(isComplete());
        }
    }

    public void handleClick() {
        // An incomplete form gets the fill-all toast. Only a complete one reaches the reminder,
        // whose confirm calls submit.
        if (!isComplete()) {
            ToastUtils.show(getString(R.string.report_fill_all));
            return;
        }
        remindDialog = new ReportRemindConfirmDialog(requireContext(), this::submit);
        remindDialog.show();
    }

    public ReportRemindConfirmDialog getRemindDialog() {
        return remindDialog;
    }

    private void submit() {
        Map<String, Object> params = new HashMap<>();
        params.put("vehicleId", vehicle.profile().getVehicleId());
        // A missing vin is sent as an empty string; vehicleId is sent as the profile returns it.
        params.put("vin", vehicle.profile().getVin() == null ? "" : vehicle.profile().getVin());
        if (packageUser.getAccidentInfo() != null) {
            for (AccidentInfoBean info : packageUser.getAccidentInfo()) {
                // submit is reached only through the reminder created after isComplete passed, so
                // every selectedPosition indexes an option. Each field adds its own key mapped to
                // the chosen option's key. Example: a field keyed k, whose options have keys a and
                // b and whose selectedPosition is 1, adds k = b. A later field with the same key,
                // or a field keyed vehicleId or vin, overwrites the earlier value.
                params.put(info.getKey(), info.getOptions().get(info.getSelectedPosition()).getKey());
            }
        }
        Map<String, Object> all = ParamsUtils.buildParams(params);
        // putAll runs after buildParams, so the form's entries replace any same-named keys
        // buildParams returned.
        all.putAll(params);
        // The vehicle id is stored in SoKit before the request is sent, so it changes even when
        // the submission then fails.
        SoKit.getInstance().setVehicleId(vehicle.profile().getVehicleId());
        SoRetrofit.schedule(SoRetrofit.create(ReportApi.class).submit(all), null)
                .subscribe(new HttpObserver<String>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<String> response) {
                        // The answer can arrive after the fragment has left its activity, when
                        // requireContext would throw. The success page is therefore opened only
                        // while the fragment is added.
                        if (isAdded()) {
                            startActivity(new Intent(requireContext(), ReportSuccessActivity.class).putExtra("orderId", response.getData()));
                        }
                    }

                    @Override
                    protected void onFail(BaseException exception) {
                        ToastUtils.show(exception.getMessage());
                    }
                });
    }
}
