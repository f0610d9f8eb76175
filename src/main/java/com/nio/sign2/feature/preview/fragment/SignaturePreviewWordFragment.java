/*
 * Shows the text lines of the plan found under "data" in its arguments, joined with newlines into
 * the tips view. The back icon hands back to the activity.
 */
package com.nio.sign2.feature.preview.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nio.sign2.R;
import com.nio.sign2.domain.bean.SignaturePlanConfirmBean;

/**
 * The preview of a maker's-text plan: its text lines, one a line; back leaves the preview.
 */
public class SignaturePreviewWordFragment extends Fragment {

    public static SignaturePreviewWordFragment newInstance(Bundle bundle) {
        SignaturePreviewWordFragment fragment = new SignaturePreviewWordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.signature_preview_word, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.signature_preview_title);
        // Missing arguments or a missing bean leave the tips view as the layout sets it.
        SignaturePlanConfirmBean bean = getArguments() == null ? null : getArguments().getParcelable("data");
        if (bean != null && bean.getContentList() != null) {
            ((TextView) view.findViewById(R.id.tv_tips)).setText(TextUtils.join("\n", bean.getContentList()));
        }
        view.findViewById(R.id.iv_back).setOnClickListener(new SignaturePreviewWordFragment$$Lambda$1(this));
        return view;
    }

    final void onViewClick(View view) {
        // Back goes to the activity's back handling; the preview activity adds this fragment
        // without a back stack, so back closes the preview.
        if (view.getId() == R.id.iv_back) {
            getActivity().onBackPressed();
        }
    }
}
