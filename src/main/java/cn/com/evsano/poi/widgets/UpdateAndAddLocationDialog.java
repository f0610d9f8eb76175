/*
 * Bottom dialog for editing a location's label and address. A builder is attached through the
 * static accessor, and initViews reads label type, label text and address from it. It then shows
 * either fixed label text or an editable field. One click handler closes the dialog or forwards
 * save and address taps, with codes 0 and 1, to the builder's listeners. Callers read the result
 * back through getLabelDesc and getAddress and push a new address through setAddress.
 */
package cn.com.evsano.poi.widgets;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.evsano.common.base.utils.DisplaysUtil;
import cn.com.evsano.poi.R;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

public class UpdateAndAddLocationDialog extends PoiBaseBottomDialog implements View.OnClickListener {

    /** A tap on save (0) or on the address (1). */
    public interface OnClickListener {
        void onClick(UpdateAndAddLocationDialog dialog, int which);
    }

    private TextView saveButton;
    private ImageView closeButton;

    private FrameLayout rootLayout;

    private EditText labelDescEdit;
    private TextView labelDescView;

    private RelativeLayout addressLayout;
    private TextView addressView;

    private UpdateAndAddLocationDialog$Builder builder;

    /**
     * Ignores the value it receives and dismisses the dialog.
     */
    private final Consumer<Object> dismissConsumer = o -> dismiss();

    // 由 Builder 调用，设置弹窗参数
    static UpdateAndAddLocationDialog$Builder access$2600(UpdateAndAddLocationDialog dialog,
            UpdateAndAddLocationDialog$Builder builder) {
        dialog.builder = builder;
        return builder;
    }

    protected int getLayoutId() {
        return R.layout.dialog_update_location;
    }

    protected void initViews(View rootView) {
        saveButton = rootView.findViewById(R.id.save_btn);
        rootLayout = rootView.findViewById(R.id.root);
        closeButton = rootView.findViewById(R.id.iv_close);
        labelDescView = rootView.findViewById(R.id.tv_location_label_desc);
        labelDescEdit = rootView.findViewById(R.id.et_location_label_desc);
        addressLayout = rootView.findViewById(R.id.rl_location_address);
        addressView = rootView.findViewById(R.id.tv_location_address);

        // Label type 1 shows the label as read-only text. Any other type shows the editable field
        // prefilled with the label.
        if (UpdateAndAddLocationDialog$Builder.getLabelType(builder) == 1) {
            labelDescEdit.setVisibility(View.GONE);
            labelDescView.setVisibility(View.VISIBLE);
            labelDescView.setText(UpdateAndAddLocationDialog$Builder.getLabelDesc(builder));
        } else {
            labelDescEdit.setVisibility(View.VISIBLE);
            labelDescView.setVisibility(View.GONE);
            labelDescEdit.setText(UpdateAndAddLocationDialog$Builder.getLabelDesc(builder));
            // Moves the cursor past the prefilled text; for example "Home" puts the selection at
            // 4. It is skipped when the label is empty.
            if (!TextUtils.isEmpty(UpdateAndAddLocationDialog$Builder.getLabelDesc(builder))) {
                labelDescEdit.setSelection(UpdateAndAddLocationDialog$Builder.getLabelDesc(builder).length());
            }
        }

        addressView.setText(UpdateAndAddLocationDialog$Builder.getAddress(builder));

        saveButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
    }

    public void setAddress(String address) {
        // An empty or null address is ignored, so the text already shown stays.
        if (TextUtils.isEmpty(address)) {
            return;
        }
        addressView.setText(address);
    }

    /**
     * The given text is written into the editable label only when it is non-empty and the user has
     * left the field blank. The cursor is then placed at its end.
     */
    public void setLabelDescIfEmpty(String address) {
        String desc = labelDescEdit.getText().toString();
        if (!TextUtils.isEmpty(address) && TextUtils.isEmpty(desc)) {
            labelDescEdit.setText(address);
            labelDescEdit.setSelection(address.length());
        }
    }

    public String getLabelDesc() {
        // Returns the text of whichever label widget is on screen. isShown also needs every
        // ancestor to be visible, so when neither is shown the result is the empty string.
        if (labelDescEdit.isShown()) {
            return labelDescEdit.getText().toString();
        } else if (labelDescView.isShown()) {
            return labelDescView.getText().toString();
        } else {
            return "";
        }
    }

    public String getAddress() {
        return addressView.getText().toString().trim();
    }

    @Override
    public void dismiss() {
        // The null check covers a dismiss before initViews has run. The soft keyboard is hidden
        // only while the edit field is visible.
        if (labelDescEdit != null && labelDescEdit.isShown()) {
            DisplaysUtil.hideSoftInput(labelDescEdit);
        }
        super.dismiss();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.save_btn) {
            // A save tap does not dismiss the dialog; that is left to the listener. Nothing
            // happens if no listener was set.
            if (UpdateAndAddLocationDialog$Builder.getSaveListener(builder) != null) {
                UpdateAndAddLocationDialog$Builder.getSaveListener(builder).onClick(this, 0);
            }
        } else if (id == R.id.rl_location_address) {
            if (UpdateAndAddLocationDialog$Builder.getAddressListener(builder) != null) {
                UpdateAndAddLocationDialog$Builder.getAddressListener(builder).onClick(this, 1);
            }
        }
        // Runs after the branch, so every click, close included, is reported to the analytics
        // helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
