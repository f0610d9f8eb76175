/*
 * Lets a user manage one IM group's settings: name, avatar, admins, owner transfer, join approval,
 * labels, join conditions, introduction, location, welcome message and dismissal. onCreate binds
 * the views, then initData reads the group id, type and info from the launching Intent and the
 * member list from DataHolder, and asks the presenter for the group info and welcome. When the
 * group info arrives, refreshView reads the permission flags on groupInfo to show, hide, enable or
 * disable each row. Row taps open sub-screens with request codes, and onActivityResult hands each
 * result to a presenter update that fills only that field's argument slot. The avatar flow runs
 * popup, permission, camera or gallery, ClipActivity crop, then upload.
 */
package cn.com.evsano.user.app.group;

import cn.com.evsano.base.utils.IntentUtils;
import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.os.EnvironmentCompat;

import cn.com.evsano.account.login.ui.activity.ClipActivity;
import cn.com.evsano.account.login.ui.view.LoginUpdateUserInfoPopupWindow;
import cn.com.evsano.account.multiaddress.ui.views.ChooseRegionsPopWindow;
import cn.com.evsano.account.utils.ImageFilePathUtils;
import cn.com.evsano.common.base.activity.CommonBaseActivity;
import cn.com.evsano.common.base.activity.TransBaseActivity;
import cn.com.evsano.common.base.dialog.CommonAlertDialog;
import cn.com.evsano.common.base.utils.AndroidSysUtil;
import cn.com.evsano.common.base.utils.ResUtil;
import cn.com.evsano.common.base.utils.SamsungS10Utils;
import cn.com.evsano.common.base.utils.ToastUtil;
import cn.com.evsano.common.base.views.loadingview.LoadingView;
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;
import cn.com.evsano.common.base.widget.NioProgressDialog;
import cn.com.evsano.im.R;
import cn.com.evsano.im.common.ui.widgets.ChatAlertDialog;
import cn.com.evsano.im.presentation.model.GroupInfo;
import cn.com.evsano.im.utils.DeviceUtil;
import cn.com.evsano.model.ImAreaBean;
import cn.com.evsano.permission.IPermissionCallback;
import cn.com.evsano.permission.NPermissions;
import cn.com.evsano.user.app.common.Constants;
import cn.com.evsano.user.app.common.bean.AreasBean;
import cn.com.evsano.user.app.friend.FriendListActivity;
import cn.com.evsano.user.app.group.modle.CreateWelcomBean;
import cn.com.evsano.user.app.group.modle.GroupLabelBean;
import cn.com.evsano.user.app.group.modle.IMGroupInfo;
import cn.com.evsano.user.app.group.modle.IMGroupMembers;
import cn.com.evsano.user.app.group.modle.LocationBean;
import cn.com.evsano.user.app.group.modle.LocationItemBean;
import cn.com.evsano.user.app.group.modle.socialgroup.GroupUnreaderMessage;
import cn.com.evsano.user.app.group.presenter.GroupManagerConfig;
import cn.com.evsano.user.app.group.widget.UpdateGroupNameDialog;
import cn.com.evsano.user.app.group.widget.switchbutton.SwitchButton;
import cn.com.evsano.user.app.presenter.impl.GroupManagerPresenterImpl;
import cn.com.evsano.user.app.utils.DataHolder;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the GroupManagerConfig.GroupManagerView handed to the presenter in initData, and also
 * handles its own row clicks.
 */
public class GroupManagerActivity extends TransBaseActivity implements View.OnClickListener, GroupManagerConfig.GroupManagerView {
    private LinearLayout groupTypeLayout;
    private TextView labelText;
    private LinearLayout introduceLayout;
    /**
     * The current join conditions. They are filled from groupInfo in refreshView or from
     * showConditions and showConditionLocations, and passed to GroupJoinConditionActivity as the
     * starting selection.
     */
    private ArrayList<String> conditionIdentities;
    private ArrayList<ImAreaBean> conditionLocations;
    private LinearLayout joinConditionLayout;
    private TextView joinConditionDesc;
    private TextView introduceDesc;
    private TextView welcomeText;
    /**
     * Request code for the camera capture started in openCamera. The result is handled only when
     * resultCode is RESULT_OK.
     */
    private static final int REQUEST_CODE_OPEN_SYSTEM = 10200;
    /**
     * Output target handed to the camera app. On Android Q and later, onActivityResult turns it
     * back into a file path through ImageFilePathUtils.
     */
    private Uri photoUri;

    private LinearLayout groupAvatarLayout;
    private TextView groupAvatarLeftTitle; //本地化使用
    private ImageView groupAvatarImage;
    private ImageView groupAvatarArrow;
    private LinearLayout groupNameLayout;
    private TextView groupNameLeftTitle; //本地化使用
    private TextView groupNameText;
    private ImageView groupNameArrow;
    private UpdateGroupNameDialog updateNameDialog;
    /**
     * Each request code routes one sub-screen's result in onActivityResult. The join-conditions
     * screen uses the literal 10011 in both places instead of a constant.
     */
    private static final int UPDATE_GROUP_MANAGER_WELCOM_CODE = 10100;
    private static final int UPDATE_GROUP_INTRODUCE_CODE = 10009;
    private String introduce;
    private final static int UPDATE_GROUP_LABEL_CODE = 10010;
    private LinearLayout adminLayout;
    private static final int UPDATE_ADMIN_CODE = 226;
    /**
     * Null until it arrives from the Intent or from showGroupInfo. The can* helpers return false
     * while it is null, so the gated rows do nothing.
     */
    private IMGroupInfo groupInfo;
    /**
     * Taken from DataHolder under "group_member". It is the only source of the admin count, and
     * openAdminPage does nothing while it is null.
     */
    private IMGroupMembers groupMembers;
    private NioProgressDialog progressDialog;
    private String groupType;
    private String groupId;
    private static final int COMPRESS_CODE = 1033;
    private static final int OPEN_GALLAY_CODE = 1031;
    private LinearLayout locationLayout;
    private TextView locationText;
    private LocationBean location;
    private RelativeLayout mainLayout;
    private ChooseRegionsPopWindow regionsPopWindow;
    /**
     * Used by showLocationText when the location has no province, city or county. The value "CN"
     * shows the country string.
     */
    private String countryRegionCode;
    private LinearLayout transferManagerLayout;
    /**
     * Absolute path of the camera output file before Android Q. After capture it is read back
     * directly instead of resolving photoUri.
     */
    private String photoPath;
    private LinearLayout transferConfigLayout;
    private CommonNavigationBarView navigationBar;
    private SwitchButton transferSwitch;
    private TextView adminCountText;
    private LoadingView loadingView;

    /**
     * Request code for the friend list opened to pick a new owner. A result code of 11 from that
     * screen shows the transfer-failed dialog.
     */
    private int changeOwnerRequestCode = 101;

    /**
     * Dims or restores the whole activity window behind a popup. The popup flow uses 0.7 while it
     * is shown and 1 on dismiss, and any failure is only logged.
     */
    private void setWindowAlpha(float alpha) {
        try {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = alpha;
            getWindow().setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Launches only if some app resolves ACTION_IMAGE_CAPTURE. On Android Q and later the target
     * is a new MediaStore row. Otherwise it is a timestamped file in the app's pictures directory,
     * and its path is kept in photoPath. If no uri can be made, nothing is launched.
     */
    private void openCamera(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            Uri uri = null;
            if (DeviceUtil.isAndroidQ()) {
                uri = createImageUri(activity);
            } else {
                File photoFile = null;
                try {
                    photoFile = createImageFile(activity);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (photoFile != null) {
                    photoPath = photoFile.getAbsolutePath();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(activity, activity.getPackageName() +
                                ".fileprovider", photoFile);
                    } else {
                        uri = Uri.fromFile(photoFile);
                    }
                }
            }
            photoUri = uri;
            if (photoUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // Lets the camera app write into the content uri it receives.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // Started from the passed activity, so the result reaches that activity's
                // onActivityResult. This class handles it only when that activity is this one.
                activity.startActivityForResult(intent, REQUEST_CODE_OPEN_SYSTEM);
            }
        }
    }

    /**
     * Returns without a request when both lists are null or empty, so an empty selection is never
     * sent. Otherwise only the identities and locations slots are filled, and the other slots get
     * "" or null like the other update helpers.
     */
    private void updateConditions(ArrayList<String> identities, ArrayList<ImAreaBean> locations) {
        if ((identities == null || identities.size() <= 0) && (locations == null || locations.size() <= 0)) {
            return;
        }
        presenter.updateGroupInfo(groupId, "", "", "", null, null, identities, locations);
    }

    /**
     * Created in initData. It stays null if the activity had no Intent, which is why several
     * callers check it.
     */
    private GroupManagerPresenterImpl presenter;

    /**
     * Inserts an empty image row and returns its uri. It uses external storage when mounted,
     * otherwise internal. A null result makes openCamera launch nothing.
     */
    private Uri createImageUri(Activity activity) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return activity.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    /**
     * Skips a null location. Otherwise it sends an update with only the location slot filled.
     */
    private void updateLocation(LocationBean location) {
        if (location == null) {
            return;
        }
        presenter.updateGroupInfo(groupId, "", "", "", null, location, null, null);
    }

    /**
     * group_info is attached only once loaded. A RESULT_OK return under
     * UPDATE_GROUP_MANAGER_WELCOM_CODE makes onActivityResult ask the presenter to refresh the
     * welcome.
     */
    private void openWelcomeEditor(String groupId, String groupType) {
        Intent intent = new Intent(this, GroupWelcomEditerActivity.class);
        intent.putExtra("group_id", groupId);
        intent.putExtra("group_type", groupType);
        if (groupInfo != null) {
            intent.putExtra("group_info", groupInfo);
        }
        startActivityForResult(intent, UPDATE_GROUP_MANAGER_WELCOM_CODE);
    }

    /**
     * Current labels. They are shown in the type row and passed to GroupTypeSettingActivity as the
     * starting selection.
     */
    private List<GroupLabelBean> labels;

    /**
     * Joins label names with " | " and skips null or blank entries. Example: [A, B, C] gives "A |
     * B | C". A separator follows every kept entry except the last, so [A, B, blank] gives "A | B
     * | ". A null or empty list returns early and leaves the old text.
     */
    private void showLabels(List<GroupLabelBean> labels) {
        if (labels == null || labels.size() < 1) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < labels.size(); i++) {
            if (i == labels.size() - 1) {
                GroupLabelBean labelBean = labels.get(i);
                if (labelBean != null && !TextUtils.isEmpty(labelBean.getLabelName())) {
                    builder.append(labels.get(i).getLabelName());
                }
            } else {
                GroupLabelBean labelBean = labels.get(i);
                if (labelBean != null && !TextUtils.isEmpty(labelBean.getLabelName())) {
                    builder.append(labels.get(i).getLabelName()).append(" | ");
                }
            }
        }
        labelText.setText(builder.toString());
    }

    /**
     * Builds a name like 20240101_120000 with no extension, creating only the final directory
     * level if missing. No file is written here; the camera writes it later. It returns null when
     * that storage is not mounted, and openCamera then launches nothing.
     */
    private File createImageFile(Activity activity) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = timeStamp;
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }
        File tempFile = new File(storageDir, imageFileName);
        if (Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(tempFile))) {
            return tempFile;
        }
        return null;
    }

    /**
     * Maps each role code to its string resource and joins the results with " | ". Example:
     * ["owner", "coowner"] gives the owner text, " | ", then the co-owner text. Empty strings are
     * skipped, and the separator rule is the same as in showLabels. A null or empty list gives "".
     */
    private String buildRoleText(List<String> types) {
        if (types == null || types.size() < 1) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < types.size(); i++) {
            if (i == types.size() - 1) {
                String typeStr = ResUtil.getString(this, getRoleStringRes(types.get(i)));
                if (!TextUtils.isEmpty(typeStr)) {
                    builder.append(typeStr);
                }
            } else {
                String typeStr = ResUtil.getString(this, getRoleStringRes(types.get(i)));
                if (!TextUtils.isEmpty(typeStr)) {
                    builder.append(typeStr).append(" | ");
                }
            }
        }
        return builder.toString();
    }

    /**
     * Sends the returned label list as is, with no empty check, in the labels slot only.
     */
    private void updateLabels(ArrayList<GroupLabelBean> labels) {
        presenter.updateGroupInfo(groupId, "", "", "", labels, null, null, null);
    }

    /**
     * Only the identities are summarized; the condition locations are not shown in this row. Empty
     * text shows the placeholder string in the default colour, otherwise the "not null" colour.
     */
    private void showConditionText(ArrayList<String> identities) {
        String desc = buildRoleText(identities);
        if (TextUtils.isEmpty(desc)) {
            joinConditionDesc.setText(R.string.chat_grop_admin_setting);
            joinConditionDesc.setTextColor(ResUtil.getColor(this, R.color.group_manager_item_default));
        } else {
            joinConditionDesc.setText(desc);
            joinConditionDesc.setTextColor(ResUtil.getColor(this, R.color.group_manager_item_notnull));
        }
    }

    /**
     * Must run after initViews, because showLoading and the presenter results touch views.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // The presenter is created before any request so the results below have somewhere to go.
        if (presenter == null) {
            presenter = new GroupManagerPresenterImpl(this);
        }
        groupId = IntentUtils.getStringParam(intent, "group_id");
        groupType = IntentUtils.getStringParam(intent, "group_type");
        groupInfo = intent.getParcelableExtra("group_info");
        // Members come from the DataHolder singleton, not the Intent, and any object that is not
        // IMGroupMembers is ignored.
        Object data = DataHolder.getInstance().getData("group_member");
        if (data instanceof IMGroupMembers) {
            groupMembers = (IMGroupMembers) data;
        }
        // finish() only schedules closing. The loading view and both requests below still run in
        // this call.
        if (TextUtils.isEmpty(groupId)) {
            finish();
        }
        showLoading();
        presenter.requestGroupInfo(groupId);
        presenter.requestGroupWelcome(groupId);
    }

    /**
     * Does nothing until groupInfo exists. Each row's visibility is set from its own permission
     * flag, so calling this again after new data is safe for the view state.
     */
    private void refreshView() {
        if (groupInfo != null) {
            groupNameText.setText(groupInfo.getGroupName());
            groupNameLayout.setVisibility(View.VISIBLE);
            groupAvatarLayout.setVisibility(View.VISIBLE);
            // There are three cases. Editable shows the arrows, enables the rows and loads the
            // avatar. Read-only disables the rows and hides the arrows while keeping their space.
            // Unreadable removes both rows. The avatar is loaded only in the editable case.
            if (canUpdateGroupInfo()) {
                groupNameArrow.setVisibility(View.VISIBLE);
                groupAvatarArrow.setVisibility(View.VISIBLE);
                groupNameLayout.setEnabled(true);
                groupAvatarLayout.setEnabled(true);
                loadGroupAvatar(groupInfo.getGroupFaceurl());
            } else if (!canUpdateGroupInfo() && groupInfo.isCanGetGroupInfo()) {
                groupNameLayout.setEnabled(false);
                groupAvatarLayout.setEnabled(false);
                groupNameArrow.setVisibility(View.INVISIBLE);
                groupAvatarArrow.setVisibility(View.INVISIBLE);
            } else if (!groupInfo.isCanGetGroupInfo()) {
                groupNameLayout.setVisibility(View.GONE);
                groupAvatarLayout.setVisibility(View.GONE);
            }
            if (groupInfo.isCanChangeOwner()) {
                transferManagerLayout.setVisibility(View.VISIBLE);
            } else {
                transferManagerLayout.setVisibility(View.GONE);
            }
            if (groupInfo.isCanOperateAdmin()) {
                adminLayout.setVisibility(View.VISIBLE);
                refreshAdminCount();
            } else {
                adminLayout.setVisibility(View.GONE);
            }
            // hideLoading is called here only in the else branch; showGroupInfo has already hidden
            // it before calling this.
            if (groupInfo.isCanSetNeedApply()) {
                transferConfigLayout.setVisibility(View.VISIBLE);
                setNeedApply(groupInfo.isNeedApplyJoinGroup());
            } else {
                hideLoading();
                transferConfigLayout.setVisibility(View.GONE);
            }
            if (groupInfo.isCanSetLabels()) {
                groupTypeLayout.setVisibility(View.VISIBLE);
                labels = groupInfo.getLabels();
                showLabels(labels);
            } else {
                groupTypeLayout.setVisibility(View.GONE);
            }
            // The condition row also resets labels from groupInfo, so labels is current even when
            // the label row is hidden.
            if (groupInfo.isCanSetCondition()) {
                joinConditionLayout.setVisibility(View.VISIBLE);
                labels = groupInfo.getLabels();
                conditionIdentities = groupInfo.getConditionIdentities();
                conditionLocations = groupInfo.getConditionLocations();
                showConditionText(conditionIdentities);
            } else {
                joinConditionLayout.setVisibility(View.GONE);
            }
            if (groupInfo.isCanSetIntroduce()) {
                introduceLayout.setVisibility(View.VISIBLE);
                introduce = groupInfo.getIntroduce();
                showIntroduce(introduce);
            } else {
                introduceLayout.setVisibility(View.GONE);
            }
            if (groupInfo.isCanSetLocation()) {
                locationLayout.setVisibility(View.VISIBLE);
                location = groupInfo.getLocation();
                countryRegionCode = groupInfo.getCountryRegionCode();
                showLocationText(location, countryRegionCode);
            } else {
                locationLayout.setVisibility(View.GONE);
            }

            if (isCommunityGroup()) {
                navigationBar.setTitle(R.string.text_community_group_manager);
            } else {
                navigationBar.setTitle(R.string.text_group_manager);
            }

            // Only community groups get the localized left titles for the name and avatar rows.
            if (isCommunityGroup()) {
                //社群群添加本地化
                GroupUtils.localizeTitles(groupNameLeftTitle, null, groupAvatarLeftTitle, null);
            }
        }
    }

    //选择其他来源的图片
    private void showUpdateUserInfoPopup(String type) {
        // The camera choice goes through the camera permission and the photo choice through the
        // storage permission. Each grant continues in openCamera or a gallery pick.
        LoginUpdateUserInfoPopupWindow popupWindow = new LoginUpdateUserInfoPopupWindow(getApplicationContext(), type, new LoginUpdateUserInfoPopupWindow.InfoClickListener() {
            @Override
            public void iconOnClick(View view) {
                requestCameraPermission();
            }

            @Override
            public void photoOnClick(View view) {
                requestStoragePermission();
            }
        });
        // Anchored on the avatar row at the bottom of the screen. The window stays dimmed until
        // the popup is dismissed.
        popupWindow.showAtLocation(groupAvatarLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setWindowAlpha(0.7f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    /**
     * A group counts as community if the passed type is "community" or the GroupInfo singleton
     * marks this id as one.
     */
    private boolean isCommunityGroup() {
        if ("community".equals(groupType) || GroupInfo.getInstance().isCommuntyGroup(groupId)) {
            return true;
        }
        return false;
    }

    /**
     * Does nothing without groupMembers. A count of 0 or less shows the placeholder, otherwise a
     * formatted count such as 3.
     */
    private void refreshAdminCount() {
        if (groupMembers != null) {
            int adminCount = groupMembers.getAdminCount();
            if (adminCount <= 0) {
                adminCountText.setText(ResUtil.getString(GroupManagerActivity.this, R.string.chat_grop_admin_setting));
            } else {
                adminCountText.setText(ResUtil.getFormatString(this, R.string.chat_grop_admin_count, new Object[]{adminCount}));
            }
        }
    }

    /**
     * An empty introduction is never sent, so clearing the text makes no request.
     */
    private void updateIntroduce(String introduce) {
        if (TextUtils.isEmpty(introduce)) {
            return;
        }
        presenter.updateGroupInfo(groupId, "", "", introduce, null, null, null, null);
    }

    /**
     * Unknown or null roles give -1, which buildRoleText still passes to ResUtil.getString.
     */
    private int getRoleStringRes(String role) {
        if (TextUtils.equals(role, "not_owner")) {
            return R.string.text_not_owner;
        } else if (TextUtils.equals(role, "intentional_owner")) {
            return R.string.text_intentional_owner;
        } else if (TextUtils.equals(role, "pre_owner")) {
            return R.string.text_pre_owner;
        } else if (TextUtils.equals(role, "coowner")) {
            return R.string.text_coowner;
        } else if (TextUtils.equals(role, "owner")) {
            return R.string.text_owner;
        }
        return -1;
    }

    /**
     * Binds every row and registers this activity as their click listener. The join-condition row
     * starts visible until refreshView decides.
     */
    private void initViews() {
        mainLayout = (RelativeLayout) findViewById(R.id.main_layout);
        //转让群组权限设置
        transferConfigLayout = (LinearLayout) findViewById(R.id.ll_group_tranfer_config);
        transferSwitch = (SwitchButton) findViewById(R.id.sw_group_tranfer_config_button);
        transferManagerLayout = (LinearLayout) findViewById(R.id.ll_transfer_group_manager);
        loadingView = (LoadingView) findViewById(R.id.lv_group_manager);
        transferSwitch.setOnClickListener(this);
        transferManagerLayout.setOnClickListener(this);
        groupNameLeftTitle = (TextView) findViewById(R.id.group_name_left_title);
        groupNameLayout = (LinearLayout) findViewById(R.id.ll_group_name);
        groupNameLayout.setOnClickListener(this);
        groupNameText = (TextView) findViewById(R.id.group_name);
        groupNameArrow = (ImageView) findViewById(R.id.iv_group_name_next);
        groupAvatarLayout = (LinearLayout) findViewById(R.id.ll_group_avatar);
        groupAvatarLayout.setOnClickListener(this);
        groupAvatarImage = (ImageView) findViewById(R.id.iv_group_avatar);
        groupAvatarLeftTitle = (TextView) findViewById(R.id.group_avatar_left_title);
        groupAvatarArrow = (ImageView) findViewById(R.id.iv_group_avatar_next);
        adminLayout = (LinearLayout) findViewById(R.id.ll_group_manager_people);
        adminCountText = (TextView) findViewById(R.id.tv_group_manager_people);
        adminLayout.setOnClickListener(this);
        locationLayout = ((LinearLayout) findViewById(R.id.ll_group_location));
        locationText = ((TextView) findViewById(R.id.tv_group_location));
        locationLayout.setOnClickListener(GroupManagerActivity.this);
        groupTypeLayout = (LinearLayout) findViewById(R.id.ll_group_type);
        labelText = (TextView) findViewById(R.id.group_label);
        groupTypeLayout.setOnClickListener(this);
        introduceLayout = (LinearLayout) findViewById(R.id.ll_group_introduce);
        introduceDesc = (TextView) findViewById(R.id.group_introduce_desc);
        introduceLayout.setOnClickListener(this);
        joinConditionLayout = (LinearLayout) findViewById(R.id.ll_group_join_condition);
        joinConditionDesc = (TextView) findViewById(R.id.group_join_condition_desc);
        joinConditionLayout.setVisibility(View.VISIBLE);
        joinConditionLayout.setOnClickListener(this);
        welcomeText = (TextView) findViewById(R.id.tv_group_manager_welcom);
        findViewById(R.id.ll_group_manager_welcom).setOnClickListener(this);
        findViewById(R.id.group_dismiss).setOnClickListener(this);
        // Every checked change on the switch sends updateNeedApply through the presenter with the
        // new value.
        transferSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.updateNeedApply(groupId, isChecked));
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.ll_transfer_group_manager) {
            changeOwner();
        } else if (v.getId() == R.id.ll_group_name) {
            if (canUpdateGroupInfo()) {
                showUpdateNameDialog();
            }
        } else if (v.getId() == R.id.ll_group_avatar) {
            if (canUpdateGroupInfo()) {
                openAvatarPicker();
            }
        } else if (v.getId() == R.id.ll_group_manager_people) {
            if (canOperateAdmin()) {
                openAdminPage();
            }
        } else if (v.getId() == R.id.ll_group_location) {
            openLocationPage();
        } else if (v.getId() == R.id.ll_group_type) {
            openGroupTypePage();
        } else if (v.getId() == R.id.ll_group_introduce) {
            openIntroducePage();
        } else if (v.getId() == R.id.ll_group_join_condition) {
            openJoinConditionPage();
        } else if (v.getId() == R.id.ll_group_manager_welcom) {
            openWelcomeEditor(groupId, groupType);
        } else if (v.getId() == R.id.group_dismiss) {
            showErrorDialog(getString(R.string.determine_dismiss_group));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Back goes through onBackPressed so the result Intent is always set. On Samsung S10 the bar
     * gets a 50px top margin, and a layout-params cast failure is only logged.
     */
    private void initNavigationBar() {
        navigationBar = (CommonNavigationBarView) findViewById(R.id.navigation_bar);
        navigationBar.setBackIcon(R.drawable.iv_chat_titlebar_back);
        navigationBar.setBackListener(view -> onBackPressed());
        navigationBar.optTextView.setVisibility(View.GONE);
        if (SamsungS10Utils.isSamsungS10(Build.MODEL)) {
            try {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) navigationBar.getLayoutParams();
                params.setMargins(0, 50, 0, 0);
                navigationBar.setLayoutParams(params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The request code 10011 must match the branch in onActivityResult.
     */
    private void openJoinConditionPage() {
        GroupJoinConditionActivity.start(this, conditionIdentities, conditionLocations, 10011);
    }

    private void openGroupTypePage() {
        GroupTypeSettingActivity.startForResult(this, labels, UPDATE_GROUP_LABEL_CODE);
    }

    private void openIntroducePage() {
        GroupIntroduceActivity.start(this, introduce, UPDATE_GROUP_INTRODUCE_CODE);
    }

    /**
     * Opens no screen itself; it only asks the presenter for area data. The region picker is built
     * in showRegions from an AreasBean.
     */
    private void openLocationPage() {
        presenter.requestAreas();
    }

    /**
     * Needs both the group info and the members. The group's admin limit is passed on.
     */
    private void openAdminPage() {
        if (groupInfo == null || groupMembers == null) {
            return;
        }
        SettingGroupAdminActivity.start(this, groupInfo.getGroupAdminMaxNum(), groupType, groupId, UPDATE_ADMIN_CODE);
    }

    /**
     * Any open name dialog is dismissed first, so at most one is kept. The new one is prefilled
     * with the shown name, its title and hint depend on community status, and confirm goes to
     * onUpdateNameClick.
     */
    private void showUpdateNameDialog() {
        if (updateNameDialog != null) {
            updateNameDialog.dismiss();
        }
        updateNameDialog = new UpdateGroupNameDialog.Builder(getSupportFragmentManager())
                .setTitle(isCommunityGroup() ? ResUtil.getString(this, R.string.chat_auto_community_group_name) : ResUtil.getString(this, R.string.im_update_group_name))
                .setHint(isCommunityGroup() ? ResUtil.getString(this, R.string.hint_update_community_group_name) : ResUtil.getString(this, R.string.text_group_name_hint))
                .setGroupName(groupNameText.getText().toString())
                .setOnConfirmListener(this::onUpdateNameClick).build();
    }

    /**
     * Also hides the soft keyboard, ignoring any failure.
     */
    private void openAvatarPicker() {
        showUpdateUserInfoPopup("picture");
        try {
            AndroidSysUtil.hideSoftInput(getCurrentActivity());
        } catch (Exception e) {

        }
    }

    /**
     * Runs only when the current activity is a CommonBaseActivity; otherwise nothing happens.
     * Denial shows that activity's permission dialog.
     */
    private void requestCameraPermission() {
        Activity currentActivity = getCurrentActivity();
        if (currentActivity == null) {
            return;
        }
        if (currentActivity instanceof CommonBaseActivity) {
            CommonBaseActivity activity = (CommonBaseActivity) currentActivity;
            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.CAMERA);
            NPermissions.with(activity).permissions(permissions).request(new IPermissionCallback() {
                @Override
                public void onGranted(List<String> granted, boolean all) {
                    openCamera(activity);
                }

                @Override
                public void onDenied(List<String> denied, boolean never) {
                    activity.showDenyPermissionDialog(GroupManagerActivity.this.getString(cn.com.evsano.account.R.string.public_camera_permission_need));
                }
            });
        }
    }

    /**
     * Asks for both storage permissions, then starts an image pick. The result comes back under
     * OPEN_GALLAY_CODE.
     */
    private void requestStoragePermission() {
        Activity currentActivity = getCurrentActivity();
        if (currentActivity == null) {
            return;
        }
        if (currentActivity instanceof CommonBaseActivity) {
            CommonBaseActivity activity = (CommonBaseActivity) currentActivity;
            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            NPermissions.with(activity).permissions(permissions).request(new IPermissionCallback() {
                @Override
                public void onGranted(List<String> granted, boolean all) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    activity.startActivityForResult(intent, OPEN_GALLAY_CODE);
                }

                @Override
                public void onDenied(List<String> denied, boolean never) {
                    activity.showDenyPermissionDialog(GroupManagerActivity.this.getString(cn.com.evsano.account.R.string.public_storage_permission_need));
                }
            });
        }
    }

    /**
     * Community groups first check unread messages; showUnreadMessage then blocks the transfer or
     * opens the friend list. Other groups go straight to the friend list.
     */
    private void changeOwner() {
        if (isCommunityGroup()) {
            presenter.requestUnreadMessage(groupId);
        } else {
            openFriendListForOwner();
        }
    }

    /**
     * The friend list opens in owner-change mode for this group. Its result is checked against
     * changeOwnerRequestCode.
     */
    private void openFriendListForOwner() {
        Intent intent = new Intent(this, FriendListActivity.class);
        intent.putExtra("mode", Constants.FriendList.CHANGE_GROUP_OWNER);
        intent.putExtra("group_id", groupId);
        intent.putExtra("group_type", groupType);
        startActivityForResult(intent, changeOwnerRequestCode);
    }

    private void showChangeOwnerFailDialog() {
        new CommonAlertDialog.Builder(this)
                .setContent(getResources().getString(R.string.text_change_group_owner_fail_tips))
                .setPositiveButton(R.string.confirm, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    /**
     * False while no group info is loaded, so confirmDismissGroup then does nothing.
     */
    private boolean canDismissGroup() {
        if (groupInfo == null) {
            return false;
        }
        return groupInfo.isCanDismissGroup();
    }

    /**
     * Puts the loading view in state 0. hideLoading uses 1, and showError uses 3 when there is
     * nothing to show.
     */
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        loadingView.setStatue(0);
    }

    /**
     * Always returns RESULT_OK with the current groupInfo, which may be null, so the caller can
     * pick up changes such as a new name.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("group_info", groupInfo);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    /**
     * Replaces a picker that is still showing. The three chosen levels become province, city and
     * county of a new LocationBean, which updateLocation sends. Any failure is only logged.
     */
    public void showRegions(final AreasBean areasBean) {
        try {
            if (regionsPopWindow != null && regionsPopWindow.isShowing()) {
                regionsPopWindow.dismiss();
            }
            regionsPopWindow = new ChooseRegionsPopWindow(this, 0.7f);
            regionsPopWindow.setItemOne(areasBean.itemOne);
            regionsPopWindow.setItemTwo(areasBean.itemTwo);
            regionsPopWindow.setItemThree(areasBean.itemThree);
            regionsPopWindow.setRegionsSelectCallback(new RegionsSelectCallback() {
                @Override
                public void selectRegions(String itemOne, String itemTwo, String itemThree, String itemOneType, String itemTwoType, String itemThreeType, String itemOneID, String itemTwoID, String itemThreeID) {
                    LocationItemFormateBean provinceBean = new LocationItemFormateBean();
                    provinceBean.id = itemOneID;
                    provinceBean.title = itemOne;
                    provinceBean.type = itemOneType;
                    LocationItemFormateBean cityBean = new LocationItemFormateBean();
                    cityBean.id = itemTwoID;
                    cityBean.title = itemTwo;
                    cityBean.type = itemTwoType;
                    LocationItemFormateBean countyBean = new LocationItemFormateBean();
                    countyBean.id = itemThreeID;
                    countyBean.title = itemThree;
                    countyBean.type = itemThreeType;
                    LocationBean locationBean = new LocationBean();
                    locationBean.setProvince(LocationHandleHelper.toLocationItem(provinceBean));
                    locationBean.setCity(LocationHandleHelper.toLocationItem(cityBean));
                    locationBean.setCounty(LocationHandleHelper.toLocationItem(countyBean));
                    updateLocation(locationBean);
                }
            });
            regionsPopWindow.showPopup(mainLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Row visibility follows the group's welcome permission. The text says enabled whenever a
     * welcome object exists and disabled when it is null.
     */
    public void showWelcome(CreateWelcomBean welcome) {
        if (groupInfo != null && groupInfo.canReadGroupWelcom()) {
            findViewById(R.id.ll_group_manager_welcom).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.ll_group_manager_welcom).setVisibility(View.GONE);
        }
        if (welcome != null) {
            welcomeText.setText(R.string.community_group_welcom_enable);
            welcomeText.setTextColor(getResources().getColor(R.color.black));
        } else {
            welcomeText.setText(R.string.community_group_welcom_unenable);
            welcomeText.setTextColor(getResources().getColor(R.color.color_group_invitation_desc));
        }
    }

    /**
     * A new info object keeps the permissions bean of the previous one, so permissions loaded
     * first are not replaced by the fetched copy. A null result keeps the old info and still
     * re-renders.
     */
    public void showGroupInfo(IMGroupInfo groupInfo) {
        hideLoading();
        if (groupInfo != null) {
            if (this.groupInfo != null) {
                groupInfo.setPermissionsBean(this.groupInfo.getPermissionsBean());
            }
            this.groupInfo = groupInfo;
        }
        refreshView();
    }

    public void showLocation(LocationBean locationBean) {
        location = locationBean;
        showLocationText(location, countryRegionCode);
    }

    /**
     * Returns when both inputs are missing. Example: province "A", city "B", no county gives "A B
     * ". With no items, "CN" gives the country string and any other code gives "", and an empty
     * result leaves the old text.
     */
    public void showLocationText(LocationBean location, String countryRegionCode) {
        if (location == null && TextUtils.isEmpty(countryRegionCode)) {
            return;
        }
        String locationTxt = "";
        StringBuilder builder = new StringBuilder();
        if (location == null || (location.getProvince() == null && location.getCity() == null && location.getCounty() == null)) {
            if (TextUtils.equals("CN", countryRegionCode)) {
                builder.append(getString(R.string.chat_string_country));
            }
            locationTxt = builder.toString();
        } else {
            LocationItemBean province = location.getProvince();
            LocationItemBean city = location.getCity();
            LocationItemBean county = location.getCounty();
            if (province != null) {
                builder.append(province.getTitle()).append(" ");
            }
            if (city != null) {
                builder.append(city.getTitle()).append(" ");
            }
            if (county != null) {
                builder.append(county.getTitle());
            }
            locationTxt = builder.toString();
        }
        if (!TextUtils.isEmpty(locationTxt)) {
            locationText.setText(locationTxt);
        }
    }

    /**
     * Any unread amount above 0 blocks the transfer with an info dialog. Otherwise the owner
     * picker opens. The argument is used without a null check.
     */
    public void showUnreadMessage(GroupUnreaderMessage groupUnreaderMessage) {
        if (groupUnreaderMessage.getAmount() > 0) {
            new CommonAlertDialog.Builder(this)
                    .setContent(getResources()
                            .getString(R.string.dialog_group_manager_desc))
                    .setPositiveButton(R.string.text_group_manager_i_know, (dialog, which) -> dialog.dismiss())
                    .create()
                    .show();
        } else {
            openFriendListForOwner();
        }
    }

    /**
     * The trimmed name must have at least 2 characters, so "  a " shows the toast. The untrimmed
     * input is what gets sent. The progress dialog shown here is hidden in onGroupNameUpdated.
     */
    final void onUpdateNameClick(UpdateGroupNameDialog dialog) {
        if (presenter != null) {
            String name = dialog.getInputText().trim();
            if (!TextUtils.isEmpty(name) && name.length() >= 2) {
                showProgress(true);
                presenter.updateGroupInfo(groupId, dialog.getInputText(), "", "", null, null, null, null);
            } else {
                ToastUtil.showToast(this, R.string.im_group_name_not_null);
            }
        }
    }

    /**
     * The message is not used. With info loaded the rows are re-rendered, otherwise the loading
     * view goes to state 3.
     */
    public void showError(String message) {
        hideLoading();
        if (groupInfo != null) {
            refreshView();
        } else {
            loadingView.setStatue(3);
        }
    }

    /**
     * Used for the dismiss-group confirmation, whose OK button runs confirmDismissGroup.
     */
    public void showErrorDialog(String message) {
        showAlert(message, Gravity.CENTER_HORIZONTAL);
    }

    public void showAlert(String message, int gravity) {
        new ChatAlertDialog.Builder(this)
                .setContent(message)
                .setRightButton(R.string.ok, this::confirmDismissGroup)
                .create().setContentGravity(gravity).show();
    }

    /**
     * Every error is toasted. A duplicate community name stops there and leaves the screen as it
     * is; other codes go on to showError.
     */
    public void handleError(String code, String message) {
        ToastUtil.showToastMessage(this, message);
        switch (code) {
            case "im_duplicate_community_name":
                break;
            default:
                showError(message);
                break;
        }
    }

    public void showConditions(ArrayList<String> identities) {
        conditionIdentities = identities;
        showConditionText(conditionIdentities);
    }

    public void showLabelList(List<GroupLabelBean> labels) {
        this.labels = labels;
        showLabels(labels);
    }

    public void setNeedApply(boolean needApply) {
        transferSwitch.setChecked(needApply);
    }

    /**
     * Only stores the locations; nothing on screen shows them.
     */
    public void showConditionLocations(ArrayList<ImAreaBean> conditionLocations) {
        this.conditionLocations = conditionLocations;
    }

    /**
     * The dialog is created on first use. Showing an open dialog or hiding a closed one does
     * nothing.
     */
    public void showProgress(boolean show) {
        if (progressDialog == null) {
            progressDialog = new NioProgressDialog(this);
        }
        if (show) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } else {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    public void doNothing() {

    }

    /**
     * Closes the dialog first, then sends the dismissal only when a presenter exists and the group
     * allows it. Otherwise it returns without telling the user.
     */
    final void confirmDismissGroup(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (presenter == null) {
            return;
        }
        if (!canDismissGroup()) {
            return;
        }
        presenter.dismissGroup(groupId, groupType);
    }

    /**
     * An empty name returns before the progress dialog is hidden. groupInfo is used without a null
     * check.
     */
    public void onGroupNameUpdated(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        showProgress(false);
        groupNameText.setText(name);
        groupInfo.setGroupName(name);
        if (updateNameDialog != null) {
            updateNameDialog.dismiss();
        }
    }

    /**
     * Glide cannot start a load for a destroyed activity, hence the guard. An empty url shows the
     * default group icon, which is also the placeholder and error image.
     */
    public void loadGroupAvatar(String url) {
        if (isDestroyed()) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            groupAvatarImage.setImageResource(R.drawable.ic_group_default);
        } else {
            Glide.with(this)
                    .load(url).placeholder(R.drawable.ic_group_default).error(R.drawable.ic_group_default).dontAnimate()
                    .into(groupAvatarImage);
        }
    }

    public boolean canUpdateGroupInfo() {
        if (groupInfo == null) {
            return false;
        }
        return groupInfo.isCanUpdateGroupInfo();
    }

    public void showIntroduce(String introduce) {
        if (TextUtils.isEmpty(introduce)) {
            introduceDesc.setText(R.string.chat_grop_admin_setting);
            introduceDesc.setTextColor(ResUtil.getColor(this, R.color.group_manager_item_default));
            return;
        }
        introduceDesc.setText(introduce);
        introduceDesc.setTextColor(ResUtil.getColor(this, R.color.group_manager_item_notnull));
    }

    public boolean canOperateAdmin() {
        if (groupInfo == null) {
            return false;
        }
        return groupInfo.isCanOperateAdmin();
    }

    public void onIntroduceUpdated(String introduce) {
        this.introduce = introduce;
        showIntroduce(introduce);
    }

    /**
     * The result code -10000 tells the caller the group was dismissed, unlike the RESULT_OK set by
     * onBackPressed.
     */
    public void onGroupDismissed(String groupId) {
        setResult(-10000);// 解散社群
        this.finish();
    }

    /**
     * The order matters: views must exist before initData starts loading and the presenter results
     * update them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_manager);
        initNavigationBar();
        initViews();
        initData();
    }

    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
        loadingView.setStatue(1);
    }

    /**
     * Each branch matches one request code. Most also require RESULT_OK, but the gallery branch
     * accepts any result and only finds a path when it is OK.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == changeOwnerRequestCode && resultCode == 11) {
            showChangeOwnerFailDialog();
        } else if (requestCode == REQUEST_CODE_OPEN_SYSTEM && resultCode == RESULT_OK) {
            // Storage permission is asked again after the capture before the photo is read. A
            // denial silently drops the photo.
            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            NPermissions.with(this).permissions(permissions).request(new IPermissionCallback() {
                @Override
                public void onGranted(List<String> granted, boolean all) {
                    String path;
                    // On Q and later the photo exists only as a MediaStore uri and is turned into
                    // a path. Earlier versions use the file path kept in openCamera.
                    if (DeviceUtil.isAndroidQ()) {
                        path = ImageFilePathUtils.getPath(getApplicationContext(), photoUri);
                    } else {
                        path = photoPath;
                    }
                    if (!TextUtils.isEmpty(path)) {
                        Intent intent = new Intent(getApplicationContext(), ClipActivity.class);
                        intent.putExtra("head_path", path);
                        // IS_SQUARE is set for community groups when the crop screen opens.
                        intent.putExtra("IS_SQUARE", isCommunityGroup());
                        startActivityForResult(intent, COMPRESS_CODE);
                    }
                }

                @Override
                public void onDenied(List<String> denied, boolean never) {
                }
            });
        } else if (requestCode == OPEN_GALLAY_CODE) {
            String path = null;
            if (resultCode == RESULT_OK && data != null) {
                if (data.getData() != null) {
                    path = ImageFilePathUtils.getPath(getApplicationContext(), data.getData());
                }
            }
            if (!TextUtils.isEmpty(path)) {
                Intent intent = new Intent(getApplicationContext(), ClipActivity.class);
                intent.putExtra("head_path", path);
                intent.putExtra("IS_SQUARE", isCommunityGroup() ? true : false);
                startActivityForResult(intent, COMPRESS_CODE);
            }
        } else if (requestCode == COMPRESS_CODE) {
            String path = null;
            if (resultCode == RESULT_OK && data != null) {
                path = data.getStringExtra("head_path_over");
            }
            if (!TextUtils.isEmpty(path)) {
                presenter.uploadGroupAvatar(this, groupId, path);
            }
        } else if (requestCode == UPDATE_ADMIN_CODE && resultCode == RESULT_OK) {
            // Re-reads the count from the same groupMembers object; nothing here reloads the
            // members.
            if (data != null) {
                refreshAdminCount();
            }
        } else if (resultCode == 100011 && requestCode == UPDATE_GROUP_INTRODUCE_CODE) {
            if (data != null) {
                String introduce = data.getStringExtra("group_introduce");
                updateIntroduce(introduce);
            }
        } else if (requestCode == UPDATE_GROUP_LABEL_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<GroupLabelBean> labels = (ArrayList<GroupLabelBean>) data.getSerializableExtra("group_label");
                updateLabels(labels);
            }
        } else if (requestCode == 10011 && resultCode == RESULT_OK) {
            // Both condition lists are handed to updateConditions, which skips the request when
            // both are empty.
            if (data == null) {
                return;
            }
            ArrayList<String> identities = data.getStringArrayListExtra("condition_identities");
            ArrayList<ImAreaBean> areaBeans = (ArrayList<ImAreaBean>) data.getSerializableExtra("condition_locations");
            updateConditions(identities, areaBeans);
        } else if (requestCode == UPDATE_GROUP_MANAGER_WELCOM_CODE && resultCode == RESULT_OK) {
            presenter.refreshGroupWelcome(groupId, true);
        }
    }

    /**
     * Releases the presenter and closes both dialogs. Nulling them means a later showProgress
     * would create a new one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
        }
        if (updateNameDialog != null) {
            updateNameDialog.dismiss();
            updateNameDialog = null;
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
