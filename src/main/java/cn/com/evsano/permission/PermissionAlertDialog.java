/*
 * Shows a two-button dialog that cannot be cancelled and explains which Android permissions are
 * being requested. The constructor stores the texts, listeners and permission list, then initViews
 * inflates the layout and wires clicks before bindData fills the views. bindData builds the title
 * and body with buildPermissionText, which looks up string resources in the two static maps and
 * joins them, using appendPermissionText for grouped permissions. If that build fails, the right
 * listener gets 1 and the dialog is dismissed; otherwise the right and left buttons report 1 and 0
 * to their listeners and dismiss.
 */
package cn.com.evsano.permission;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionAlertDialog extends Dialog implements View.OnClickListener {
    /**
     * Maps a permission name to the string resource for its body text; permissions without an
     * entry add no body text in the generic branch.
     */
    private static Map<String, Integer> contentResMap = new HashMap();
    /**
     * Maps a permission name to the string resource for its title fragment; keys match
     * contentResMap one for one.
     */
    private static Map<String, Integer> titleResMap = new HashMap();
    private Context context;
    private PermissionAlertDialog$OnClickListener leftListener;
    private String leftText;
    private TextView leftTextView;
    private RelativeLayout leftcontainer;
    private RelativeLayout mainLayout;
    private String contentText;
    private TextView contentTextView;
    private RelativeLayout rightContainer;
    private String rightText;
    private TextView rightTextView;
    private PermissionAlertDialog$OnClickListener rightListener;
    private String title;
    private TextView titleTextView;
    private List<String> permissions;

    static {
        // Fine and coarse location share one pair of strings, as do the two storage permissions
        // and the two audio permissions, so any of them yields the same text.
        contentResMap.put(Manifest.permission.ACCESS_FINE_LOCATION, R.string.permission_location);
        contentResMap.put(Manifest.permission.ACCESS_COARSE_LOCATION, R.string.permission_location);
        contentResMap.put(Manifest.permission.READ_EXTERNAL_STORAGE, R.string.permission_external_storage);
        contentResMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.permission_external_storage);
        contentResMap.put(Manifest.permission.CALL_PHONE, R.string.permission_phone);
        contentResMap.put(Manifest.permission.CAMERA, R.string.permission_camera);
        contentResMap.put(Manifest.permission.RECORD_AUDIO, R.string.permission_record_audio);
        contentResMap.put("android.permission.MODIFY_AUDIO_SETTINGS", R.string.permission_record_audio);

        titleResMap.put(Manifest.permission.ACCESS_FINE_LOCATION, R.string.permission_location_title);
        titleResMap.put(Manifest.permission.ACCESS_COARSE_LOCATION, R.string.permission_location_title);
        titleResMap.put(Manifest.permission.READ_EXTERNAL_STORAGE, R.string.permission_external_storage_title);
        titleResMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.permission_external_storage_title);
        titleResMap.put(Manifest.permission.CALL_PHONE, R.string.permission_phone_title);
        titleResMap.put(Manifest.permission.CAMERA, R.string.permission_camera_title);
        titleResMap.put(Manifest.permission.RECORD_AUDIO, R.string.permission_record_audio_title);
        titleResMap.put("android.permission.MODIFY_AUDIO_SETTINGS", R.string.permission_record_audio_title);
    }

    public PermissionAlertDialog(Context context, PermissionAlertDialog$OnClickListener leftListener, PermissionAlertDialog$OnClickListener rightListener, String contentText, String leftText, String rightText, String title, List<String> permissions) {
        super(context, R.style.PermissionDialogFullScreenTransparent);
        this.context = context;
        this.rightListener = rightListener;
        this.leftListener = leftListener;
        this.rightText = rightText;
        this.leftText = leftText;
        this.contentText = contentText;
        this.title = title;
        this.permissions = permissions;
        // initViews must run before bindData, because bindData writes into the TextViews that
        // initViews looks up.
        initViews();
        bindData();
        // With both flags off, the back key and taps outside do not close the dialog; only a
        // button or a failed text build dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    // Returns (title, content) for the requested permissions, or null on failure.
    private Pair<String, String> buildPermissionText(List<String> permissionList) {
        try {
            if (this.context == null) {
                return null;
            }
            // These flags let each of the SMS, phone and location groups add its text at most
            // once, whatever order or duplicates the list has.
            boolean sentSms = false;
            boolean phone = false;
            boolean location = false;
            StringBuilder contentBuilder = new StringBuilder();
            StringBuilder titleBuilder = new StringBuilder(this.context.getString(R.string.permission_title_desc));
            titleBuilder.append(contentBuilder);
            // An empty list skips the loop and yields the base title with a body of just the full
            // stop; a null list throws here and the catch returns null.
            for (int i = 0; i < permissionList.size(); i++) {
                String permission = (String) permissionList.get(i);
                // Example: for [ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, CAMERA], if
                // PermissionUtils classes both location entries as location, only the first adds
                // text, and CAMERA then goes through the generic branch below.
                if (PermissionUtils.isSmsPermission(permission)) {
                    if (!sentSms) {
                        sentSms = true;
                        appendPermissionText(titleBuilder, contentBuilder, permission);
                    }
                } else if (PermissionUtils.isPhonePermission(permission)) {
                    if (!phone) {
                        phone = true;
                        appendPermissionText(titleBuilder, contentBuilder, permission);
                    }
                } else if (PermissionUtils.isLocationPermission(permission)) {
                    if (!location) {
                        location = true;
                        appendPermissionText(titleBuilder, contentBuilder, permission);
                    }
                } else {
                    // The generic branch has no dedup flag, so two list entries that map to the
                    // same resources append the same text twice.
                    Integer contentRes = (Integer) contentResMap.get(permissionList.get(i));
                    Integer titleRes = (Integer) titleResMap.get(permissionList.get(i));
                    // A missing or zero content resource is skipped rather than passed to
                    // getString.
                    if (!(contentRes == null || contentRes.intValue() == 0)) {
                        if (!TextUtils.isEmpty(contentBuilder.toString())) {
                            contentBuilder.append("，");
                        }
                        contentBuilder.append(this.context.getString(((Integer) contentResMap.get(permissionList.get(i))).intValue()));
                    }
                    if (titleRes != null && titleRes.intValue() > 0) {
                        // When the title so far ends with the permission string, the joiner string
                        // goes in before the next title fragment, so consecutive fragments are
                        // separated.
                        if (titleBuilder.toString().endsWith(this.context.getString(R.string.permission))) {
                            titleBuilder.append(this.context.getString(R.string.permission_with));
                        }
                        titleBuilder.append(this.context.getString(((Integer) titleResMap.get(permissionList.get(i))).intValue()));
                    }
                }
            }
            // The body always ends with a full stop, even when no permission added text.
            contentBuilder.append("。");
            return new Pair(titleBuilder.toString(), contentBuilder.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void initViews() {
        setContentView(R.layout.view_permission_alert_dialog);
        this.rightContainer = (RelativeLayout) findViewById(R.id.permission_alert_dialog_right_container);
        this.leftcontainer = (RelativeLayout) findViewById(R.id.permission_alert_dialog_left_container);
        this.mainLayout = (RelativeLayout) findViewById(R.id.permission_alert_dialog_main_layout);
        this.contentTextView = (TextView) findViewById(R.id.permission_alert_dialog_content_text);
        this.rightTextView = (TextView) findViewById(R.id.permission_alert_dialog_right_text);
        this.leftTextView = (TextView) findViewById(R.id.permission_alert_dialog_left_text);
        this.titleTextView = (TextView) findViewById(R.id.permission_title);
        this.rightContainer.setOnClickListener(this);
        this.leftcontainer.setOnClickListener(this);
        // The main layout gets this listener too, but onClick has no branch for its id, so taps
        // there only reach the tracking call.
        this.mainLayout.setOnClickListener(this);
    }

    /**
     * Appends one permission's body text and title fragment, using the same separator and joiner
     * rules as the generic branch. A permission missing from either map throws on unboxing here,
     * and buildPermissionText's catch then returns null.
     */
    private void appendPermissionText(StringBuilder titleBuilder, StringBuilder contentBuilder, String permission) {
        if (!TextUtils.isEmpty(contentBuilder.toString())) {
            contentBuilder.append(",");
        }
        contentBuilder.append(this.context.getString(((Integer) contentResMap.get(permission)).intValue()));
        if (titleBuilder.toString().endsWith(this.context.getString(R.string.permission))) {
            titleBuilder.append(this.context.getString(R.string.permission_with));
        }
        titleBuilder.append(this.context.getString(((Integer) titleResMap.get(permission)).intValue()));
    }

    private void bindData() {
        if (!TextUtils.isEmpty(this.leftText)) {
            this.leftTextView.setText(this.leftText);
        }
        if (!TextUtils.isEmpty(this.rightText)) {
            this.rightTextView.setText(this.rightText);
        }
        if (!TextUtils.isEmpty(this.contentText)) {
            // Any contentText set here is overwritten further down by the built body text whenever
            // the build succeeds.
            this.contentTextView.setText(this.contentText);
        }
        Pair<String, String> pair = buildPermissionText(this.permissions);
        // A failed build acts like pressing the right button: the right listener gets 1 and the
        // dialog is dismissed before the texts are set.
        if (pair == null) {
            if (this.rightListener != null) {
                this.rightListener.onClick(this, 1);
            }
            dismiss();
            return;
        }
        String title = (String) pair.first;
        String content = (String) pair.second;
        // A title or body that comes back empty is handled the same way as a null result.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
            if (this.rightListener != null) {
                this.rightListener.onClick(this, 1);
            }
            dismiss();
            return;
        }
        this.contentTextView.setText(content);
        this.titleTextView.setText(title);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        // The right container reports 1 and the left container reports 0; both then dismiss,
        // whether or not a listener was supplied.
        if (id == R.id.permission_alert_dialog_right_container) {
            if (this.rightListener != null) {
                this.rightListener.onClick(this, 1);
            }
            dismiss();
        } else if (id == R.id.permission_alert_dialog_left_container) {
            if (this.leftListener != null) {
                this.leftListener.onClick(this, 0);
            }
            dismiss();
        }
        // Every click, including one on the main layout, is reported to Sensors Data after any
        // dismissal.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
