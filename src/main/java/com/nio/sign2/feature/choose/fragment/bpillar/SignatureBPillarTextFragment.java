/*
 * Shows the maker's-text style of the B-pillar chooser with an input for the text to engrave. A
 * tap stores the style with the trimmed text on the B_PILLAR tab of SignDataManager, which
 * replaces any picture style picked there. It also posts to the activity whether next may be used.
 */
package com.nio.sign2.feature.choose.fragment.bpillar;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nio.sign2.R;
import com.nio.sign2.domain.bean.CenterStackBean;
import com.nio.sign2.domain.bean.CenterStackStyleConfig;
import com.nio.sign2.utils.SignDataManager;
import com.nio.vomuicore.messenger.Messenger;

/**
 * The maker's-text page of the B-pillar chooser: the text to engrave. Choosing puts the style with
 * its text on the B-pillar tab; "next" may be used only when there is text.
 */
public class SignatureBPillarTextFragment extends Fragment {
    /**
     * The same tab key as the picture pages, so a text choice and a picture choice replace each
     * other.
     */
    private static final String B_PILLAR = "B\u67f1\u5168\u94dd\u5fbd\u7ae0";
    private CenterStackBean style;
    private EditText contentView;

    public static SignatureBPillarTextFragment newInstance(CenterStackBean style) {
        SignatureBPillarTextFragment fragment = new SignatureBPillarTextFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("style", style);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        style = getArguments().getParcelable("style");
        View view = inflater.inflate(R.layout.signature_style_page, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(style.getStyleName());
        contentView = view.findViewById(R.id.et_content);
        TextView button = view.findViewById(R.id.btn_choose);
        button.setText(R.string.signature_choose_style);
        button.setOnClickListener(new SignatureBPillarTextFragment$$Lambda$0(this));
        return view;
    }

    final void handleClick(View view) {
        // Trimming makes spaces alone count as no text; "  " becomes "".
        String text = contentView.getText().toString().trim();
        CenterStackStyleConfig config = new CenterStackStyleConfig();
        // The style is stored even when the text is empty; only next is held back.
        config.setId("bp-" + style.getStyleCode());
        config.setStyleCodeValue(Integer.parseInt(style.getStyleCode()));
        config.setTabTitle(B_PILLAR);
        config.setDescription(style.getStyleName());
        config.setContentFirst(text);
        config.setSelected(true);
        SignDataManager.getInstance().chooseStyle(B_PILLAR, config);
        // Empty text posts false, which disables next even if a picture page enabled it earlier.
        Messenger.getDefault().send(!TextUtils.isEmpty(text), "sign.update.btn.bpillar");
    }
}
