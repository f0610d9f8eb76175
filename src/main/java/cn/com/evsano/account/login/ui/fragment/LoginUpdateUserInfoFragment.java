/*
 * Drives the screen where a user edits profile details. It binds the layout and navigation bar,
 * reads the host intent's flags, creates the presenter and asks it to load data. Results then come
 * back through the presenter View callbacks, such as fillUserInfo, showUserInfo, onSaveSuccess and
 * onSaveFailed. The layout reports user actions back through IUpdateEvent, for example a
 * head-image tap that opens a camera or gallery popup. Captured, picked and cropped images and
 * region choices return through onActivityResult, which feeds the head path or region into the
 * layout. The imageUri and imagePath set by openCamera must survive until the camera result
 * arrives.
 */
package cn.com.evsano.account.login.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.os.EnvironmentCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.com.evsano.account.AccountManager;
import cn.com.evsano.account.AppEnv;
import cn.com.evsano.account.R;
import cn.com.evsano.account.area.controller.AreaController;
import cn.com.evsano.account.area.model.bean.StructAreaBean;
import cn.com.evsano.account.base.utils.GsonCore;
import cn.com.evsano.account.login.common.model.UpdateInfoData;
import cn.com.evsano.account.login.presenter.LoginUpdateUserInfoPresenter;
import cn.com.evsano.account.login.presenter.impl.LoginUpdateUserInfoPresenterImpl;
import cn.com.evsano.account.login.ui.activity.ClipActivity;
import cn.com.evsano.account.login.ui.activity.LoginUpdateUserInfoActivity;
import cn.com.evsano.account.login.ui.activity.LoginUserPrivacyActivity;
import cn.com.evsano.account.login.ui.activity.UpdateUserHobbyActivity;
import cn.com.evsano.account.login.ui.view.LoginInfoBaseLayout;
import cn.com.evsano.account.login.ui.view.LoginUpdateUserInfoLayout;
import cn.com.evsano.account.login.ui.view.LoginUpdateUserInfoPopupWindow;
import cn.com.evsano.account.login.utils.HeadImgUtils;
import cn.com.evsano.account.utils.ImageFilePathUtils;
import cn.com.evsano.common.base.activity.CommonBaseActivity;
import cn.com.evsano.common.base.dialog.CommonAlertDialog.Builder;
import cn.com.evsano.common.base.utils.AlertDialogUtils;
import cn.com.evsano.common.base.utils.AndroidSysUtil;
import cn.com.evsano.common.base.utils.ResUtil;
import cn.com.evsano.common.base.utils.ToastUtil;
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;
import cn.com.evsano.permission.IPermissionCallback;
import cn.com.evsano.permission.NPermissions;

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
 * 修改个人信息入口
 */
public class LoginUpdateUserInfoFragment extends Fragment implements
        LoginUpdateUserInfoPresenter.View, LoginInfoBaseLayout.IUpdateEvent {
    /**
     * Request code for the camera intent; onActivityResult acts on it only together with
     * RESULT_OK.
     */
    private static final int REQUEST_CAMERA_CODE = 26;
    private LoginUpdateUserInfoLayout mainLayout;
    private TextView privacyText;
    private LoginUpdateUserInfoPresenter presenter;

    private LinearLayout saveButtonContainer;
    private ProgressDialog progressDialog;

    private File imageFile;//拍照后图片的缓存
    /**
     * Read from the host intent extra "fromLoginPage"; when true the back arrow and the save
     * button container are hidden.
     */
    private boolean fromLoginPage = false;
    /**
     * Absolute path of the file handed to the camera below Android 10; read back when the camera
     * result arrives on those versions.
     */
    private String imagePath;

    private CommonNavigationBarView mNavigationBar;

    /**
     * Read from the "is_register" extra; when true initData also asks the presenter for register
     * info.
     */
    private boolean isRegister = false;

    /**
     * Output URI of the latest camera launch, kept so the result handler can resolve its path on
     * Android 10 and above; it becomes null when no URI could be made.
     */
    private Uri imageUri;


    /**
     * Sets the host window's alpha, 0.7 to dim it behind the popup and 1.0 to restore it; any
     * failure, such as a null activity after detaching, is printed and ignored.
     */
    private void setWindowAlpha(float from) {
        try {
            Activity activity = getActivity();
            WindowManager.LayoutParams vlp = activity.getWindow().getAttributes();
            vlp.alpha = from;
            activity.getWindow().setAttributes(vlp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Launches the camera with an output URI only when some camera app can handle the intent and a
     * URI could be made; otherwise it does nothing. The host must be a CommonBaseActivity, and the
     * request is started from the activity rather than the fragment.
     */
    private void openCamera(Activity activity) {
        if (activity == null || !(activity instanceof CommonBaseActivity)) {
            return;
        }
       // This local shadows the field until it is copied below, so a failed attempt also clears
       // the previous field value.
       Uri imageUri = null;
        Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (photoIntent.resolveActivity(activity.getPackageManager()) != null) {
            // Android 10 and above write into a MediaStore entry, older versions into an
            // app-specific file.
            if(isAboveAndroidQ()) {
                imageUri = insertMediaUri(activity);
            }else {
                File photoFile = null;
                try {
                    photoFile = createImageFile(activity);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                if (photoFile != null) {
                    imagePath = photoFile.getAbsolutePath();
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        imageUri = FileProvider.getUriForFile(activity,
                                activity.getPackageName() + ".fileprovider", photoFile);
                    } else {
                        imageUri = Uri.fromFile(photoFile);
                    }
                }
            }
            // Stored before launch so onActivityResult can resolve the photo later.
            this.imageUri = imageUri;
            if(imageUri != null) {
                photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                // Lets the camera app write into the content URI it receives.
                photoIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                activity.startActivityForResult(photoIntent, REQUEST_CAMERA_CODE);
            }
        }
    }

    /** Checking whether current Android version is qualified for new storage method **/
    private boolean isAboveAndroidQ() {
        // 29 is the Android 10 API level.
        return Build.VERSION.SDK_INT >= 29;
    }

    /**
     * Inserts an empty image row into MediaStore, on external storage when mounted and internal
     * otherwise, and returns its content URI for the camera to fill; insert can return null, in
     * which case openCamera does not start the camera.
     */
    private Uri insertMediaUri(Activity activity) {
        ContentValues values = new ContentValues();
        Uri uri;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            uri = activity.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, values);
        }
        return uri;

    }


    /**
     * Creates a timestamped file in the app's pictures directory for the camera photo,
     * or returns null if that storage is not mounted.
     */
    private File createImageFile(Activity activity) throws IOException {
        // The name is a timestamp at one-second resolution with no extension (eight digits, an
        // underscore, six digits), so two captures in the same second reuse one file.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        File directory = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (directory == null) {
            return null;
        }
        // The result of mkdir is not checked; the mounted-state check below decides whether the
        // file is returned.
        if (!directory.exists()) {
            directory.mkdir();
        }
        File imageFile = new File(directory, timeStamp);
        String state = EnvironmentCompat.getStorageState(imageFile);
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return imageFile;
        }
        return null;
    }

    /**
     * Shows the head-image chooser at the bottom of the main layout and keeps the window dimmed
     * until the popup is dismissed. Both the camera and the gallery choice go through their own
     * permission request first.
     */
    private void showPopupWindow(String userName) {
        LoginUpdateUserInfoPopupWindow window = new LoginUpdateUserInfoPopupWindow(getContext(), userName, new LoginUpdateUserInfoPopupWindow.Listener() {
            @Override
            public void onHeadImageClick() {

            }

            @Override
            public void onCameraCLick() {
                requestCameraPermission();
            }

            @Override
            public void onGalleryClick() {
                requestStoragePermission();
            }
        });
        window.showAtLocation(mainLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        this.setWindowAlpha(0.7f);
        window.setOnDismissListener(() -> LoginUpdateUserInfoFragment.this.setWindowAlpha(1.0f));
    }

    /**
     * Must run first in onViewCreated, since later steps and presenter callbacks use mainLayout
     * and saveButtonContainer; registering this fragment as the update event target routes layout
     * actions here.
     */
    private void bindViews(View view) {
        mainLayout = view.findViewById(R.id.login_main);
        mainLayout.setUpdateEvent(this);
        saveButtonContainer = view.findViewById(R.id.login_update_user_info_save_button_container);
        privacyText = view.findViewById(R.id.login_update_privacy_text);
        privacyText.setOnClickListener(v -> onPrivacyClick(v));
    }

    /**
     * Back goes through the host's onBackPressed, and the right-hand option text acts as the save
     * action.
     */
    private void initNavigationBar(View view) {
        mNavigationBar = view.findViewById(R.id.navigation_bar);
        mNavigationBar.setBackListener(v -> onBackClick(v));
        mNavigationBar.setTitle(R.string.login_update_user_message_toolbar_title);
        mNavigationBar.setOptText(R.string.login_update_user_save);
        mNavigationBar.setOptTextVisibility(true);
        mNavigationBar.setOptTextColor(ResUtil.getColor(getContext(), R.color.public_nio));
        mNavigationBar.setOptTextListener(v -> onSaveClick(v));
    }

    /**
     * Runs after initNavigationBar because it may hide mNavigationBar.backView. The intent flags
     * are read before loadUserInfo, so they are already set if the presenter calls fillUserInfo
     * during that call.
     */
    private void initData() {
        presenter = new LoginUpdateUserInfoPresenterImpl(this, getContext());
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(ResUtil.getString(getContext(), R.string.account_please_wait));
        Activity activity = getActivity();
        if (activity != null && activity.getIntent() != null) {
            Intent intent = activity.getIntent();
            fromLoginPage = intent.getBooleanExtra("fromLoginPage", false);
            isRegister = intent.getBooleanExtra("is_register", false);
        }
        presenter.loadUserInfo();
        if (fromLoginPage) {
            mNavigationBar.backView.setVisibility(View.GONE);
        }
        if (isRegister) {
            presenter.loadRegisterInfo();
        }
    }

    /**
     * Asks for the camera permission only; a denial shows the host's permission dialog and a grant
     * opens the camera. A CommonBaseActivity host is needed for both.
     */
    private void requestCameraPermission() {
        FragmentActivity activity = getActivity();
        if (activity == null || !(activity instanceof CommonBaseActivity)) {
            return;
        }
        CommonBaseActivity baseActivity = (CommonBaseActivity) activity;
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        NPermissions.with(activity)
                .permissions(permissions)
                .request(new IPermissionCallback() {
                    @Override
                    public void onDenied(List<String> list, boolean b) {
                        baseActivity.showDenyPermissionDialog(getString(R.string.public_camera_external_storage_permission_need));
                    }

                    @Override
                    public void onGranted(List<String> list, boolean b) {
                        openCamera(activity);
                    }
                });
    }

    /**
     * Asks for read and write external storage; a grant opens the gallery through HeadImgUtils
     * with the base activity, and a denial shows the same dialog as the camera path.
     */
    private void requestStoragePermission() {
        FragmentActivity activity = getActivity();
        if (activity == null || !(activity instanceof CommonBaseActivity)) {
            return;
        }
        CommonBaseActivity baseActivity = (CommonBaseActivity) activity;
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NPermissions.with(activity)
                .permissions(permissions)
                .request(new IPermissionCallback() {
                    @Override
                    public void onDenied(List<String> list, boolean b) {
                        baseActivity.showDenyPermissionDialog(getString(R.string.public_camera_external_storage_permission_need));
                    }

                    @Override
                    public void onGranted(List<String> list, boolean b) {
                        HeadImgUtils.openGallery(baseActivity);
                    }
                });
    }

    /**
     * Cancel keeps editing; confirm discards the edits and leaves the page (it only dismissed the
     * dialog, so a page with edits could not be left).
     */
    private void showCancelEditDialog() {
        // The dialog is created here and handed to showConfirmDialog, so each button listener can
        // dismiss it itself.
        Dialog dialog = new Dialog(getContext(), R.style.ProfectDialog);
        final String title = getString(R.string.login_update_user_message_cancel_edit);
        final String cancelButtonText = getString(R.string.login_update_user_message_cancel_edit_cancle);
        final String confirmButtonText = getString(R.string.login_update_user_message_cancel_edit_ok);
        AlertDialogUtils.showConfirmDialog(getContext(), dialog, cancelButtonText,
                confirmButtonText, title, new AlertDialogUtils.OnPositiveBtnClickListener() {
                    @Override
                    public void onClick(View div) {
                        dialog.dismiss();
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                }, new AlertDialogUtils.OnNegativeBtnClickListener() {
                    @Override
                    public void onClick(View div) {
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public void onSaveSuccess() {
        hideProgress();
        ToastUtil.show(AppEnv.getAppContext(), R.string.login_update_user_message_save_success);
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof LoginUpdateUserInfoActivity) {
            ((LoginUpdateUserInfoActivity) activity).onInfoSaved();
        }
    }

    /**
     * Saving is handed to the layout; this method does not call the presenter itself.
     */
    private void onSaveClick(View view) {
        mainLayout.save();
    }

    @Override
    public void showUserInfo(UpdateInfoData data) {
        Context context = getContext();
        // Returns when the fragment has no context, so neither a dialog nor a request is made.
        if (context == null) {
            return;
        }
        String nickName = data.nick_name;

        if (!TextUtils.isEmpty(nickName)) {
            new Builder(context)
                    .setTitle(context.getString(R.string.account_sure_change_nickname))
                    .setMessage(context.getString(R.string.account_cannot_replaced_within_half_year))
                    .setNegativeButton(R.string.login_update_user_message_cancel_edit_cancle, (dialogInterface, i) -> dialogInterface.dismiss())
                    .setPositiveButton(R.string.login_update_user_message_cancel_edit_ok, (dialogInterface, i) -> {
                        saveUserInfoWithNick(data, nickName, dialogInterface, i);
                    }).create().show();
            return;
        }

        showProgress();
        presenter.updateUserInfo(data.head_image_url, data.gender, "", data.region, data.intro, data.isShowCar, data.isShowGroup);
    }

    /**
     * Dismisses the confirmation dialog, shows progress, and sends the full update including the
     * nickname.
     */
    private void saveUserInfoWithNick(UpdateInfoData data, String nickName, DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        showProgress();
        presenter.updateUserInfo(data.head_image_url, data.gender, nickName, data.region, data.intro, data.isShowCar, data.isShowGroup);
    }

    @Override
    public void onSaveFailed(String errorMessage) {
        hideProgress();
    }

    @Override
    public void fillUserInfo(String headImage, String gender, String userName,
                             String region, String intro, String latestRegion, boolean isShowCar,
                             boolean isInRegion, boolean isShowGroup, boolean canModifyNick) {
        headImage = headImage == null ? "" : headImage;
        gender = gender == null ? "" : gender;
        userName = userName == null ? "" : userName;
        region = region == null ? "" : region;
        intro = intro == null ? "" : intro;
        // Keeps the back arrow hidden when the page was opened from login, matching initData.
        if (fromLoginPage) {
            mNavigationBar.backView.setVisibility(View.GONE);
        }
        // The region row shows the region (it was handed the intro, which showed the intro there).
        mainLayout.setOriginalInfo(headImage, gender, region, intro, userName, isInRegion, isShowGroup)
                .setFromLoginPage(fromLoginPage)
                .setShowCar(isShowCar)
                .setRegion(region)
                .setHeadImage(headImage)
                .setRegionName(region)
                .setRegionData(latestRegion)
                .setGender(gender, canModifyNick)
                .setUserName(userName)
                .setInRegion(isInRegion)
                .setShowGroup(isShowGroup);
        // The in-page save button container appears only when the page was not opened from login.
        saveButtonContainer.setVisibility(fromLoginPage ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onRequestComplete() {
        hideProgress();
    }

    private void onBackClick(View view) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public void onHeadImageSelected(String userName) {
        showPopupWindow(userName);
        try {
            AndroidSysUtil.hideSoftKeyboard(getActivity());
        } catch (Exception ignored) {
        }
    }

    @Override
    public void showProgress() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void onPrivacyClick(View view) {
        openPrivacyPage();
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean hasUnsavedChanges() {
        if (!mainLayout.hasChanges() && !mainLayout.hasEdits()) {
            return false;
        }
        showCancelEditDialog();
        return true;
    }

    @Override
    public void openPrivacyPage() {
        startActivity(new Intent(getContext(), LoginUserPrivacyActivity.class));
    }

    @Override
    public void openAccountSettings() {
        AccountManager.getInstance().openAccountSettings(getContext());
    }

    @Override
    public void openAreaPicker() {
        AreaController.openAreaPicker(getActivity(), true);
    }

    @Override
    public void openHobbyPage() {
        UpdateUserHobbyActivity.start(getContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1032) {
            String takePhotoUri = null;
            if (resultCode == Activity.RESULT_OK && imageFile != null) {
                takePhotoUri = imageFile.getAbsolutePath();
            }
            if (!TextUtils.isEmpty(takePhotoUri)) {
                Intent intent = new Intent(getContext(), ClipActivity.class);
                intent.putExtra("head_path", takePhotoUri);
                startActivityForResult(intent, 1033);
            }
        } else if (requestCode == 1031) {
            String pickPhotoPath = null;
            // The returned content URI is turned into a file path through ImageFilePathUtils; an
            // empty path skips cropping.
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                pickPhotoPath = ImageFilePathUtils.getPath(getContext(), data.getData());
            }
            if (!TextUtils.isEmpty(pickPhotoPath)) {
                Intent intent = new Intent(getContext(), ClipActivity.class);
                intent.putExtra("head_path", pickPhotoPath);
                startActivityForResult(intent, 1033);
            }
        } else if (requestCode == 1033) {
            String headPathOver = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                headPathOver = data.getStringExtra("head_path_over");
            }
            if (!TextUtils.isEmpty(headPathOver)) {
                mainLayout.setHeadImage(headPathOver);
            }
        } else if (requestCode == 1027) {
            String regionDesc = null;
            String regionString = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                regionString = data.getStringExtra("region");
                // The "region" extra is JSON parsed into StructAreaBean. The layout gets both the
                // display name and the raw JSON string, and only when both are non-empty.
                StructAreaBean region = (StructAreaBean) GsonCore.fromJson(regionString, StructAreaBean.class);
                regionDesc = AreaController.getAreaName(region);
            }
            if (!TextUtils.isEmpty(regionDesc)
                    && !TextUtils.isEmpty(regionString)) {
                mainLayout.setRegionName(regionDesc).setRegionData(regionString);
            }
        } else if (requestCode == REQUEST_CAMERA_CODE && resultCode == Activity.RESULT_OK) {
            FragmentActivity activity = getActivity();
            if (activity == null || !(activity instanceof CommonBaseActivity)) {
                return;
            }
            CommonBaseActivity baseActivity = (CommonBaseActivity) activity;
            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            NPermissions.with(activity)
                    .permissions(permissions)
                    .request(new IPermissionCallback() {
                        @Override
                        public void onDenied(List<String> list, boolean b) {
                            baseActivity.showDenyPermissionDialog(getString(R.string.public_camera_external_storage_permission_need));
                        }

                        @Override
                        public void onGranted(List<String> list, boolean b) {
                            // Android 10 and above resolve the MediaStore URI saved by openCamera
                            // to a path; older versions use the imagePath saved there. Either way
                            // an empty path skips cropping.
                            String photoPath = isAboveAndroidQ()
                                    ? ImageFilePathUtils.getPath(getContext(), imageUri) : imagePath;
                            if (!TextUtils.isEmpty(photoPath)) {
                                Intent intent = new Intent(getContext(), ClipActivity.class);
                                intent.putExtra("head_path", photoPath);
                                startActivityForResult(intent, 1033);
                            }
                        }
                    });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.login_update_user_info_fragment_layout, container, false);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        initNavigationBar(view);
        initData();
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
