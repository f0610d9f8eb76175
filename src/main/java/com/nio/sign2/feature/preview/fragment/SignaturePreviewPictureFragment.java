/*
 * Shows a swipeable set of preview images from the parcelable plan passed under the "data"
 * argument, and lets the user save the image on the current page to the gallery. onCreateView
 * inflates the layout, wires the toolbar and save dialog, then fills the pager. The page listener
 * keeps the page counter and currentImage up to date. The download button opens a confirmation
 * dialog whose confirm action requests storage permission, loads and saves the current image on an
 * IO thread, and reports the result on the main thread. onDestroy disposes any pending save and
 * recycles the last decoded bitmap.
 */
package com.nio.sign2.feature.preview.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import cn.com.evsano.permission.NPermissions;

import com.nio.infrastructure.BaseMvpFragment;
import com.nio.sign2.R;
import com.nio.sign2.domain.bean.PreviewImages;
import com.nio.sign2.domain.bean.SignaturePlanConfirmBean;
import com.nio.sign2.feature.adapter.PictureSlidePagerAdapter;
import com.nio.vomuicore.utils.DeviceUtil;
import com.nio.vomuicore.utils.ImageUtils;
import com.nio.vomuicore.view.dialog.CommonAlertDialog;
import com.nio.vomuicore.view.picker.view.DialogBuilder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SignaturePreviewPictureFragment extends BaseMvpFragment {

    private ViewPager viewPager;
    private ImageView backButton;
    private TextView titleView;
    private ImageView downloadButton;
    private TextView descriptionView;

    /**
     * Backing list handed to the pager adapter and read by the page listener; initPreviewPages
     * fills it from the plan's preview list.
     */
    private List<PreviewImages> previewImageList = new ArrayList<>();
    private FrameLayout toolbar;
    private View rootView;
    /**
     * Set by onPageSelected: the first page when the pager opens, then the page swiped to.
     */
    private PreviewImages currentImage;
    /**
     * Last bitmap decoded for saving; each save replaces it, and onDestroy recycles it.
     */
    private Bitmap currentBitmap;
    /**
     * Built in initViews; the download button's click handler shows it.
     */
    private CommonAlertDialog saveDialog;
    /**
     * Pending save work, disposed in onDestroy so its result callbacks stop once the fragment is
     * destroyed.
     */
    private Disposable saveDisposable;

    /**
     * A null bundle leaves the fragment without arguments, and initPreviewPages then adds no
     * pages.
     */
    public static SignaturePreviewPictureFragment newInstance(Bundle bundle) {
        SignaturePreviewPictureFragment fragment = new SignaturePreviewPictureFragment();

        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        rootView = View.inflate(getActivity(), R.layout.signature_preview_picture, null);
        // initViews must run first, because initPreviewPages uses the pager and title view it
        // looks up.
        initViews();
        initPreviewPages();
        return rootView;
    }

    private void initViews() {
        viewPager = rootView.findViewById(R.id.viewpager);
        titleView = rootView.findViewById(R.id.tv_title);
        downloadButton = rootView.findViewById(R.id.iv_more);
        descriptionView = rootView.findViewById(R.id.signature_preview_des);
        backButton = rootView.findViewById(R.id.iv_back);
        toolbar = rootView.findViewById(R.id.toolbar);

        titleView.setTextColor(getResources().getColor(R.color.app_text));
        backButton.setImageResource(R.mipmap.back_s);
        backButton.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });

        downloadButton.setVisibility(View.VISIBLE);
        downloadButton.setImageResource(R.mipmap.icon_download);
        downloadButton.setOnClickListener(v -> {
            saveDialog.show();
        });

        // The toolbar's top margin equals the status bar height, and these params replace the ones
        // set by the layout.
        int statusBarHeight = DeviceUtil.getStatusBarHeight();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, statusBarHeight, 0, 0);
        toolbar.setLayoutParams(lp);

        // Confirming the dialog starts the permission request and the save; no listener is given
        // for the other button.
        saveDialog = new CommonAlertDialog(DialogBuilder.newDialog(getActivity())
                .setCancelable(true)
                .setGravity(Gravity.CENTER),
                getString(R.string.app_invoice_save),
                getString(R.string.pickerview_cancel), getString(R.string.pickerview_submit),
                v -> {
                    requestStoragePermission();
                }, null);
    }

    private void initPreviewPages() {
        if (getArguments() != null) {
            SignaturePlanConfirmBean config = getArguments().getParcelable("data");
            if (config != null) {
                previewImageList.addAll(config.getPreviewUrlList());
                PictureSlidePagerAdapter fragmentsPagerAdapter = new PictureSlidePagerAdapter(
                        getChildFragmentManager(), previewImageList);
                viewPager.setAdapter(fragmentsPagerAdapter);
                ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset,
                            int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        if (previewImageList.size() > 1) {
                            // Example: the second of three pages shows "2/3"; with a single page
                            // the title is blank.
                            titleView.setText((position + 1) +
                                    "/" + previewImageList.size());
                        } else {
                            titleView.setText("");
                        }

                        // Records which image the save action will use.
                        currentImage = previewImageList.get(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                };
                viewPager.addOnPageChangeListener(pageListener);
                // The first page counts as selected too, so it can be saved before any swipe.
                if (!previewImageList.isEmpty()) {
                    pageListener.onPageSelected(0);
                }
            }
        }
    }

    /**
     * 申请读写权限
     */
    void requestStoragePermission() {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The callback proceeds only when isLimited is false and a page has been selected;
        // otherwise no loading is shown and nothing is saved.
        NPermissions.with(getActivity()).permissions(permissionList).request(isLimited -> {
            if (!isLimited) {
                if (currentImage != null) {
                    showLoading();
                    saveDisposable = Observable.create(new ObservableOnSubscribe<Boolean>() {
                        @Override
                        public void subscribe(@NonNull ObservableEmitter<Boolean> emitter)
                                throws Exception {
                            // A positive resource id means the image is decoded from app
                            // resources; otherwise it is loaded from its URL. Both steps run on
                            // the IO scheduler set below.
                            if (currentImage.getImageResId() > 0) {
                                currentBitmap = BitmapFactory.decodeResource(getResources(), currentImage.getImageResId());
                            } else {
                                currentBitmap = ImageUtils.loadBitmap(currentImage.getImageUrl(), true);
                            }
                            // Only a single true or false is emitted. If an exception is thrown,
                            // the error handler hides loading and reports the failure.
                            boolean result = ImageUtils.saveBitmapToGallery(currentBitmap, true, false);

                            if (result) {
                                emitter.onNext(Boolean.valueOf(true));
                            } else {
                                emitter.onNext(Boolean.valueOf(false));
                            }
                            emitter.onComplete();
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                        // observeOn puts this handler on the main thread, so hiding loading and
                        // showing the toast happen there.
                        hideLoading();
                        if (aBoolean) {
                            DialogBuilder.showToast(getActivity(), getString(R.string.app_save_success));
                        } else {
                            DialogBuilder.showToast(getActivity(), getString(R.string.app_setting_customer_modify_fail));
                        }
                    }, throwable -> {
                        hideLoading();
                        DialogBuilder.showToast(getActivity(), getString(R.string.app_setting_customer_modify_fail));
                    });
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The save is disposed before super so an in-flight save cannot show its toast afterwards;
        // the bitmap is then recycled and the field cleared.
        if (saveDisposable != null && !saveDisposable.isDisposed()) {
            saveDisposable.dispose();
        }
        super.onDestroy();
        if (currentBitmap != null && !currentBitmap.isRecycled()) {
            currentBitmap.recycle();
            currentBitmap = null;
        }
    }

    /**
     * Returns null if rootView is missing or backButton is already set; otherwise looks up the
     * view with id signature_welcome_back_btn, stores it in backButton and returns it.
     */
    public ImageView findBackButton() {
        if (rootView == null || backButton != null) {
            return null;
        }
        backButton = rootView.findViewById(R.id.signature_welcome_back_btn);
        return backButton;
    }
}
