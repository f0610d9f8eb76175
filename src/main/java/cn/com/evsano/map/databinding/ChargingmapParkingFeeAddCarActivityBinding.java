/*
 * Connects a car plate form to a ParkingFeeAddCarViewModel in both directions. Live data from the
 * view model drives the province label, the plate text, whether the plate can be edited, whether
 * optionThree is enabled, and the note's text and visibility. Every edit of the plate text goes
 * back through onPlateInput. Set the lifecycle owner before calling setViewModel, because the
 * observers are registered with whatever owner is current at that moment.
 */
package cn.com.evsano.map.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.com.evsano.chargingmap.viewmodel.ParkingFeeAddCarViewModel;
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;
import cn.com.evsano.map.R;

/**
 * Binding of chargingmap_parking_fee_add_car_activity: the province and plate both ways, the note
 * (shown at NIO resources), the plate locked and the submit button enabled as the view model says.
 */
public class ChargingmapParkingFeeAddCarActivityBinding extends ViewDataBinding {
    public final View contentLt;
    public final CommonNavigationBarView titleBar;
    public final TextView optionOne;
    public final View optionTwo;
    public final TextView optionThree;
    public final EditText plateNumber;
    public final TextView note;
    private ParkingFeeAddCarViewModel mViewModel;

    public ChargingmapParkingFeeAddCarActivityBinding(View root) {
        super(null, root, 0);
        contentLt = root.findViewById(R.id.content_lt);
        titleBar = root.findViewById(R.id.title_bar);
        optionOne = root.findViewById(R.id.option_one);
        optionTwo = root.findViewById(R.id.option_two);
        optionThree = root.findViewById(R.id.option_three);
        plateNumber = root.findViewById(R.id.plate_number);
        note = root.findViewById(R.id.note);
    }

    /**
     * The observers stop with the owner's lifecycle. The text watcher reads mViewModel at each
     * edit, so it reports to the model most recently set.
     */
    public void setViewModel(ParkingFeeAddCarViewModel viewModel) {
        mViewModel = viewModel;
        LifecycleOwner owner = getLifecycleOwner();
        // A null or empty province shows a fixed placeholder label instead of a blank field.
        viewModel.getPlateProvince().observe(owner, p -> optionOne.setText(p == null || p.isEmpty() ? "省" : p));
        viewModel.getPlateNumber().observe(owner, p -> {
            // Writing only when the text differs keeps setText from moving the cursor. It also
            // keeps the watcher from firing again when the model passes typed input back through
            // getPlateNumber, which would otherwise run onPlateInput a second time.
            if (!plateNumber.getText().toString().equals(p)) {
                plateNumber.setText(p);
            }
        });
        viewModel.getPlateEditable().observe(owner, e -> plateNumber.setEnabled(e));
        viewModel.getSubmitEnabled().observe(owner, e -> optionThree.setEnabled(e));
        viewModel.getDisplayNote().observe(owner, note::setText);
        viewModel.isNioResource().observe(owner, n -> note.setVisibility(n ? View.VISIBLE : View.GONE));
        plateNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mViewModel.onPlateInput(s.toString());
            }
        });
    }

    public ParkingFeeAddCarViewModel getViewModel() {
        return mViewModel;
    }
}
