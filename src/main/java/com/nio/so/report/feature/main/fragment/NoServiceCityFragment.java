/*
 * Shows the tips passed to newInstance and wires the call button to a NoServiceCityClickListener.
 * The tips travel in the argument Bundle, which Android restores when it recreates the fragment,
 * so they survive recreation.
 */
package com.nio.so.report.feature.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nio.so.report.R;

/** No on-site service here: the tips and the hotline. */
public class NoServiceCityFragment extends Fragment {

    public static NoServiceCityFragment newInstance(String tips) {
        NoServiceCityFragment fragment = new NoServiceCityFragment();
        Bundle args = new Bundle();
        // A null tips value is stored too; onCreateView reads it back as null.
        args.putString("tips", tips);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.report_frg_no_service_city, container, false);
        String tips = getArguments() == null ? null : getArguments().getString("tips");
        // Null tips keep the layout's own text.
        if (tips != null) {
            ((TextView) root.findViewById(R.id.tv_report_no_service_tips)).setText(tips);
        }
        root.findViewById(R.id.tv_report_no_service_call).setOnClickListener(new NoServiceCityClickListener(this));
        return root;
    }
}
