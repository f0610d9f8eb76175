/*
 * Shows one picture style of the B-pillar chooser from the CenterStackBean in its arguments and
 * turns a tap into a chosen style. For the handwriting code it first asks the system for an image.
 * It copies that image into a file under the app's files directory and then chooses with the
 * file's path. Any other code chooses at once with no picture. Choosing stores a
 * CenterStackStyleConfig on the B_PILLAR tab of SignDataManager and posts true to the activity's
 * next button.
 */
package com.nio.sign2.feature.choose.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.nio.sign2.R;
import com.nio.sign2.domain.bean.CenterStackBean;
import com.nio.sign2.domain.bean.CenterStackStyleConfig;
import com.nio.sign2.domain.bean.SignatureStyleCode;
import com.nio.sign2.utils.SignDataManager;
import com.nio.vomuicore.messenger.Messenger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A picture style page of the B-pillar chooser. The default badge is chosen as it is; the
 * handwriting style asks for the owner's handwriting picture, copied into the app's files. Either
 * puts the style on the B-pillar tab and tells the chooser that "next" may be used.
 */
public class SignatureImageFragment extends Fragment {
    /**
     * This tab key must equal the one in SignatureBPillarTextFragment, so that the text page and
     * the picture pages replace each other's pick on one tab.
     */
    private static final String B_PILLAR = "B\u67f1\u5168\u94dd\u5fbd\u7ae0";
    /**
     * This request code ties onActivityResult to the image pick.
     */
    private static final int PICK_HANDWRITING = 1;
    private CenterStackBean style;

    public static SignatureImageFragment newInstance(CenterStackBean style) {
        SignatureImageFragment fragment = new SignatureImageFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("style", style);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The style comes from the arguments set by newInstance; the page needs them present.
        style = getArguments().getParcelable("style");
        View view = inflater.inflate(R.layout.signature_style_page, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(style.getStyleName());
        // Picture styles have nothing to type, so the input of the shared layout is hidden.
        view.findViewById(R.id.et_content).setVisibility(View.GONE);
        TextView button = view.findViewById(R.id.btn_choose);
        button.setText(isHandwriting() ? R.string.signature_choose_handwriting : R.string.signature_choose_style);
        button.setOnClickListener(new SignatureImageFragment$$Lambda$1(this));
        return view;
    }

    private boolean isHandwriting() {
        // The bean keeps its code as a string, so the enum value is turned into a string before
        // comparing.
        return String.valueOf(SignatureStyleCode.B_COLUUMN_SIGN.getValue()).equals(style.getStyleCode());
    }

    final void handleClick(View view) {
        if (isHandwriting()) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_HANDWRITING);
        } else {
            choose(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Another request, a cancel, or a result without a content URI leaves the current choice
        // as it is.
        if (requestCode != PICK_HANDWRITING || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The file name holds the style code, so picking again overwrites the same file instead of
        // adding one.
        File file = new File(requireContext().getFilesDir(), "signature-" + style.getStyleCode() + ".png");
        try (InputStream in = requireContext().getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read returns no more bytes, so a 20000-byte picture
            // is written as 8192, 8192 and 3616 bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // If opening or copying fails, nothing is chosen and next stays as it was.
            return;
        }
        // This is reached only after the whole copy succeeded.
        choose(file.getAbsolutePath());
    }

    private void choose(String imageFilePath) {
        CenterStackStyleConfig config = new CenterStackStyleConfig();
        config.setId("bp-" + style.getStyleCode());
        // parseInt needs a numeric code; the activity builds every code from a SignatureStyleCode
        // value.
        config.setStyleCodeValue(Integer.parseInt(style.getStyleCode()));
        config.setTabTitle(B_PILLAR);
        config.setDescription(style.getStyleName());
        // The default badge passes null here, which SelectPhotoHelper.getUploadImagePath turns
        // into "".
        config.setImageFilePath(imageFilePath);
        config.setSelected(true);
        SignDataManager.getInstance().chooseStyle(B_PILLAR, config);
        // This page only ever posts true, enabling next.
        Messenger.getDefault().send(Boolean.TRUE, "sign.update.btn.bpillar");
    }
}
