/*
 * The factory writes the starting values and the editable flag into the arguments. onCreateView
 * reads them back and sets up two NumberPickers, bounded to 1..99 chargers and 1..500 kW. Confirm
 * reports the pickers' current values to the listener, if one is set, and always closes the
 * dialog. The listener is a plain field set by setListener, not part of the arguments.
 */
package cn.com.evsano.chargingpile.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.com.evsano.map.R;

/**
 * Picks the number of chargers of one kind and their power (kW); confirming hands both to the
 * listener. Values not given start at 1; when the kind is not editable the pickers are locked.
 */
public class ChargerNumberAndPowerSelectionView extends DialogFragment {

    public interface Listener {
        void onSelected(Integer number, Integer power);
    }

    private static final int MAX_NUMBER = 99;

    private static final int MAX_POWER = 500;

    private Listener listener;

    public static ChargerNumberAndPowerSelectionView newInstance(Integer number, Integer power, boolean able) {
        ChargerNumberAndPowerSelectionView view = new ChargerNumberAndPowerSelectionView();
        Bundle args = new Bundle();
        // A null value becomes 1, the pickers' minimum. newInstance(null, 60, true) opens at 1
        // charger and 60 kW.
        args.putInt("number", number == null ? 1 : number);
        args.putInt("power", power == null ? 1 : power);
        args.putBoolean("able", able);
        view.setArguments(args);
        return view;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.charger_number_and_power_selection_view, container, false);
        Bundle args = requireArguments();
        NumberPicker numberPicker = view.findViewById(R.id.np_charger_number);
        NumberPicker powerPicker = view.findViewById(R.id.np_charger_power);
        // Each picker gets its bounds before its value, because setValue works against the range
        // already set.
        numberPicker.setMinValue(1);
        numberPicker.setMaxValue(MAX_NUMBER);
        numberPicker.setValue(args.getInt("number"));
        powerPicker.setMinValue(1);
        powerPicker.setMaxValue(MAX_POWER);
        powerPicker.setValue(args.getInt("power"));
        boolean able = args.getBoolean("able");
        // With able false the pickers only show the given values, and confirm still reports them
        // unchanged.
        numberPicker.setEnabled(able);
        powerPicker.setEnabled(able);
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (listener != null) {
                // Values are read at tap time and autoboxed, so the listener never gets null from
                // this dialog.
                listener.onSelected(numberPicker.getValue(), powerPicker.getValue());
            }
            dismiss();
        });
        return view;
    }
}
