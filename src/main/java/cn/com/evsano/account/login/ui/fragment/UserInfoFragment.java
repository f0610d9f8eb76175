/*
 * Collects a nickname and a head image for the user's profile and lets the user advance only when
 * both are present. The arguments seed the name, head URL and source; the text watcher and the
 * crop result keep userName and headUrl current, and updateNextButtonState enables the next button
 * only when both are non-empty. Tapping the head image opens a popup whose choice leads through a
 * permission request to the camera or album, then to ClipActivity for cropping, and the cropped
 * path becomes headUrl. Submitting validates the fields, then either advances the hosting
 * NioUserTaskActivity directly or first sends the nickname through AccountApi.
 */
package cn.com.evsano.account.login.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.com.evsano.account.R;
import cn.com.evsano.account.login.common.net.AccountApi;
import cn.com.evsano.account.login.ui.activity.ClipActivity;
import cn.com.evsano.account.login.ui.activity.NioUserTaskActivity;
import cn.com.evsano.account.login.ui.view.LoginUpdateUserInfoPopupWindow;
import cn.com.evsano.account.login.utils.HeadImgUtils;
import cn.com.evsano.account.utils.AccountUtils;
import cn.com.evsano.account.utils.ImageFilePathUtils;
import cn.com.evsano.base.utils.ToastUtils;
import cn.com.evsano.common.base.activity.CommonBaseActivity;
import cn.com.evsano.common.base.utils.AndroidSysUtil;
import cn.com.evsano.common.base.utils.ResUtil;
import cn.com.evsano.permission.IPermissionCallback;
import cn.com.evsano.permission.NPermissions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jakewharton.rxbinding2.view.RxView;
import com.nio.statistics.NioStats;
import com.nio.statistics.StatMap;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserInfoFragment extends Fragment {

    private ImageView nextButton;
    private TextView headerImageEdit;
    private CircleImageView headerImage;
    private AppCompatEditText nicknameEdit;

    /**
     * Latest nickname text, written by the watcher and re-read from the field on submit.
     */
    private String userName;
    /**
     * Starts as the remote URL from the arguments and is replaced by the local path of a cropped
     * image; Glide loads either form.
     */
    private String headUrl;
    /**
     * Target file returned by HeadImgUtils.takePhoto, read back when the camera result arrives
     * under code 1032.
     */
    private File headImageFile;
    private String sourceWay;
    /**
     * Snapshot of the initial name; submit compares against it to skip the nickname request when
     * nothing changed.
     */
    private String originalUserName;
    /**
     * Holds the nickname-request subscription so onDestroy can dispose it; it is set to null after
     * that.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Assigned in onViewCreated before initData, which is the first method to load an image
     * through it.
     */
    protected RequestManager requestManager;

    /**
     * 设置界面透明度
     */
    private void setWindowAlpha(float alpha) {
        // Any exception, including a null activity after detach, is caught, so dimming never
        // breaks the popup flow.
        try {
            Activity activity = getActivity();
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = alpha;
            activity.getWindow().setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("CheckResult")
    private void initViews(View view) {
        nextButton = view.findViewById(R.id.account_update_next);
        nicknameEdit = view.findViewById(R.id.login_update_user_message_nickname_edit);
        headerImageEdit = view.findViewById(R.id.login_update_user_message_header_image_edit);
        headerImage = view.findViewById(R.id.login_update_user_message_header_image);
        // Starts disabled; initData recomputes the real state once the arguments are read.
        nextButton.setEnabled(false);

        nicknameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Storing the text on each change keeps the button state in step with typing.
                userName = s.toString();
                updateNextButtonState();
            }
        });

        // throttleFirst passes the first tap and drops the others within one second, so a quick
        // double tap opens a single popup.
        RxView.clicks(headerImageEdit).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    showHeadImgPopup("picture");
                    try {
                        AndroidSysUtil.hideSoftInput(getActivity());
                    } catch (Exception ignore) {

                    }
                });

        // The two-second throttle keeps a double tap from submitting twice.
        RxView.clicks(nextButton).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(this::onNextClick);
    }

    private void initData() {
        // Requires the arguments bundle; a missing bundle makes the next line throw.
        Bundle bundle = getArguments();
        userName = bundle.getString("name");
        headUrl = bundle.getString("head_url");
        sourceWay = bundle.getString("source_way");
        originalUserName = userName;
        // Setting the text fires the watcher, which writes the same value back into userName.
        fillNameInput(userName);

        // With no URL the view keeps its layout image and headUrl stays empty, so the button stays
        // disabled until a crop result arrives.
        if (!TextUtils.isEmpty(headUrl)) {
            requestManager.load(headUrl)
                    .placeholder(R.drawable.icon_check_in)
                    .error(R.drawable.icon_check_in)
                    .dontAnimate()
                    .into(headerImage);
        }
        // Needed because fillNameInput returns early on an empty name, so the watcher may never
        // have run.
        updateNextButtonState();
    }


    /**
     * 隐藏软件盘
     */
    private void hideKeyboard(View view) {
        if (view == null) return;
        try {
            if (view.getContext() == null) return;
            InputMethodManager imm =
                    (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null) return;
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fillNameInput(String name) {
        try {
            if (TextUtils.isEmpty(name)) return;
            nicknameEdit.setText(name);
            // The cursor goes to the end of the name but never past index 8: "Tom" gives 3, a
            // nine-letter name gives 8.
            nicknameEdit.setSelection(name.length() <= 8 ? name.length() : 8);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateNextButtonState() {
        // Both values must be non-empty; a name made only of spaces still counts as filled.
        nextButton.setEnabled(!TextUtils.isEmpty(headUrl) && !TextUtils.isEmpty(userName));
    }


    private void updateUserName(String newName) {
        AccountApi.updateNickname(newName)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets onDestroy dispose it, so onNext cannot
                        // run against a destroyed fragment.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        // Only a NioUserTaskActivity host is advanced, while the sign-up step is
                        // tracked for any host.
                        Activity activity = getActivity();
                        if (activity instanceof NioUserTaskActivity) {
                            ((NioUserTaskActivity) activity).nextStep();
                            trackHeadClick();
                        }
                        trackSignUpStep();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Matches RxJava's Consumer signature, which is why it can be passed as a method reference in
     * initViews.
     */
    final void onNextClick(Object o) throws Exception {
        submit();
    }

    private void submit() {
        hideKeyboard(nicknameEdit);
        // Reads the field directly rather than trusting the watcher's copy.
        userName = nicknameEdit.getText().toString();
        // Checks run in order (head, empty name, emoji), so only the first failing rule shows a
        // toast.
        if (TextUtils.isEmpty(headUrl)) {
            showToast(ResUtil.getString(getContext(), R.string.account_connot_head_url_empty));
        } else if (TextUtils.isEmpty(userName)) {
            showToast(ResUtil.getString(getContext(), R.string.account_connot_name_empty));
        } else if (AccountUtils.containsEmoji(userName)) {
            showToast(ResUtil.getString(getContext(), R.string.account_connot_input_emoji));
        } else {
            Activity activity = getActivity();
            // Nothing happens if the host is gone or closing.
            if (null != activity && !activity.isFinishing() && !activity.isDestroyed()) {
                // An unchanged name on the task activity skips the network; on any other host the
                // name is sent even when unchanged.
                if (activity instanceof NioUserTaskActivity && TextUtils.equals(userName, originalUserName)) {
                    ((NioUserTaskActivity) activity).nextStep();
                    trackHeadClick();
                } else {
                    updateUserName(userName);
                }
            }
        }
    }


    private void showHeadImgPopup(String type) {
        LoginUpdateUserInfoPopupWindow headImgPopupWindow =
                new LoginUpdateUserInfoPopupWindow(getContext(), type, which -> onPermissionResult(type, which));
        headImgPopupWindow.showAtLocation(headerImageEdit, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The window is dimmed to 0.7 while the popup is open, and the dismiss listener restores
        // full opacity.
        setWindowAlpha(0.7f);
        headImgPopupWindow.setOnDismissListener(() -> setWindowAlpha(1f));
    }


    public void showToast(String str) {
        // An empty message or a detached fragment is dropped silently.
        if (TextUtils.isEmpty(str) || getContext() == null) {
            return;
        }
        ToastUtils.showToast(getContext(), str);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_info, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            // clear disposes any pending nickname request before the container is dropped.
            disposables.clear();
            disposables = null;
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        // Order matters: initViews binds the views that initData fills, and requestManager must
        // exist before initData loads the head image.
        requestManager = Glide.with(getContext());
        initData();
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    private void requestCameraPermission() {
        FragmentActivity activity = getActivity();
        // Only hosts extending CommonBaseActivity are served, because the denial dialog lives on
        // that class; others get no response.
        if (activity == null || !(activity instanceof CommonBaseActivity)) {
            return;
        }
        final CommonBaseActivity baseActivity = (CommonBaseActivity) activity;
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.CAMERA);
        NPermissions.with(activity).permissions(permissionList).request(new IPermissionCallback() {
            @Override
            public void onGranted(List<String> grantedPermissions, boolean all) {
                // A partial grant does nothing; the file from takePhoto is kept for the camera
                // result.
                if (all) {
                    headImageFile = HeadImgUtils.takePhoto(baseActivity);
                }
            }

            @Override
            public void onDenied(List<String> deniedPermissions, boolean neverReminder) {
                // Any denial shows the same dialog; neverReminder is not consulted.
                baseActivity.showDenyPermissionDialog(UserInfoFragment.this.getString(R.string.public_camera_permission_need));
            }
        });
    }

    private void requestStoragePermission() {
        FragmentActivity activity = getActivity();
        if (activity == null || !(activity instanceof CommonBaseActivity)) {
            return;
        }
        final CommonBaseActivity baseActivity = (CommonBaseActivity) activity;
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NPermissions.with(activity).permissions(permissionList).request(new IPermissionCallback() {
            @Override
            public void onGranted(List<String> grantedPermissions, boolean all) {
                // The album opens only when both storage permissions are granted.
                if (all) {
                    HeadImgUtils.openAlbum(UserInfoFragment.this);
                }

            }

            @Override
            public void onDenied(List<String> deniedPermissions, boolean neverReminder) {
                baseActivity.showDenyPermissionDialog(UserInfoFragment.this.getString(R.string.permission_storage_tips));
            }
        });
    }

    final void onPermissionResult(String key, int request) {
        // Option 4 leads to the camera flow and option 3 to the album flow, each only for the
        // "picture" key, matched ignoring case; any other value is ignored.
        if (request == 4 && "picture".equalsIgnoreCase(key)) {
            requestCameraPermission();
        } else if (request == 3 && "picture".equalsIgnoreCase(key)) {
            requestStoragePermission();
        }

    }

    public Pair<String, String> getNameAndHeadUrl() {
        // Returns the current values, which are null before initData runs.
        return new Pair<>(userName, headUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // path stays null unless a branch sets it, so each empty check blocks both the crop launch
        // and any head change.
        String path = null;
        if (requestCode == 1032) {//拍照返回
            // A cancelled capture or a missing file leaves path null, so no crop screen opens.
            if (resultCode == Activity.RESULT_OK && headImageFile != null) {
                path = headImageFile.getAbsolutePath();
            }
            if (!TextUtils.isEmpty(path)) {
                Intent intent = new Intent(getContext(), ClipActivity.class);
                intent.putExtra("head_path", path);
                startActivityForResult(intent, 1033);
            }

        } else if (requestCode == 1031
                && resultCode == Activity.RESULT_OK
                && data != null && data.getData() != null) {//从相册界面返回
            // Turns the returned content Uri into a file path for ClipActivity; if it cannot be
            // resolved, nothing happens.
            path = ImageFilePathUtils.getPath(getContext(), data.getData());
            if (!TextUtils.isEmpty(path)) {
                Intent intent = new Intent(getContext(), ClipActivity.class);
                intent.putExtra("head_path", path);
                startActivityForResult(intent, 1033);//从相册选择后的裁剪
            }
        } else if (requestCode == 1033) {//裁剪以后的回调
            if (resultCode == Activity.RESULT_OK && data != null) {
                path = data.getStringExtra("head_path_over");
            }
            if (!TextUtils.isEmpty(path)) {
                // The cropped file's local path replaces the URL and is shown at once; the button
                // state is then re-evaluated.
                headUrl = path;
                requestManager.load(headUrl)
                        .placeholder(R.drawable.icon_check_in)
                        .error(R.drawable.icon_check_in)
                        .dontAnimate()
                        .into(headerImage);
                updateNextButtonState();
            }
        }
    }

    private void trackSignUpStep() {
        try {
            Context context = getContext();
            if (context == null) {
                return;
            }
            // sourceWay comes from the arguments and may be null; tracking errors are swallowed so
            // they never affect the flow.
            NioStats.trackEventWithParams(context, "sign_up_flow", new StatMap()
                    .put("step", "profile")
                    .put("type", "signup")
                    .put("way", sourceWay));
        } catch (Exception ignore) {

        }
    }

    private void trackHeadClick() {
        try {
            Context context = getContext();
            if (context == null) {
                return;
            }
            // Called only after moving to the next step, and skipped when the fragment is
            // detached.
            NioStats.trackEvent(context, "profiletask_head_click");
        } catch (Exception ignore) {

        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each lifecycle hook calls super first and then reports the change to the analytics SDK.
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
