/*
 * Confirms a successful payment. Its done button closes the activity that hosts it.
 */
package com.nio.integrated.feature.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.nio.integrated.R;

/**
 * A payment went through; "done" closes the result page.
 */
public class PaySucceedFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_succeed, container, false);
        view.findViewById(R.id.tv_pay_done).setOnClickListener(new PaySucceedFragment$$Lambda$0(this));
        return view;
    }

    /**
     * requireActivity throws if the fragment is no longer attached; otherwise it finishes the host
     * activity.
     */
    final void handleClick(View view) {
        requireActivity().finish();
    }
}
