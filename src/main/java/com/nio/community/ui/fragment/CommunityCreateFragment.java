/*
 * Runs a post-composing screen: text with @-mention and #topic annotations, images from a gallery
 * capped at nine or one recorded video, an optional place, share toggles, and a draft that
 * outlives the screen. onCreate fetches activity-scoped view models and the violation set.
 * onViewCreated then reads intent arguments, builds views, applies a prefill or restores a draft,
 * and wires observers and the Liteav recorder, in that order because each step reads fields the
 * previous one sets. Images and video exclude each other: a non-empty videoPath hides the grid and
 * blocks image picking, and grid images block recording. While resumed, a 5-second timer and
 * onPause write a serialized Draft to draftPath, and publishing sends a request through
 * CommunityFluxController whose outcome comes back in onStoreChange.
 */
package com.nio.community.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Size;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import cn.com.evsano.account.login.action.yiche.YiCheAuthWebViewActivity;
import cn.com.evsano.base.flux.contract.FluxData;
import cn.com.evsano.base.flux.stores.IStoreChange;
import cn.com.evsano.base.utils.DisplayUtil;
import cn.com.evsano.base.utils.GsonCore;
import cn.com.evsano.base.utils.IntentUtils;
import cn.com.evsano.common.base.utils.AndroidSysUtil;
import cn.com.evsano.base.utils.ToastUtils;
import cn.com.evsano.common.base.dialog.CommonAlertDialog;
import cn.com.evsano.common.base.utils.ResUtil;
import cn.com.evsano.common.base.utils.ToastUtil;
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;
import cn.com.evsano.common.base.widget.NioProgressDialog;
import cn.com.evsano.common.widget.gridimage.GridImageView;
import cn.com.evsano.common.widget.gridimage.IGridImage;
import cn.com.evsano.common.widget.gridimage.ReviewedGridImage;
import cn.com.evsano.liteav.Liteav;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.view.RxView;
import com.nio.channels.utils.UGCContentTextUtil;
import com.nio.channels.view.CommunityPostHeadView;
import com.nio.community.CommunityConfig;
import com.nio.community.R;
import com.nio.community.common.DraftUtil;
import com.nio.community.common.PathUtils;
import com.nio.community.common.flux.CommunityFluxController;
import com.nio.community.common.flux.data.CommunityCreateRequestData;
import com.nio.community.common.flux.data.CommunityCreateSuccessData;
import com.nio.community.common.model.AtSuggestion;
import com.nio.community.common.model.Draft;
import com.nio.community.common.upload.UploadManager;
import com.nio.community.controller.ShareNioCurrentController;
import com.nio.community.editor.common.GlobalValue;
import com.nio.community.iinterface.ICommunityPreCreate;
import com.nio.community.ui.activity.CommunityAtSearchActivity;
import com.nio.community.ui.activity.TopicSearchActivity;
import com.nio.community.ui.view.BottomInputLayout;
import com.nio.community.ui.view.TopicEdit.IClusterInput;
import com.nio.community.ui.view.TopicEdit.NioClusterEditText;
import com.nio.community.ui.view.VideoLayout;
import com.nio.community.viewmodel.CommunityAtViewModel;
import com.nio.community.viewmodel.CreateCurrentUgcViewModel;
import com.nio.community.viewmodel.LocationViewModel;
import com.nio.datamodel.channel.Annotatios;
import com.nio.datamodel.channel.PoiBean;
import com.nio.gallery.GalleryFinal;
import com.nio.statistics.NioStats;
import com.nio.statistics.StatMap;
import com.braranex.config.ConfigModule;
import com.braranex.config.NioConfig;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Listens to the flux store for publish results, receives Liteav record and edit callbacks, and is
 * handed to the editor as its IClusterInput in initViews.
 */
public class CommunityCreateFragment extends Fragment implements IStoreChange, Liteav.LiteavListener, IClusterInput {

    /**
     * Request codes sent with startActivityForResult or a router navigation and matched in
     * onActivityResult; RESULT_YICHE_AUTH is instead a result code, accepted there without
     * requiring RESULT_OK.
     */
    private static final int REQUEST_AT = 100;
    private static final int REQUEST_TOPIC = 101;
    private static final int REQUEST_YICHE = 10003;
    private static final int RESULT_YICHE_AUTH = 536;
    private static final int LITEAV_VIDEO_EDITOR = 10001;
    private static final int LITEAV_PLAYER = 10002;
    /**
     * Caps enforced by checkAnnotationLimit before a picker opens: AT_MAX counts type-1
     * annotations, TOPIC_MAX counts type-2 ones already in the text.
     */
    private static final int AT_MAX = 20;
    private static final int TOPIC_MAX = 10;
    /**
     * Request code for the community list opened by onSelectCommunity; its result refills the
     * three community fields below.
     */
    private static final int COMMUNITY_ITEM = 10004;
    private String title;
    private String resourceType;
    private String resourceId;
    /**
     * 编辑框Hint提示信息
     */
    private String hint;
    /**
     * Single file holding the serialized draft; set first in onViewCreated because loading, saving
     * and deleting all go through it.
     */
    private String draftPath;
    /**
     * Set from the view model's auth pair and set true on a "success" auth result; decides whether
     * a yiche tap toggles the icon or opens the auth page.
     */
    private boolean yicheAuthorized;
    private boolean dcdAuthorized;
    /**
     * Cleared whenever the draft is deleted on purpose (publish, discard, synced success), so the
     * onPause that follows does not write it back.
     */
    private boolean saveDraftOnPause = true;
    private ImageView dcdShareIcon;
    private ImageView yicheShareIcon;
    private GridImageView imageGrid;
    private TextView locationView;
    private NioClusterEditText editText;
    private CreateCurrentUgcViewModel ugcViewModel;
    private CommunityAtViewModel atViewModel;
    private LocationViewModel locationViewModel;
    /**
     * Empty means no place; both fields go into the publish request as they are, and onPoiChanged
     * empties them when the location is hidden.
     */
    private String poiId = "";
    private String poiName = "";
    private String shopTitle;
    /**
     * Draft handed in through the intent; used when the file draft is missing, unreadable or holds
     * nothing, or directly when skipCacheDraft is set.
     */
    private Draft preDraft;
    /**
     * Stays 0 when topic_id is absent or not a number, which makes applyPrefill skip the topic.
     */
    private long topicId = 0;
    private String topicName = "";
    private VideoLayout videoLayout;
    private BottomInputLayout bottomInputLayout;
    /**
     * Holds the autosave subscription so stopTimer can end it; replaced on every onResume.
     */
    private Disposable timerDisposable;
    private String imagesJson = "";
    /**
     * 预填充的图片
     */
    private List<String> prefillImages = null;
    /**
     * From the intent; when true, publishing shows a progress dialog and the screen closes only on
     * the completion notice in onStoreChange, not on the start notice.
     */
    private boolean syncToCommunity = false;
    private NioProgressDialog progressDialog;
    private boolean skipCacheDraft = false;
    private boolean hideVideo;
    private boolean fromMainPage;
    private Group shareGroup;
    private CommunityPostHeadView headView;

    private String communityId;
    private String communityName;
    private String communityImage;

    /**
     * A non-empty videoPath marks the post as a video post for drafts, publishing and the
     * image/video exclusion checks.
     */
    private String videoPath = null;
    private String videoCover = null;

    /**
     * Filled only by onVideoEditFinish; a video restored from a draft leaves it null.
     */
    private Size videoSize = null;
    private TextView syncUgcView;
    /**
     * Starts false; initViews flips it once, so store and community items open with the sync box
     * checked. Publishing reads it only for those two types.
     */
    private boolean syncUgcChecked = false;
    /**
     * 违规的图片列表
     */
    private Set<String> violateImages;
    /**
     * Built at the end of registerObservers; record, play and result handling all need it, so no
     * video tap may run before that.
     */
    private Liteav liteav;
    /**
     * Equals videoPath only when the video came from a restored draft; onVideoEditFinish nulls it
     * so playback takes the edited-video path.
     */
    private String lastVideoPath;
    /**
     * Set by onVideoEditCancel when an edited file exists; cleared by any video or play tap.
     */
    private boolean videoPending;

    /**
     * Intercepts only the key-down of the delete key and lets the editor's deleteBackward decide
     * whether the event is consumed; every other key falls through to default handling.
     */
    private View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                // 判断删除键
                return editText.deleteBackward();
            }
            return false;
        }
    };

    /**
     * Type checks on the resourceType argument; they pick the title, hint, visible controls,
     * request fields and which taps are tracked.
     */
    private boolean isUgcPost() {
        return TextUtils.equals(resourceType, "ugc_post");
    }

    private boolean isStoreItem() {
        return TextUtils.equals(resourceType, "store_item");
    }

    private boolean isCommunityItem() {
        return TextUtils.equals(resourceType, "community_item");
    }

    private boolean isActivityType() {
        return TextUtils.equals("activity", resourceType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_community_create_layout, container, false);
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // draftPath comes before readIntentArgs, and readIntentArgs before the view setup, because
        // the title and hint read later are computed there.
        draftPath = PathUtils.getPostDraftPath(getContext());
        readIntentArgs();
        initNavigationBar(view);
        initViews(view);
        registerObservers();
        NioStats.trackPageView(this, "publishpost_page", null);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    private void readIntentArgs() {
        final Activity activity = getActivity();
        // A detached fragment yields a null intent, which the IntentUtils getters receive
        // unchanged.
        Intent intent = activity == null ? null : activity.getIntent();
        resourceType = IntentUtils.getStringParam(intent, "resourceType");
        resourceId = IntentUtils.getStringParam(intent, "resourceID");
        hint = IntentUtils.getStringParam(intent, "hint");
        title = IntentUtils.getStringParam(intent, "title");
        syncToCommunity = IntentUtils.getBooleanParam(intent, "is_need_syn");
        skipCacheDraft = IntentUtils.getBooleanParam(intent, "is_not_need_cache_draft");
        hideVideo = IntentUtils.getBooleanParam(intent, "is_hidden_video");
        fromMainPage = IntentUtils.getBooleanParam(intent, "is_from_main_page");
        poiId = IntentUtils.getStringParam(intent, "poiID");
        shopTitle = IntentUtils.getStringParam(intent, "shop_title");
        if (null != intent) {
            // Read only with a real intent; the cast requires the extra to be a Draft.
            preDraft = (Draft) intent.getSerializableExtra("pre_draft");
        }
        // A missing or non-numeric topic_id throws from Long.parseLong and is caught, leaving
        // topicId at 0.
        try {
            topicId = Long.parseLong(IntentUtils.getStringParam(intent, "topic_id"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        topicName = IntentUtils.getStringParam(intent, "topic_name");
        imagesJson = IntentUtils.getStringParam(intent, "images");

        // Expects a JSON array of path strings, for example ["a.jpg","b.jpg"] becomes a two-item
        // list shown as the initial grid.
        if (!TextUtils.isEmpty(imagesJson)) {
            Type type = new TypeToken<List<String>>() {
            }.getType();
            prefillImages = GsonCore.fromJson(imagesJson, type);
        }

        communityId = IntentUtils.getStringParam(intent, "communityId");
        communityName = IntentUtils.getStringParam(intent, "communityName");
        communityImage = IntentUtils.getStringParam(intent, "communityImage");

        // Without a resourceId the plain post hint is used and with one the comment hint; a
        // store_item then overrides either choice.
        if (TextUtils.isEmpty(hint)) {
            hint = TextUtils.isEmpty(resourceId) ?
                    ResUtil.getString(getContext(), R.string.community_create_hint_tip) :
                    ResUtil.getString(getContext(), R.string.post_create_comment_hint_tip);
            if (TextUtils.equals(resourceType, "store_item")) {
                hint = ResUtil.getString(getContext(), R.string.community_create_store_item_hint_tip);
            }
        }
        // The default title is replaced by the store-item title for store items; a community item
        // sets the same default again.
        if (TextUtils.isEmpty(title)) {
            title = ResUtil.getString(getContext(), R.string.community_create_title_text);
            if (isStoreItem()) {
                title = ResUtil.getString(getContext(), R.string.community_create_store_item_title);
            } else if (isCommunityItem()) {
                title = ResUtil.getString(getContext(), R.string.community_create_title_text);
            }
        }
        // Example: a 20-character title keeps its first 14 characters plus "...", 17 characters in
        // all; titles of 15 or fewer pass unchanged.
        if (title.length() > 15) {
            title = title.substring(0, 14) + "...";
        }
    }

    /**
     * The option text on the right of the bar is the publish action, so tapping it runs
     * onPublishClick.
     */
    private void initNavigationBar(View view) {
        CommonNavigationBarView navigationBar = view.findViewById(R.id.navigation_bar);
        navigationBar.setLineVisibility(false);
        navigationBar.setOptTextColor(ResUtil.getColor(getContext(), R.color.public_nio));
        navigationBar.setOptTextVisibility(true);
        navigationBar.setOptText(R.string.community_create_opt_text);
        navigationBar.setTitle(title);
        navigationBar.setBackListener(this::onBackClick);
        navigationBar.setOptTextListener(new CommonNavigationBarView.OptTextClickListener() {
            @Override
            public void optText(View v) {
                onPublishClick(v);
            }
        });
    }

    private void initViews(View view) {
        editText = view.findViewById(R.id.community_create_evaluation_edit_view);
        bottomInputLayout = view.findViewById(R.id.community_create_bottom_input);
        imageGrid = view.findViewById(R.id.community_create_grid_image);
        videoLayout = view.findViewById(R.id.community_create_video);
        dcdShareIcon = view.findViewById(R.id.iv_dcd);
        yicheShareIcon = view.findViewById(R.id.iv_yiche);
        shareGroup = view.findViewById(R.id.g_share_group);
        headView = view.findViewById(R.id.header_view);
        // The share row needs a login and the show_bitAuto_switch flag, with false as the fallback
        // passed in; store and community items hide it again further down.
        boolean showBitAutoSwitch = NioConfig.getBoolean(ConfigModule.APP, "show_bitAuto_switch", false);
        boolean isLogin = GlobalValue.login.isLogin();
        if (!isLogin || !showBitAutoSwitch) {
            shareGroup.setVisibility(View.GONE);
        } else {
            shareGroup.setVisibility(View.VISIBLE);
        }

        // throttleFirst keeps the first tap and drops any further taps within one second, so
        // double taps do not toggle twice or open two pages.
        RxView.clicks(dcdShareIcon)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onDcdClick);
        RxView.clicks(yicheShareIcon)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onYicheClick);

        imageGrid = view.findViewById(R.id.community_create_grid_image);
        // The listener is set after the grid lookup repeats; it must be on the editor before the
        // user types for annotation-aware deletion.
        editText.setOnKeyListener(keyListener);

        locationView = view.findViewById(R.id.tv_location);
        RxView.clicks(locationView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onLocationGranted);

        editText.setHint(hint);
        editText.setClusterInput(this);
        // Only afterTextChanged does work: every edit schedules a height recalculation through
        // postAdjustHeight.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                postAdjustHeight();
            }
        });

        bottomInputLayout.setTopicClick(this::onTopicClick);
        bottomInputLayout.setAtClick(this::onAtClick);
        bottomInputLayout.setVideoCLick(this::onVideoClick);
        bottomInputLayout.setImageClick(this::onImageClick);
        // Tapping any grid image re-applies violation flags from violateImages to every reviewed
        // image and redraws the grid.
        imageGrid.setOnImageItemClick(p -> {
            refreshViolateImages();
            return null;
        });

        // The video button is hidden for guests, for comments on an existing resource, when
        // vlog_enable is false (fallback true) or when the intent asks to hide video.
        if (!GlobalValue.login.isLogin() || !TextUtils.isEmpty(resourceId) || !NioConfig.getBoolean(ConfigModule.APP, "vlog_enable", true) || hideVideo) {
            bottomInputLayout.setVideoInputVisible(false);
        }

        videoLayout.setClick(this::onVideoPlayClick);
        videoLayout.setDeleteClick(this::onVideoDeleteClick);
        syncUgcView = view.findViewById(R.id.tv_sync_ugc);

        // Store items show the sync box checked and pin the shop title as a location the user
        // cannot change; community items show the sync box, keep the location editable and show
        // the community header.
        if (isStoreItem()) {
            shareGroup.setVisibility(View.GONE);
            syncUgcView.setVisibility(View.VISIBLE);
            toggleSyncUgc();
            locationView.setText(shopTitle);
            locationView.setEnabled(false);
        } else if (isCommunityItem()) {
            shareGroup.setVisibility(View.GONE);
            syncUgcView.setVisibility(View.VISIBLE);
            toggleSyncUgc();
            locationView.setEnabled(true);
            headView.setVisibility(View.VISIBLE);
            updateCommunityHead();
        }

        RxView.clicks(syncUgcView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onSyncToggled);
        // The header listener is set for every type, though initViews makes the header visible
        // only for community items.
        headView.setOnClickListener(this::onSelectCommunity);
    }

    private void registerObservers() {
        // A file or intent draft is loaded only when neither prefill images nor a prefill topic
        // were applied.
        boolean noPrefill = applyPrefill();
        if (noPrefill) {
            loadDraftOrPrefill();
        }
        // The matching unregister is in onDestroyView; publish results reach onStoreChange only
        // between the two.
        CommunityFluxController.getInstance().register((IStoreChange) this);
        ugcViewModel.getAuthState().observe(this, this::onAuthResult);
        atViewModel.getAtSuggestion().observe(this, this::onAtSuggestion);
        locationViewModel.getPoi().observe(this, this::onPoiChanged);
        // Requested after the observer is attached so the loaded pair reaches onAuthResult.
        ugcViewModel.loadAuthState();
        liteav = Liteav.with(getActivity())
                .setListener(this)
                .setEditorRequest(LITEAV_VIDEO_EDITOR, "")
                .setPlayerRequest(LITEAV_PLAYER, "");
    }

    /**
     * Returns true when nothing was prefilled; both checks run, so images and a topic can be
     * applied together.
     */
    private boolean applyPrefill() {
        boolean noPrefill = true;
        if (null != prefillImages && prefillImages.size() > 0) {
            imageGrid.setImages(toGridImages(prefillImages));
            noPrefill = false;
        }

        if (topicId > 0 && !TextUtils.isEmpty(topicName)) {
            insertTopic(topicId, topicName);
            noPrefill = false;
        }
        return noPrefill;
    }

    /**
     * Wraps each path as a reviewed image flagged when its path is in violateImages; relies on the
     * set created in onCreate.
     */
    private List<IGridImage> toGridImages(List<String> prefillImages) {
        List<IGridImage> images = new ArrayList<>(prefillImages.size());
        for (String img : prefillImages) {
            boolean violate = violateImages.contains(img);
            images.add(new ReviewedGridImage(img, "UGC", violate));
        }
        return images;
    }

    /**
     * An intent draft wins outright only when caching is skipped; otherwise a readable file draft
     * is read on an IO thread and applied on the main thread, and a missing file falls back to the
     * intent draft, which may be null.
     */
    private void loadDraftOrPrefill() {
        if (skipCacheDraft && null != preDraft) {
            restoreDraft(preDraft);
            return;
        }

        File file = new File(draftPath);
        if (file.exists() && file.canRead()) {
            Observable.just(draftPath)
                    .map(CommunityCreateFragment::readDraft)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::applyPreDraft, this::onSaveError);
        } else {
            restoreDraft(preDraft);
        }
    }

    /**
     * 定位按钮点击
     *
     * @param tick
     */
    private void onLocationGranted(Object tick) {
        // The keyboard is hidden before the location fragment is laid over this one.
        AndroidSysUtil.hideSoftInput(getActivity());
        showFragment(LocationFragment.class);
        if (isUgcPost()) {
            trackStat("post_publishpage_location_btn_click");
        }
    }

    private void showFragment(Class<?> clazz) {
        try {
            // A null fragment manager or a failed reflective newInstance, which needs a public
            // no-argument constructor, throws and is only printed.
            FragmentManager fm = getFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            Fragment current = fm.findFragmentById(R.id.community_base_fragment_layout);
            if (null != current) {
                transaction.hide(current);
            }
            // An existing instance found by simple class name is reused instead of adding a second
            // copy. The fragment currently in the container is hidden first.
            Fragment target = fm.findFragmentByTag(clazz.getSimpleName());
            if (null == target) {
                target = (Fragment) clazz.newInstance();
                transaction.add(R.id.community_base_fragment_layout, target, clazz.getSimpleName());
            }
            // Adding to the back stack lets a back press pop the location fragment and show the
            // hidden one again.
            transaction.addToBackStack(null);
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Failures in tracking are printed and never reach the caller.
     */
    private void trackStat(String actionKey) {
        try {
            NioStats.trackEvent(getContext(), actionKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the parameters only when the map is non-null and non-empty, otherwise falls back to a
     * plain event; failures are swallowed silently.
     */
    private void trackStat(String actionKey, StatMap params) {
        try {
            if (params != null && !params.isEmpty()) {
                NioStats.trackEventWithParams(getContext(), actionKey, params);
                return;
            }
            NioStats.trackEvent(getContext(), actionKey);
        } catch (Exception e) {
            // 统计异常忽略
        }
    }

    /**
     * Counts annotations of the given type and refuses with a toast once the count reaches max.
     * Example: 10 topics and max 10 gives 10 >= 10, so false; a null or empty list always passes.
     */
    private boolean checkAnnotationLimit(List<Annotatios> annotatios, int type, int max, int tipRes) {
        if (null != annotatios && annotatios.size() != 0) {
            int count = 0;
            for (Annotatios annotatio : annotatios) {
                if (null != annotatio && annotatio.getType() == type) {
                    count++;
                }
            }
            if (count >= max) {
                ToastUtil.show(getContext(), tipRes);
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the single character left of the cursor, e.g. "hi@" with the cursor at 3 gives "@";
     * an empty string at position 0 or when the editor is null.
     */
    private String getCharBeforeCursor() {
        if (null != editText) {
            int start = editText.getSelectionStart();
            String text = editText.getContent();
            if (start > 0 && start <= text.length()) {
                return text.substring(start - 1, start);
            }
        }
        return "";
    }

    /**
     * 从 start 起跳过空格，遇到换行时把光标移到换行之后并返回该位置，否则返回 -1
     */
    private int moveCursorAfterLineBreak(int start, String text, int end) {
        // Trace with text "a  \nb", start 1 and end 5: index 1 is a space, so next is 2 and no
        // "\r\n" starts there; index 2 is a space, next is 3 and index 3 is '\n', so the cursor
        // moves to 4 and 4 is returned.
        while (start < end && ' ' == text.charAt(start)) {
            int next = start + 1;
            if (next + 1 < end && '\r' == text.charAt(next) && '\n' == text.charAt(next + 1)) {
                editText.setSelection(next + 2);
                return next + 2;
            }
            start = next;
            if ('\n' == text.charAt(next)) {
                editText.setSelection(next + 1);
                return next + 1;
            }
        }
        return -1;
    }

    public void onInputAction(int action) {
        // Action 77 routes to the same flow as the @ button and 18 to the topic button; any other
        // value is ignored.
        if (77 == action) {
            onAtClick(bottomInputLayout);
        } else if (18 == action) {
            onTopicClick(bottomInputLayout);
        }
    }

    /**
     * 插入@标签
     */
    private void insertAt(AtSuggestion atSuggestion) {
        // A lone "@" typed before the cursor is deleted first so the inserted mention does not
        // start with two. A profile without a name yields an annotation with empty display text;
        // two spaces follow every mention.
        if (null == atSuggestion) {
            return;
        }
        if ("@".equals(getCharBeforeCursor())) {
            editText.deleteBackward();
        }

        AtSuggestion.Profile profile = atSuggestion.getProfile();
        String name = profile == null ? null : profile.getName();
        String text = TextUtils.isEmpty(name) ? "" : "@" + name;
        Annotatios annotation = new Annotatios();
        annotation.setName(name);
        annotation.setUserId(atSuggestion.getAccountId());
        annotation.setType(1);
        editText.insertAnnotation(annotation, text);
        editText.insertText("  ");
    }

    /**
     * A missing topic_id reads as 0; as with mentions, a typed "#" before the cursor is removed
     * before insertion.
     */
    private void handleTopicResult(Intent data) {
        if (null == data) {
            return;
        }

        if ("#".equals(getCharBeforeCursor())) {
            editText.deleteBackward();
        }
        long topicId = data.getLongExtra("topic_id", 0);
        String topicName = data.getStringExtra("topic_name");
        insertTopic(topicId, topicName);
    }

    /**
     * Example: topic name "EV" is shown as "#EV#" followed by one space, carried by a type-2
     * annotation that keeps the topic id.
     */
    private void insertTopic(long topicId, String topicName) {
        String topic = TextUtils.isEmpty(topicName) ? "" : "#" + topicName + "#";
        Annotatios annotatios = new Annotatios();
        annotatios.setName(topicName);
        annotatios.setTopicId(topicId);
        annotatios.setType(2);
        editText.insertAnnotation(annotatios, topic);
        editText.insertText(" ");
    }

    /**
     * With a video present the icon is always forced off, and the toast appears only if it was not
     * already selected. Without authorization the auth page opens, and its answer comes back
     * through onActivityResult.
     */
    private void onYicheClick(Object o) throws Exception {
        if (!TextUtils.isEmpty(videoPath)) {
            if (!yicheShareIcon.isSelected()) {
                ToastUtil.show(getContext(), R.string.create_ugc_not_share_to_yiche_with_video);
            }
            yicheShareIcon.setSelected(false);
            return;
        }
        if (!yicheAuthorized) {
            YiCheAuthWebViewActivity.start(this, REQUEST_YICHE);
        } else {
            boolean afterSelected = !yicheShareIcon.isSelected();
            if (afterSelected) {
                ToastUtil.show(getContext(), R.string.create_ugc_will_share_to_yiche);
            }
            yicheShareIcon.setSelected(afterSelected);
        }
    }

    /**
     * Only "success", "error" and "cancel" have effects; any other result string does nothing. A
     * success auto-selects the icon only when no video is attached.
     */
    private void handleYicheResult(String yicheResult) {
        switch (yicheResult) {
            case "success":
                yicheAuthorized = true;
                if (TextUtils.isEmpty(videoPath)) {
                    yicheShareIcon.setSelected(true);
                    ToastUtil.show(getContext(), R.string.create_ugc_will_share_to_yiche);
                } else {
                    ToastUtil.show(getContext(), R.string.create_ugc_not_share_to_yiche_with_video);
                }
                break;
            case "error":
                ToastUtil.show(getContext(), R.string.community_yiche_bind_error);
                break;
            case "cancel":
                ToastUtil.show(getContext(), R.string.community_yiche_bind_cancel);
                break;
        }
    }

    /**
     * Flips the icon on every tap and toasts only when it becomes selected.
     */
    private void onDcdClick(Object o) throws Exception {
        boolean afterSelected = !this.dcdShareIcon.isSelected();
        if (afterSelected) {
            ToastUtil.show(getContext(), R.string.create_ugc_will_share_to_dcd);
        }
        this.dcdShareIcon.setSelected(afterSelected);
    }

    /**
     * The suggestion goes through atViewModel rather than straight into the text, so the insertion
     * happens in the observer registered in registerObservers; a null view model drops it.
     */
    private void handleAtResult(Intent data) {
        if (null == data) {
            return;
        }

        AtSuggestion resultSuggestion = data.getParcelableExtra("result");
        if (null == atViewModel) {
            return;
        }
        atViewModel.setAtSuggestion(resultSuggestion);
    }

    /**
     * Runs when reading the file draft fails; the error is logged and the intent draft is restored
     * instead.
     */
    private void onSaveError(Throwable throwable) throws Exception {
        restoreDraft(preDraft);
        Timber.e(throwable);
    }

    /**
     * Autosave tick: writes the draft and never finishes the activity.
     */
    private void onTimerTick(Long aLong) throws Exception {
        saveDraft(false);
    }

    private void startTimer() {
        // Autosaves every 5 seconds on the main thread while the fragment is resumed.
        // onResume starts it and onPause disposes it.
        timerDisposable = Observable.interval(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTimerTick);
    }

    /**
     * Safe before startTimer ran; a disposed subscription stays in the field until the next
     * onResume replaces it.
     */
    private void stopTimer() {
        if (null != timerDisposable) {
            timerDisposable.dispose();
        }
    }

    /**
     * Each call flips the flag and swaps the check icon, so two calls restore the original state.
     */
    private void toggleSyncUgc() {
        syncUgcChecked = !syncUgcChecked;
        int icon = syncUgcChecked ?
                R.drawable.community_selected_checked :
                R.drawable.community_selected_unchecked;
        syncUgcView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
    }

    void onSyncToggled(Object o) throws Exception {
        toggleSyncUgc();
    }

    /**
     * Posts to the editor's queue so the height is measured after the edit has been applied to its
     * layout.
     */
    private void postAdjustHeight() {
        editText.post(this::adjustEditorHeight);
    }

    /**
     * A detached fragment ignores the change. A hidden location resets the label, icon and color,
     * while a shown one copies the POI id and name used by the publish request.
     */
    private void onPoiChanged(PoiBean poiBean) {
        Context context = getContext();
        if (null == context) {
            return;
        }
        // When the location is hidden, poiId and poiName are cleared so no place is sent with
        // the post.
        if (poiBean.isNotShow()) {
            poiId = "";
            poiName = "";
            locationView.setTextColor(ResUtil.getColor(context, R.color.public_title_color));
            locationView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.community_icon_no_location_lbs, 0, 0, 0);
            locationView.setText(ResUtil.getString(context, R.string.you_location));
        } else {
            locationView.setTextColor(ResUtil.getColor(context, R.color.public_nio));
            locationView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.community_icon_location_lbs, 0, 0, 0);
            locationView.setText(poiBean.getName());
            poiId = poiBean.getId();
            poiName = poiBean.getName();
        }
    }

    /**
     * Without a community name the header shows the "add post" prompt and the not-chosen title;
     * otherwise it shows the name and an empty content line.
     */
    private void updateCommunityHead() {
        headView.setHeadAvatar(communityImage);
        if (TextUtils.isEmpty(communityName)) {
            headView.setHeadContent(getString(R.string.channel_community_add_post));
            headView.setHeadTitle(getString(R.string.channel_not_post_community));
        } else {
            headView.setHeadContent("");
            headView.setHeadTitle(communityName);
        }
    }

    /**
     * Uses the file draft if it has text, or else any picture, annotation or video; a null or
     * fully empty file draft falls back to the intent draft.
     */
    void applyPreDraft(Draft preDraft) throws Exception {
        Draft draft = preDraft;
        if (null == preDraft) {
            draft = this.preDraft;
        } else if (TextUtils.isEmpty(preDraft.text)) {
            if (preDraft.pics != null && preDraft.pics.size() > 0) {
                restoreDraft(draft);
                return;
            }

            if (preDraft.annotatios != null && preDraft.annotatios.size() > 0) {
                restoreDraft(draft);
                return;
            }

            if (!TextUtils.isEmpty(preDraft.video)) {
                restoreDraft(draft);
                return;
            }
            draft = this.preDraft;
        }

        restoreDraft(draft);
    }


    /**
     * Reads one Java-serialized Draft from the path; any IO or class error propagates to the Rx
     * error handler.
     */
    static final Draft readDraft(String draftPath) throws Exception {
        ObjectInputStream inputStream = new ObjectInputStream(new FileInputStream(draftPath));
        Draft draft = (Draft) inputStream.readObject();
        inputStream.close();
        return draft;
    }

    /**
     * A null draft only puts the cursor at the end of whatever text is already there.
     */
    private void restoreDraft(Draft draft) {
        if (null == draft) {
            editText.setSelection(editText.getText().length());
            return;
        }
        if (!TextUtils.isEmpty(draft.text)) {
            editText.setText(draft.text);
        }
        // Violation paths are merged before the grid is built so toGridImages flags them
        // correctly.
        if (null != draft.violateImages && !draft.violateImages.isEmpty()) {
            violateImages.addAll(draft.violateImages);
        }

        // Pictures take precedence: a draft with both pictures and a video restores only the
        // pictures. A restored video sets lastVideoPath equal to videoPath, which sends playback
        // through liteav.play.
        if (null != draft.pics && draft.pics.size() > 0) {
            videoLayout.setVisibility(View.GONE);
            imageGrid.setVisibility(View.VISIBLE);
            imageGrid.setImages(toGridImages(draft.pics));
        } else if (!TextUtils.isEmpty(draft.video)) {
            videoLayout.setVisibility(View.VISIBLE);
            imageGrid.setVisibility(View.GONE);
            videoLayout.setCover(draft.cover);
            videoPath = draft.video;
            lastVideoPath = videoPath;
            videoCover = draft.cover;
        }

        // Annotations are applied after the text is set, since they refer to positions in that
        // text.
        if (null != draft.annotatios && draft.annotatios.size() > 0) {
            editText.setAnnotatios(draft.annotatios);
        }
        editText.setSelection(editText.getText().length());
    }

    /**
     * Snapshots text, image paths, annotations, video, cover and violation paths into a new Draft
     * and writes it off the main thread.
     */
    private void saveDraft(boolean finishAfterSaved) {
        String content = editText.getText().toString();
        List<String> images = imageGrid.getImagePathList();
        // With no text, no images and no video nothing is written and any existing file is left as
        // it is; in that case a finishAfterSaved request does not finish either.
        if (TextUtils.isEmpty(content) && (images == null || images.size() == 0) && TextUtils.isEmpty(videoPath)) {
            return;
        }
        Draft draft = new Draft();
        draft.text = content;
        draft.pics = images;
        draft.annotatios = editText.getEntities();
        draft.video = videoPath;
        draft.cover = videoCover;
        draft.violateImages = violateImages;
        saveDraftAsync(finishAfterSaved, draft);
    }

    /**
     * Success and failure both finish the activity when finishAfterSaved is set; a failure also
     * deletes the draft file.
     */
    private void saveDraftAsync(boolean finishAfterSaved, Draft draft) {
        DraftUtil.saveDraft(draft, draftPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> onDraftSaved(finishAfterSaved, saved),
                        throwable -> onDraftSaveError(finishAfterSaved, throwable));
    }

    /**
     * Replaces the grid contents with the given paths, switching from the video view to the grid
     * if the grid is not shown; null is ignored.
     */
    public void showImages(List<String> images) {
        if (null != images) {
            if (!imageGrid.isShown()) {
                imageGrid.setVisibility(View.VISIBLE);
                videoLayout.setVisibility(View.GONE);
            }
            imageGrid.setImages(toGridImages(images));
        }
    }

    /**
     * Blocked while a video is attached. The gallery opens with the current paths preselected and
     * a limit of nine.
     */
    public void onImageClick(View view) {
        if (!TextUtils.isEmpty(videoPath)) {
            ToastUtil.show(getActivity(), R.string.community_create_add_image_tip);
            return;
        }
        List<String> images = imageGrid.getImagePathList();
        GalleryFinal.with(getActivity()).setLimit(9).setSelectedImages(images).open();
    }

    public void onVideoClick(View view) {
        // A tap here cancels any pending re-entry scheduled by onVideoEditCancel().
        videoPending = false;
        if (!TextUtils.isEmpty(videoPath)) {
            ToastUtil.show(getActivity(), R.string.community_create_add_video_tip);
        } else {
            // A non-empty grid blocks recording, mirroring onImageClick's block on an attached
            // video.
            if (imageGrid.getImages().size() > 0) {
                ToastUtil.show(getActivity(), R.string.community_create_add_image_tip);
                return;
            }

            AndroidSysUtil.hideSoftInput(getActivity());
            liteav.record();
            if (isUgcPost()) {
                trackStat("post_publishpage_video_btn_click");
            }
        }
    }

    public void onVideoPlayClick(View v) {
        videoPending = false;
        // The equal paths mean the video came from a restored draft and is played by path. A
        // freshly edited video clears lastVideoPath in onVideoEditFinish() and takes the other call.
        if (TextUtils.equals(lastVideoPath, videoPath)) {
            liteav.play(videoPath);
        } else {
            liteav.playEdited();
        }
    }

    /**
     * Clearing videoPath is what the exclusion, draft and publish checks read, so the post stops
     * being a video post.
     */
    public void onVideoDeleteClick(View view) {
        videoLayout.setVisibility(View.GONE);
        imageGrid.setVisibility(View.VISIBLE);
        videoPath = null;
        lastVideoPath = null;
    }


    /**
     * Refuses once TOPIC_MAX topic annotations exist; the picked topic returns through
     * onActivityResult and handleTopicResult.
     */
    public void onTopicClick(View view) {
        if (!checkAnnotationLimit(editText.getEntities(), 2, TOPIC_MAX, R.string.community_topic_exceed)) {
            return;
        }
        Intent intent = new Intent(getContext(), TopicSearchActivity.class);
        startActivityForResult(intent, REQUEST_TOPIC);
        if (isUgcPost()) {
            trackStat("post_publishpage_topic_btn_click");
        }
    }

    /**
     * 插入@ 显示@列表
     *
     * @param view
     */
    public void onAtClick(View view) {
        // Refuses once AT_MAX mention annotations exist; the hidden keyboard keeps it from
        // covering the search screen.
        if (!checkAnnotationLimit(editText.getEntities(), 1, AT_MAX, R.string.community_at_exceed)) {
            return;
        }
        AndroidSysUtil.hideSoftInput(getActivity());
        CommunityAtSearchActivity.start(getActivity(), REQUEST_AT);
        if (isUgcPost()) {
            trackStat("post_publishpage_at_btn_click");
        }
    }

    /**
     * Delegates to the activity's back handling and then tracks the tap for ugc posts.
     */
    void onBackClick(View view) {
        Activity activity = getActivity();
        if (null != activity) {
            activity.onBackPressed();
        }
        if (isUgcPost()) {
            trackStat("post_publishpage_back_btn_click");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The auth result is matched by its own result code and needs non-null data; all other
        // requests proceed only on RESULT_OK.
        if (requestCode == REQUEST_YICHE && resultCode == RESULT_YICHE_AUTH) {
            if (null != data) {
                String result = data.getStringExtra("yiche_result");
                handleYicheResult(result);
            }
        } else if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_AT) {
                handleAtResult(data);
            } else if (requestCode == REQUEST_TOPIC) {
                handleTopicResult(data);
            } else if (requestCode == LITEAV_VIDEO_EDITOR || requestCode == LITEAV_PLAYER) {
                // Editor and player results are handed back to the Liteav helper.
                liteav.onResult(data);
            } else if (requestCode == COMMUNITY_ITEM && null != data) {
                communityId = data.getStringExtra("communityId");
                communityName = data.getStringExtra("communityName");
                communityImage = data.getStringExtra("communityImage");
                updateCommunityHead();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before onViewCreated, so the view models and the violation set exist before any
        // draft or prefill is applied.
        super.onCreate(savedInstanceState);
        // Scoped to the host activity, so other fragments of the same activity receive the same
        // view model instances.
        ugcViewModel = ViewModelProviders.of(getActivity()).get(CreateCurrentUgcViewModel.class);
        atViewModel = ViewModelProviders.of(getActivity()).get(CommunityAtViewModel.class);
        locationViewModel = ViewModelProviders.of(getActivity()).get(LocationViewModel.class);
        violateImages = new HashSet<>(9);
    }

    /**
     * Does nothing once the activity is gone or finishing; the dialog is created lazily and shown
     * or dismissed only when its state differs.
     */
    public void showProgress(boolean showing) {
        Activity activity = getActivity();
        if (null == activity || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new NioProgressDialog(activity);
        }
        if (showing) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } else {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Dismissed here so the dialog does not outlive the fragment.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Finishes only when the save was part of leaving through the retain choice.
     */
    private void onDraftSaved(boolean finishAfterSaved, Draft draft) throws Exception {
        if (finishAfterSaved) {
            finishActivity();
        }
    }

    @Override
    public void onDestroyView() {
        // Stops publish results from reaching a fragment whose views are gone, and releases the
        // share controller.
        CommunityFluxController.getInstance().unregister((IStoreChange) this);
        ShareNioCurrentController.getInstance().release();
        super.onDestroyView();
    }

    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        // Autosave runs only while resumed; onPause stops it and then saves once more.
        startTimer();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        stopTimer();
        // Skipped after publishing or discarding, so the deleted draft is not recreated as the
        // activity goes away.
        if (saveDraftOnPause) {
            saveDraft(false);
        }
    }

    /**
     * A failed write deletes the file so a partial draft is never read back.
     */
    private void onDraftSaveError(boolean finishAfterSaved, Throwable throwable) throws Exception {
        DraftUtil.deleteDraft(draftPath);
        if (finishAfterSaved) {
            finishActivity();
        }
    }

    @Override
    public void onStoreChange(String s, FluxData.OnNotifyData onNotifyData) {
        // Only publish results are handled; other notifications are ignored.
        if (onNotifyData instanceof CommunityCreateSuccessData) {
            FragmentActivity activity = getActivity();
            CommunityCreateSuccessData data = (CommunityCreateSuccessData) onNotifyData;
            if (null != data.getError()) {
                //有错误
                Timber.d("post ugc error on communityCreateFragment  " + data.getError().toString());
                // On error the progress closes and the violation set is replaced by the paths in
                // the result. The local set shadows the field, so this. marks the field, and the
                // grid refreshes only when new paths arrived.
                showProgress(false);
                violateImages.clear();
                Set<String> violateImages = data.getViolateImages();
                if (null != violateImages && !violateImages.isEmpty()) {
                    this.violateImages.addAll(violateImages);
                    refreshViolateImages();
                }
            } else if (data.isStarted() && !syncToCommunity) {
                if (null == activity) {
                    return;
                }
                try {
                    AndroidSysUtil.hideSoftInput(activity);
                    // Finish is posted 200 ms later instead of being called directly, after
                    // the keyboard is hidden.
                    editText.postDelayed(activity::finish, 200);
                    ICommunityPreCreate preCreate = CommunityConfig.getPreCreate();
                    if (null == preCreate) {
                        return;
                    }

                    preCreate.onPreCreate(activity, resourceId, resourceType);
                } catch (Exception e) {
                    // 异常时不再处理
                }
            } else if (!data.isStarted() && syncToCommunity) {
                showProgress(false);
                ShareNioCurrentController.getInstance().notifyResult(1);
                DraftUtil.deleteDraft(draftPath);
                saveDraftOnPause = false;
                editText.post(activity::finish);
            }
        }
    }

    /**
     * Recomputes every reviewed image's flag from the current set, clearing flags for paths no
     * longer listed, and then redraws the grid.
     */
    private void refreshViolateImages() {
        List<IGridImage> images = imageGrid.getImages();
        for (IGridImage image : images) {
            if (image instanceof ReviewedGridImage) {
                boolean violate = violateImages.contains(image.getPath());
                ((ReviewedGridImage) image).setViolate(violate);
            }
        }
        imageGrid.refresh();
    }

    private void finishActivity() {
        Activity activity = getActivity();
        if (null != activity) {
            activity.finish();
        }
    }


    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * With text, images or a video the confirm dialog is shown and true is returned; otherwise the
     * draft file is deleted, result 3 is reported and false is returned.
     */
    public boolean onBackPressed() {
        List<IGridImage> images = imageGrid.getImages();
        boolean hasContent = !TextUtils.isEmpty(editText.getText())
                || (null != images && images.size() > 0) || !TextUtils.isEmpty(videoPath);
        if (hasContent) {
            showExitConfirm();
        } else {
            DraftUtil.deleteDraft(draftPath);
            ShareNioCurrentController.getInstance().notifyResult(3);
        }
        return hasContent;
    }

    private void showExitConfirm() {
        new CommonAlertDialog.Builder(getContext())
                .setMessage(R.string.community_create_back_edit)
                .setNegativeButton(R.string.not_retain, this::onNotRetainClick)
                .setPositiveButton(R.string.retain, this::onRetainClick)
                .create()
                .show();
    }

    /**
     * Keeping the content stops autosave first so no timer write overlaps, then saves and finishes
     * once the write completes or fails.
     */
    void onRetainClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        stopTimer();
        ShareNioCurrentController.getInstance().notifyResult(3);
        saveDraft(true);
    }

    /**
     * Discarding disables the pause save before deleting the draft, so the onPause that follows
     * finishActivity does not write it back.
     */
    void onNotRetainClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        saveDraftOnPause = false;
        stopTimer();
        ShareNioCurrentController.getInstance().notifyResult(3);
        DraftUtil.deleteDraft(draftPath);
        finishActivity();
    }

    void onAtSuggestion(AtSuggestion atSuggestion) {
        insertAt(atSuggestion);
    }

    /**
     * Opens the community list in selection mode; the pick comes back to onActivityResult under
     * COMMUNITY_ITEM.
     */
    void onSelectCommunity(View view) {
        ARouter.getInstance()
                .build("/moments/community/list")
                .withString("type", "community_item")
                .withString("title", getString(R.string.community_select_post_group))
                .navigation(getActivity(), COMMUNITY_ITEM);
    }

    /**
     * The pair is (dcd authorized, yiche authorized) in that order.
     */
    void onAuthResult(Pair<Boolean, Boolean> authorized) {
        dcdAuthorized = authorized.first;
        yicheAuthorized = authorized.second;
    }

    @Override
    public void onVideoEditFinish() {
        // Without both a path and a cover the edit is treated as incomplete. If onVideoEditCancel() set
        // videoPending, the same call as the video button is repeated.
        if (TextUtils.isEmpty(liteav.getVideoPath()) || TextUtils.isEmpty(liteav.getCoverPath())) {
            if (videoPending) {
                liteav.record();
            }
            return;
        }
        // Edits shorter than 3000 ms are rejected with a toast and not attached.
        if (liteav.getDuration() < 3000) {
            Timber.tag("liteav_log").d("onvideoeditfinish duration " + liteav.getDuration());
            ToastUtils.show("不能分享小于3秒的视频");
            return;
        }
        // Clearing lastVideoPath routes later playback through playEdited, and the grid is hidden
        // because a video replaces images.
        lastVideoPath = null;
        videoLayout.setVisibility(View.VISIBLE);
        imageGrid.setVisibility(View.GONE);
        videoPath = liteav.getVideoPath();
        videoCover = liteav.getCoverPath();
        videoSize = liteav.getVideoSize();
        videoLayout.setCover(liteav.getCoverPath());
        // A yiche selection is not cleared here; the toast warns, and onPublishClick blocks until
        // the user deselects it.
        if (!TextUtils.isEmpty(videoPath) && yicheShareIcon.isSelected()) {
            ToastUtil.show(getContext(), R.string.create_ugc_not_share_to_yiche_with_video);
        }
        // Saves right away so the new video survives even if the fragment pauses before the next
        // timer tick.
        saveDraft(false);
    }

    @Override
    public void onVideoEditCancel() {
        // Marks a pending state only when a path exists. onVideoEditFinish() uses it to decide whether to repeat
        // entry.
        if (!TextUtils.isEmpty(liteav.getVideoPath())) {
            liteav.play(liteav.getVideoPath());
            videoPending = true;
        }
    }

    public void onPublishClick(View view) {
        // Checks run in order: a yiche share with a video, an upload already running, then any
        // image flagged as violating; each stops with a toast.
        if (!TextUtils.isEmpty(videoPath) && yicheShareIcon.isSelected()) {
            ToastUtil.show(getContext(), R.string.create_ugc_not_share_to_yiche_with_video);
            return;
        }

        if (UploadManager.hasTask()) {
            ToastUtil.show(getActivity(), R.string.community_vlog_publish_fail_has_task);
            return;
        }

        boolean containViolate = false;
        for (IGridImage image : imageGrid.getImages()) {
            if (image instanceof ReviewedGridImage) {
                if (((ReviewedGridImage) image).isViolate()) {
                    containViolate = true;
                    break;
                }
            }
        }
        if (containViolate) {
            ToastUtil.show(getActivity(), R.string.publish_but_contain_violate_image);
            return;
        }
        //取消保存草稿
        DraftUtil.deleteDraft(draftPath);
        // From here the draft file is gone and the pause save is off, even if a later check below
        // returns early.
        saveDraftOnPause = false;
        // Drops any IME composing spans before the content and annotations are read.
        editText.clearComposingText();
        String content = editText.getContent();
        List<Annotatios> entities = editText.getEntities();
        int start = 0;
        // Each pass turns one "\n\r\n" into "\n", removing 2 characters, and passes start + 2 with
        // a count of 2 to shiftAnnotations. Example: "a\n\r\nb" finds start 1, becomes "a\nb", and
        // annotations are adjusted from position 3.
        while (!TextUtils.isEmpty(content) && content.contains("\n\r\n")) {
            start = content.indexOf("\n\r\n", start);
            content = content.replaceFirst("\n\r\n", "\n");
            UGCContentTextUtil.shiftAnnotations(entities, start + 2, false, 2);
        }
        List<String> images = new ArrayList<>();
        for (IGridImage image : imageGrid.getImages()) {
            images.add(image.getPath());
        }
        // Content is judged after the line breaks are collapsed, so text made only of those
        // sequences still counts as content.
        boolean hasContent = !TextUtils.isEmpty(content)
                || (images != null && images.size() > 0) || !TextUtils.isEmpty(videoPath);
        if (!hasContent) {
            ToastUtils.show(getContext(), R.string.post_create_invalid_hint);
            return;
        }

        // A video without a cover cannot be published.
        if (!TextUtils.isEmpty(videoPath) && TextUtils.isEmpty(videoCover)) {
            ToastUtils.show(getContext(), R.string.vlog_post_create_cover_invalid_hint);
            return;
        }

        // Only the yiche icon affects the request; the flag is "bit_auto" when selected and empty
        // otherwise.
        String shareFlag = yicheShareIcon.isSelected() ? "bit_auto" : "";

        // The video request is used only with no images and a video path; every other case,
        // including text-only posts, goes out as an image post.
        if (images.size() == 0 && !TextUtils.isEmpty(videoPath)) {
            final CommunityCreateRequestData requestData = new CommunityCreateRequestData(
                    videoCover,
                    entities,
                    content,
                    poiId,
                    poiName,
                    videoPath,
                    shareFlag);

            requestData.setResource(resourceId, resourceType);
            requestData.setVideoSize(videoSize);
            if (isCommunityItem()) {
                requestData.setCommunityId(communityId);
            }
            // Sharing to the community is sent only for store and community items, taking the sync
            // box state; all other types send false.
            boolean shareToCommunity = false;
            if (isStoreItem() || isCommunityItem()) {
                shareToCommunity = syncUgcChecked;
            }
            requestData.setShareToCommunity(shareToCommunity);
            CommunityFluxController.publishVlog(requestData);
        } else {
            final CommunityCreateRequestData requestData = new CommunityCreateRequestData(
                    images,
                    entities,
                    content,
                    poiId,
                    poiName,
                    shareFlag);

            requestData.setResource(resourceId, resourceType);
            if (isCommunityItem()) {
                requestData.setCommunityId(communityId);
            }
            boolean shareToCommunity = false;
            if (isStoreItem() || isCommunityItem()) {
                shareToCommunity = syncUgcChecked;
            }

            requestData.setShareToCommunity(shareToCommunity);
            CommunityFluxController.publishPost(requestData);
        }
        // Synced publishes block with a progress dialog until onStoreChange reports completion or
        // an error.
        if (syncToCommunity) {
            showProgress(true);
        }
        // Video posts not opened from the main page get a tip toast.
        if (!fromMainPage && images.size() == 0 && !TextUtils.isEmpty(videoPath)) {
            ToastUtil.show(getActivity(), R.string.community_vlog_publish_tips);
        }

        if (isActivityType()) {
            trackActivityPost();
        }
    }

    /**
     * Repeats the type check so it is a no-op for other types or without a context; errors are
     * printed.
     */
    private void trackActivityPost() {
        try {
            if (!isActivityType()) {
                return;
            }
            Context context = getContext();
            if (context == null) {
                return;
            }
            NioStats.trackEvent(context, "PicPost", new StatMap()
                    .put("activity_id", resourceId)
                    .put("resource_type", resourceType)
                    .put("action_name", context.getResources().getString(R.string.community_create_opt_text))
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 编辑文本动态调整高度
     */
    void adjustEditorHeight() {
        // Clamps the editor height between 200 dp and one third of the screen plus vertical
        // padding. Example: a 2400 px screen, paddings of 20 px each and density 3 give max 840
        // and min 600; text heights of 500, 700 and 1000 become 600, 700 and 840.
        Layout layout = editText.getLayout();
        if (null == layout) {
            return;
        }
        int visibleHeight = layout.getHeight();
        // 占全屏1/3
        int maxHeight = (DisplayUtil.getScreenHeight(getContext()) / 3)
                + editText.getCompoundPaddingTop() + editText.getCompoundPaddingBottom();
        int minTextHeight = DisplayUtil.dp2px(getContext(), 200);
        int limitHeight;
        if (visibleHeight >= minTextHeight && visibleHeight <= maxHeight) {
            limitHeight = visibleHeight;
        } else {
            limitHeight = visibleHeight > maxHeight ? maxHeight : minTextHeight;
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) editText.getLayoutParams();
        params.height = limitHeight;
        editText.setLayoutParams(params);
    }

}
