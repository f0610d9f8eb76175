/*
 * Creates a ChargingPileInfoView in code as its whole view. Once that view exists, the fragment
 * connects the view's parking-lock control to the ChargingPileListAndOperationViewModel looked up
 * from the activity, so it works on the same model as the rest of that activity.
 */
package cn.com.evsano.chargingmap.chargingpile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.com.evsano.chargingmap.viewmodel.ChargingPileListAndOperationViewModel;
import cn.com.evsano.chargingpile.ui.charging.ChargingPileInfoView;

/**
 * The pile part of the charging session (a fragment of its layout): the pile's info view, whose
 * parking-lock button works through the station's connectors.
 */
public class ChargingPileFragmentKt extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes null attributes, so the view gets no XML styling.
        return new ChargingPileInfoView(inflater.getContext(), null);
    }

    /**
     * Connecting waits until the view exists; the fragment is passed along with the model.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        ((ChargingPileInfoView) view).observeParkLock(this, ChargingPileListAndOperationViewModel.Companion.get(requireActivity()));
    }
}
