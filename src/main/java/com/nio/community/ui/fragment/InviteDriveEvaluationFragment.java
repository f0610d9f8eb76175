/*
 * Runs a screen where a user rates an invite test drive and sends a report. On view creation it
 * reads the order number, wires views and click streams, and fetches a skeleton. The skeleton's
 * star list maps each rating to a remark and an optional tag grid, and its topic is put into the
 * text in advance. The editor collects text with @-mentions (type 1 annotations) and #topics#
 * (type 2), images, and an optional POI that arrives through an activity-scoped view model.
 * Submitting uploads the images, builds one request from this state, and on success opens the
 * returned deep link and finishes the activity.
 */
package com.nio.community.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.base.utils.DisplayUtil;
import cn.com.evsano.base.widget.RatingBarView;
import cn.com.evsano.common.base.utils.AndroidSysUtil;
import cn.com.evsano.common.base.utils.ResUtil;
import cn.com.evsano.common.base.utils.ToastUtil;
import cn.com.evsano.common.base.views.loadingview.LoadingView;
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;
import cn.com.evsano.common.base.widget.NioProgressDialog;
import cn.com.evsano.common.widget.gridimage.GridImageListView;
import cn.com.evsano.data.api.rx2.Rx2Helper;
import cn.com.evsano.link.DeepLinkManager;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.nio.comment.InviteDriveViewModel;
import com.nio.community.R;
import com.nio.community.common.adapter.InviteDriveEvaluationAdapter;
import com.nio.community.common.model.AtSuggestion;
import com.nio.community.common.model.InviteDriveReportRequest;
import com.nio.community.common.model.InviteReportSuccessBean;
import com.nio.community.common.model.SkeletonBean;
import com.nio.community.common.model.StarsBean;
import com.nio.community.common.model.TagBean;
import com.nio.community.common.upload.UploadManager;
import com.nio.community.net.CommunityCall;
import com.nio.community.ui.activity.TopicSearchActivity;
import com.nio.community.ui.view.BottomInputLayout;
import com.nio.community.ui.view.SpacesItemDecoration;
import com.nio.community.ui.view.TopicEdit.IClusterInput;
import com.nio.community.ui.view.TopicEdit.NioClusterEditTextWithScrollView;
import com.nio.community.viewmodel.CommunityAtViewModel;
import com.nio.community.viewmodel.LocationViewModel;
import com.nio.datamodel.channel.Annotatios;
import com.nio.datamodel.channel.PoiBean;
import com.nio.statistics.NioStats;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class InviteDriveEvaluationFragment extends Fragment implements IClusterInput {


    /**
     * Used as the cap on @-mention annotations (type 1) in onAtClick.
     */
    private static final int INPUT_MAX_SUMMARY_RATE = 20;
    /**
     * Cap on topic annotations (type 2), checked in onTopicClick.
     */
    private static final int INPUT_MAX_TOPIC_COUNT = 10;
    private RelativeLayout rootView;
    private NestedScrollView scrollView;
    private ImageView backgroundImage;
    private TextView userName;
    private TextView ratingText;
    private NioClusterEditTextWithScrollView editView;
    private GridImageListView imageListView;
    private TextView locationView;
    private TextView reasonView;
    private TextView commitView;
    private RecyclerView evaluationList;
    private CommonNavigationBarView navigationBar;
    private BottomInputLayout bottomInput;
    private RatingBarView ratingBar;
    private LoadingView loadingView;

    /**
     * Whole-star rating from the rating bar; submitReport does nothing while it is zero or below.
     */
    private int rating;
    private String orderNo;
    private String poiId;
    private String poiName;
    /**
     * Flipped by each tap on the reason view and sent as the add-to-UGC flag of the report.
     */
    private boolean addToUgc = false;

    private InviteDriveEvaluationAdapter adapter;
    /**
     * Star matching the current rating, or null when no star matches; its id and checked tags go
     * into the report.
     */
    private StarsBean selectedStar;
    private NioProgressDialog progressDialog;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Measured lazily on the first layout pass; zero means not yet measured.
     */
    private int screenHeight;
    private int keyboardThreshold;
    /**
     * Held in a field so the same listener instance added in registerLayoutListener can be removed
     * in onDestroy, since each method reference creates a new object.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::adjustBottomInput;
    /**
     * Set once the edit view has been scrolled clear of the bar for the current keyboard opening,
     * and cleared when the keyboard closes, so the delayed scroll runs once per opening.
     */
    private boolean bottomInputShown;
    /**
     * Filled by bindSkeleton; star at index n-1 belongs to rating n.
     */
    private List<StarsBean> stars;
    private InviteDriveViewModel inviteViewModel;
    private CommunityAtViewModel atViewModel;
    private LocationViewModel locationViewModel;

    public InviteDriveEvaluationFragment() {
    }

    /**
     * Turns a chosen user into a type 1 annotation at the cursor; if a bare "@" was just typed it
     * is removed first so the mention replaces it, and two spaces follow the mention.
     */
    private void insertAtSuggestion(AtSuggestion suggestion) {
        if (suggestion == null) {
            return;
        }

        if ("@".equals(getCharBeforeCursor())) {
            editView.deletePreviousChar();
        }

        AtSuggestion.Profile profile = suggestion.getProfile();
        String userName = profile == null ? null : profile.getName();
        // An empty profile name inserts empty text but still records the annotation with the
        // account id.
        String insertText = TextUtils.isEmpty(userName) ? "" : "@" + userName;
        Annotatios annotatios = new Annotatios();
        annotatios.setName(userName);
        annotatios.setUserId(suggestion.getAccountId());
        annotatios.setType(1);
        editView.insertAnnotation(annotatios, insertText);
        editView.insertText("  ");
    }

    /**
     * Handles the result for request code 100, whose extra "atSuggestion" carries the chosen user.
     */
    private void handleAtIntent(Intent data) {
        if (data == null) {
            return;
        }
        AtSuggestion atSuggestion = data.getParcelableExtra("atSuggestion");
        insertAtSuggestion(atSuggestion);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_invite_drive_evaluation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: arguments give orderNo before loadSkeleton uses it, and bindViews sets
        // the fields the later steps use; view models come last, so navigateTo does nothing until
        // then.
        readArguments();
        bindViews(view);
        bindListeners();
        setupRecyclerView();
        setupRatingBar();
        loadSkeleton();
        registerLayoutListener();
        initViewModels();
    }

    /**
     * Progress is hidden on every success, but the deep link is opened and the activity finished
     * only when the response has a non-empty URL; otherwise the user stays on this screen.
     */
    private void onReportSuccess(InviteReportSuccessBean bean) {
        hideProgress();
        Activity activity = getActivity();
        if (activity != null && !TextUtils.isEmpty(bean.getUrl())) {
            DeepLinkManager.open(activity, bean.getUrl());
            activity.finish();
        }
    }

    @Override
    public void onDestroy() {
        // Nulling the container makes a later onSubscribe in loadSkeleton skip adding its
        // disposable.
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }

        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        ViewTreeObserver observer = rootView.getViewTreeObserver();
        if (observer != null) {
            observer.removeOnGlobalLayoutListener(layoutListener);
        }
        super.onDestroy();
    }

    /**
     * Fetches the skeleton for orderNo; on failure the loading view shows a network error, and its
     * refresh listener calls refresh, which runs this method again.
     */
    private void loadSkeleton() {
        CommunityCall
                .getInviteDriveSkeleton(orderNo)
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable goes into the shared container so onDestroy cancels the
                        // pending fetch.
                        if (disposables != null) {
                            disposables.add(d);
                        }
                    }

                    @Override
                    public void onNext(Object data) {
                        loadingView.hide();
                        bindSkeleton((SkeletonBean) data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingView.showNetWorkError();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    private void bindSkeleton(SkeletonBean skeleton) {
        // Kept for onRatingChanged, which picks a star by rating.
        stars = skeleton.getStarts();
        userName.setText(skeleton.getTitle());
        Glide
                .with(getContext())
                .load(skeleton.getCoverHeadImage())
                .placeholder(R.drawable.invite_drive_evaluation_bg)
                .error(R.drawable.invite_drive_evaluation_bg)
                .centerCrop()
                .dontAnimate()
                .into(backgroundImage);
        // Puts the skeleton's topic into the text in advance; insertTopic skips it when the name
        // is empty or the id is not positive.
        insertTopic(skeleton.getTopicName(), skeleton.getTopicId());
    }

    /**
     * Shows another fragment through the activity-scoped view model; does nothing until
     * initViewModels has run.
     */
    private void navigateTo(Class<? extends Fragment> clazz, Bundle bundle) {
        if (inviteViewModel == null) {
            return;
        }

        inviteViewModel.showFragment(clazz, bundle);
    }

    private void readArguments() {
        Bundle arg = getArguments();
        if (arg != null) {
            orderNo = arg.getString("order_no");
        }
    }

    private void bindViews(View view) {
        rootView = (RelativeLayout) view.findViewById(R.id.root_view);
        scrollView = view.findViewById(R.id.sv_scroll_view);
        backgroundImage = view.findViewById(R.id.iv_invite_drive_bg);
        userName = view.findViewById(R.id.tv_user_name);
        evaluationList = view.findViewById(R.id.rv_evaluation);
        editView = (NioClusterEditTextWithScrollView) view.findViewById(R.id.invite_drive_create_evaluation_edit_view);
        imageListView = view.findViewById(R.id.community_create_grid_image);
        locationView = view.findViewById(R.id.tv_location);
        reasonView = view.findViewById(R.id.tv_reason);
        ratingBar = view.findViewById(R.id.evaluation_rating_bar);
        ratingText = view.findViewById(R.id.evaluation_rating_bar_text);
        // Remark and commit stay hidden or disabled until a rating is chosen in onRatingChanged.
        ratingText.setVisibility(View.GONE);
        commitView = view.findViewById(R.id.tv_commit);
        commitView.setEnabled(false);
        navigationBar = view.findViewById(R.id.navigation_bar);
        bottomInput = view.findViewById(R.id.community_create_bottom_input);
        loadingView = view.findViewById(R.id.loading_view);
        setupNavigationBar();
    }


    private void setupNavigationBar() {
        navigationBar.setLineVisibility(false);
        navigationBar.setBackIcon(R.drawable.public_back_w);
        navigationBar.setBackListener(this::onBackClicked);
    }

    private void bindListeners() {
        loadingView.setRefreshListener(this::refresh);
        bottomInput.setTopicClick(this::onTopicClick);
        bottomInput.setAtClick(this::onAtClick);
        imageListView.setOnItemChildClickListener(new IGridEvent());
        editView.setClusterInput(this);
        // Location and commit clicks are throttled to the first click per second; errors in any
        // click stream are dropped without action.
        RxView
                .clicks(locationView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onLocationClicked, throwable -> {
                });
        RxView
                .clicks(reasonView)
                .subscribe(this::onReasonClicked, throwable -> {
                });
        RxView
                .clicks(commitView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onCommitClicked, throwable -> {
                });

    }


    private void onReasonClicked(Object view) {
        toggleAddToUgc();
    }

    /**
     * Each call flips the flag and shows the checked or unchecked icon to match.
     */
    private void toggleAddToUgc() {
        addToUgc = !addToUgc;
        int drawableId = addToUgc ?
                R.drawable.community_selected_checked
                : R.drawable.community_selected_unchecked;
        reasonView.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
    }


    // Shows the bottom input bar above the soft keyboard while it is open.
    private void adjustBottomInput() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // Measured only once; the keyboard is treated as open when the visible frame ends at least
        // a quarter of the screen above the bottom, for example 500 px on a 2000 px screen.
        if (screenHeight == 0) {
            screenHeight = DisplayUtil.getScreenHeight(context);
            keyboardThreshold = screenHeight / 4;
        }

        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        // With screen 2000 and visible bottom 1800 the gap is 200, below 500, so the keyboard
        // counts as closed and the bar is hidden.
        if (screenHeight - rect.bottom < keyboardThreshold) {
            bottomInput.setVisibility(View.GONE);
            bottomInputShown = false;
            return;
        }

        int[] pos = new int[2];
        editView.getLocationOnScreen(pos);
        int editBottomY = pos[1] + editView.getHeight();
        int bottomInputHeight = ResUtil.getDimensionPixelSize(context, R.dimen.community_widget_bottom_input_height);
        // The bar is placed so its bottom sits on the visible frame's bottom, e.g. frame bottom
        // 1200 and bar height 150 give y 1050.
        int bottomInputY = rect.bottom - bottomInputHeight;
        // If the edit view ends below the bar's top, for example at 1300 against 1050, the scroll
        // view is scrolled by the gap less its current scroll offset, 200 ms later.
        if (editBottomY > bottomInputY && !bottomInputShown) {
            bottomInputShown = true;
            rootView.postDelayed(() -> scrollView.scrollBy(0, editBottomY - scrollView.getScrollY() - bottomInputY), 200);
        }
        bottomInput.setY(bottomInputY);
        bottomInput.setVisibility(View.VISIBLE);
    }

    private void onBackClicked(View view) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }


    /**
     * Counts annotations of the given type and returns false, with a toast when a context exists,
     * as soon as the count reaches the limit; with limit 10 and ten topics already present, an
     * eleventh is refused. Empty or null lists always pass.
     */
    private boolean checkEntityLimit(List<Annotatios> entities, int entityType, int limit, int warningMessage) {
        if (entities == null || entities.size() == 0) {
            return true;
        }

        int entityCount = 0;
        for (Annotatios annotatios : entities) {
            if (annotatios != null && annotatios.getType() == entityType) {
                entityCount++;
                if (entityCount >= limit) {
                    Context context = getContext();
                    if (context != null) {
                        ToastUtil.show(context, warningMessage);
                    }
                    return false;
                }
            }
        }
        return true;
    }

    private void setRatingText(String text) {
        if (TextUtils.isEmpty(text)) {
            ratingText.setVisibility(View.GONE);
        } else {
            ratingText.setVisibility(View.VISIBLE);
            ratingText.setText(text);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results marked OK are handled; code 100 brings an at-suggestion and 101 a topic.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 100) {
            handleAtIntent(data);
        } else if (requestCode == 101) {
            handleTopicIntent(data);
        }
    }

    /**
     * Handles the topic search result: a bare "#" before the cursor is removed, then "#name#" is
     * inserted as a type 2 annotation with one trailing space; an empty name still records the
     * annotation with empty text, and a missing id is 0.
     */
    private void handleTopicIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if ("#".equals(getCharBeforeCursor())) {
            editView.deletePreviousChar();
        }


        long topicId = intent.getLongExtra("topic_id", 0);
        String topicName = intent.getStringExtra("topic_name");
        String insertText = TextUtils.isEmpty(topicName) ? ""
                : ("#" + topicName + "#");
        Annotatios annotatios = new Annotatios();
        annotatios.setName(topicName);
        annotatios.setTopicId(topicId);
        annotatios.setType(2);
        editView.insertAnnotation(annotatios, insertText);
        editView.insertText(" ");
    }

    /**
     * Same insertion as the search result path, but it skips empty names and ids of zero or less.
     */
    private void insertTopic(String topicName, long topicId) {
        if (TextUtils.isEmpty(topicName) || topicId <= 0) {
            return;
        }

        if ("#".equals(getCharBeforeCursor())) {
            editView.deletePreviousChar();
        }

        String insertText = "#" + topicName + "#";
        Annotatios annotatios = new Annotatios();
        annotatios.setName(topicName);
        annotatios.setTopicId(topicId);
        annotatios.setType(2);
        editView.insertAnnotation(annotatios, insertText);
        editView.insertText(" ");
    }

    /**
     * Returns the single character left of the cursor, e.g. "#" for text "hi #" with cursor 4;
     * returns "" when the cursor is at 0, past the text, or the edit view is not bound.
     */
    private String getCharBeforeCursor() {
        if (editView != null) {
            int cursor = editView.getSelectionStart();
            String text = editView.getContent();
            if (cursor > 0 && cursor <= text.length()) {
                return text.substring(cursor - 1, cursor);
            }
        }
        return "";
    }


    @Override
    public void onResume() {
        super.onResume();
        // Hidden on resume; the layout listener shows it again once the keyboard is open.
        if (bottomInput != null) {
            bottomInput.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog is created once on first use and reused; show is skipped while it is already
     * showing.
     */
    public void showProgress() {
        Context context = getContext();
        if (context != null) {
            if (progressDialog == null) {
                progressDialog = new NioProgressDialog(context);
            }

            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Hides the keyboard before the location picker is shown; the picked POI comes back through
     * the location view model to showPoi.
     */
    private void openLocation() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        AndroidSysUtil.hideSoftInput(activity);
        navigateTo(LocationFragment.class, null);
    }

    private void registerLayoutListener() {
        ViewTreeObserver observer = rootView.getViewTreeObserver();
        if (observer == null) {
            return;
        }

        observer.addOnGlobalLayoutListener(layoutListener);
    }

    private void setupRatingBar() {
        ratingBar.setClickable(true);
        ratingBar.setOnRatingChangeListener(this::onRatingChanged);
    }

    private void setupRecyclerView() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Two-column tag grid; onRatingChanged sizes its height to the row count.
        evaluationList.setLayoutManager(new GridLayoutManager(context, 2));
        evaluationList.addItemDecoration(new SpacesItemDecoration(10));
        adapter = new InviteDriveEvaluationAdapter();
        evaluationList.setAdapter(adapter);
    }

    private void onRatingChanged(float ratingNumber) {
        // The float is truncated, so 3.5 stars gives rating 3; commit is enabled once rating is
        // positive and is not disabled again here.
        rating = (int) ratingNumber;
        int starCount = stars == null ? 0 : stars.size();
        if (rating > 0) {
            commitView.setEnabled(true);
        }
        // If the rating is below one, or the skeleton has not loaded, has no stars, or has fewer
        // stars than the rating, there is no matching star. The tag grid and remark are hidden and
        // no star id is sent.
        if (rating <= 0 || stars == null || starCount <= 0 || starCount < rating) {
            evaluationList.setVisibility(View.GONE);
            ratingText.setVisibility(View.GONE);
            selectedStar = null;
        } else {
            // Rating n picks stars.get(n - 1); rating 3 uses the third star.
            selectedStar = stars.get(rating - 1);
            setRatingText(selectedStar.getRemark());
            // A star without tags hides the grid but keeps its remark visible.
            if (!selectedStar.isHaveTags()) {
                evaluationList.setVisibility(View.GONE);
                return;
            }
            Context context = getContext();
            if (context == null) {
                return;
            }
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) evaluationList.getLayoutParams();
            int tagHeight = DisplayUtil.dp2px(context, 40f);
            // Rows are the tag count halved and rounded up; with 5 tags and 40 dp at 120 px this
            // gives 3 * 120 + 20 = 380 px.
            layoutParams.height = tagHeight * ((selectedStar.getTagCount() + 1) / 2) + tagHeight / 6;
            evaluationList.setLayoutParams(layoutParams);
            evaluationList.setVisibility(View.VISIBLE);
            // The grid is given the selected star's tag list, and getSelectedTagIds later reads
            // the isChecked flags on that star's tags.
            adapter.setTags(selectedStar.tags);
        }
    }

    /**
     * Called by the at view model's LiveData with each posted suggestion.
     */
    void onAtSuggestion(AtSuggestion suggestion) {
        insertAtSuggestion(suggestion);
    }

    void showPoi(PoiBean bean) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // A "not shown" POI resets the label and clears any POI id and name chosen before.
        if (bean.isNotShow()) {
            poiId = null;
            poiName = null;
            locationView.setTextColor(ResUtil.getColor(context, R.color.public_title_color));
            locationView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.community_icon_no_location_lbs, 0, 0, 0);
            locationView.setText(ResUtil.getString(context, R.string.my_location));
        } else {
            locationView.setTextColor(ResUtil.getColor(context, R.color.public_nio));
            locationView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.community_icon_location_lbs, 0, 0, 0);
            locationView.setText(bean.getName());
            poiId = bean.getId();
            poiName = bean.getName();
        }
    }

    /**
     * Hides the keyboard first and returns without sending when no rating has been chosen.
     */
    private void submitReport() {
        editView.hideKeyboard();
        if (rating <= 0) {
            return;
        }
        NioStats.trackEvent(getContext(), "testdrivepage_report_click");
        List<String> images = imageListView.getImages();
        // Deferring delays building the request, including the image upload, until subscription,
        // and an exception thrown while building it reaches onError instead of the caller.
        Observable
                .defer(() -> submitRequest(images))
                .compose(Rx2Helper.transformer())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Progress is shown at subscription; onReportSuccess, showNetworkError and
                        // showErrorMessage hide it.
                        showProgress();
                    }

                    @Override
                    public void onNext(Object data) {
                        onReportSuccess((InviteReportSuccessBean) data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errorMessage = e.getMessage();
                        // An error without a message falls back to the generic network error
                        // toast.
                        if (TextUtils.isEmpty(errorMessage)) {
                            showNetworkError();
                        } else {
                            showErrorMessage(errorMessage);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    void onCommitClicked(Object o) throws Exception {
        submitReport();
    }

    private void showNetworkError() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        hideProgress();
        ToastUtil.show(context, R.string.network_is_error);
    }

    private void showErrorMessage(String message) {
        Context context = getContext();
        if (context != null) {
            hideProgress();
            if (!TextUtils.isEmpty(message)) {
                ToastUtil.show(context, message);
            }
        }
    }

    /**
     * Builds the request, uploads its images while doing so, and turns it into the map sent to the
     * report call.
     */
    ObservableSource submitRequest(List<String> images) throws Exception {
        return CommunityCall.reportInviteDrive(buildReportRequest(images).toMap());
    }

    private InviteDriveReportRequest buildReportRequest(List<String> images) throws Exception {
        Context context = getContext();
        // Uploads the picked images and sends the returned group value; without a context, an
        // empty string is sent and nothing is uploaded.
        String imageGroup = context == null ? "" : UploadManager.uploadImages(context, images, true);
        return InviteDriveReportRequest.Builder
                .anInviteDriveReportRequest()
                .withMOrderNo(orderNo)
                .withIsAddToUgc(addToUgc)
                .withMContent(editView.getContent())
                .withMPoiId(poiId)
                .withMStarId(selectedStar == null ? "" : selectedStar.star_id)
                .withMTagIds(getSelectedTagIds())
                .withMAnnotatios(editView.getEntities())
                .withMImages(imageGroup)
                .build();
    }

    /**
     * Returns null when no star is selected or the star has no tags; otherwise the ids of checked
     * tags, which may be an empty list.
     */
    private List<String> getSelectedTagIds() {
        if (selectedStar == null || !selectedStar.isHaveTags()) {
            return null;
        }

        List<String> tagIds = new ArrayList<>();
        for (TagBean tag : selectedStar.tags) {
            if (tag.isChecked) {
                tagIds.add(tag.tag_id);
            }
        }
        return tagIds;
    }

    private void initViewModels() {
        if (getActivity() == null) {
            return;
        }

        // All three view models come from the activity scope, so values posted to the same
        // activity's instances reach this fragment; observation uses this fragment as lifecycle
        // owner.
        inviteViewModel = ViewModelProviders.of(getActivity()).get(InviteDriveViewModel.class);
        locationViewModel = ViewModelProviders.of(getActivity()).get(LocationViewModel.class);
        atViewModel = ViewModelProviders.of(getActivity()).get(CommunityAtViewModel.class);
        atViewModel.getAtSuggestion().observe(this, this::onAtSuggestion);
        locationViewModel.getPoi().observe(this, this::showPoi);
    }

    @Override
    public void showImages(List<String> images) {
        // A null list is ignored; otherwise the images replace those shown in the grid.
        if (images != null) {
            imageListView.setImages(images.toArray(new String[images.size()]));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onInputAction(int action) {
        // Action 77 runs the @-mention flow and action 18 the topic flow, both from the bottom
        // bar; other actions are ignored.
        if (action == 77) {
            onAtClick(bottomInput);
        } else if (action == 18) {
            onTopicClick(bottomInput);
        }
    }

    @Override
    public void onAtClick(View v) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The @-mention count is checked against INPUT_MAX_SUMMARY_RATE (20) before the keyboard
        // is hidden and the mention list is shown.
        if (!checkEntityLimit(editView.getEntities(), 1, INPUT_MAX_SUMMARY_RATE, R.string.community_at_exceed)) {
            return;
        }
        AndroidSysUtil.hideSoftInput(activity);
        navigateTo(CommunityAtListFragment.class, null);
    }

    @Override
    public void onTopicClick(View v) {
        if (!checkEntityLimit(editView.getEntities(), 2, INPUT_MAX_TOPIC_COUNT, R.string.community_topic_exceed)) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        // The topic search result returns to onActivityResult with request code 101.
        Intent intent = new Intent(context, TopicSearchActivity.class);
        startActivityForResult(intent, 101);
    }

    void onLocationClicked(Object o) throws Exception {
        openLocation();
    }

    /**
     * Retries the skeleton fetch from the loading view's refresh action.
     */
    final void refresh() {
        loadSkeleton();
    }

    private class IGridEvent implements GridImageListView.OnGridEvent {

        public void onImageClick(int position) {
        }

        /**
         * Removes the deleted image from the grid; image clicks do nothing.
         */
        public void onImageDelete(int position) {
            imageListView.removeImageAt(position);
        }
    }

}
