/*
 * Shows a paged list of community groups that the user can filter by type labels and by region,
 * and that is also queried by coordinates from the launching intent or the device location. On
 * view creation the fragment reads the intent, creates the presenter, which loads the type labels,
 * and asks for location permission; a granted permission leads to a location request and, once a
 * location arrives, to a fresh first page. Filter screens return through onActivityResult, and
 * every filter change or reset reloads from offset zero. The presenter delivers pages to
 * onGroupsLoaded, which appends them and advances the offset. Group cards are reported as exposure
 * events when they become visible, with a snapshot of the last visible items so the same cards are
 * not reported twice.
 */
package cn.com.evsano.user.app.communitygroup.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.valrenia.app.kit.ILocation;
import cn.com.evsano.account.area.controller.AreaController;
import cn.com.evsano.account.base.utils.GsonCore;
import cn.com.evsano.common.base.utils.ResUtil;
import cn.com.evsano.common.base.views.loadingview.LoadingView;
import cn.com.evsano.common.base.widget.recyclerview.CommonRecyclerView;
import cn.com.evsano.im.R;
import cn.com.evsano.model.ImAreaBean;
import cn.com.evsano.permission.PermissionHandler;
import cn.com.evsano.permission.NPermissions;
import cn.com.evsano.user.app.group.CommunityGroupType;
import cn.com.evsano.user.app.group.adapter.RecommendCommunityGroupAdapter;
import cn.com.evsano.user.app.group.modle.DiscoverCommunityBean;
import cn.com.evsano.user.app.group.modle.DiscoverGroupInfo;
import cn.com.evsano.user.app.group.modle.GroupLabelBean;
import cn.com.evsano.user.app.group.presenter.FindCommunityGroupContract;
import cn.com.evsano.user.app.presenter.impl.FindCommunityGroupPresenterImpl;
import cn.com.evsano.user.app.ui.activity.CommunityGroupTypeActivity;
import cn.com.evsano.user.app.ui.fragment.UserBaseFragment;
import cn.com.evsano.user.app.view.FindCommunityGroupItemView;

import com.nio.statistics.NioStats;
import com.nio.statistics.StatMap;
import com.nio.statistics.helper.ExpoDataHelper;
import com.nio.statistics.helper.RecycleViewExpoHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FindCommunityGroupFragment extends UserBaseFragment implements FindCommunityGroupContract.FindCommunityGroupView {
    /**
     * 分页大小
     */
    private int pageSize = 8;
    /**
     * 偏移
     */
    private int offset = 0;
    /**
     * Created only in parseIntentArgs, so loadData and refreshPresenter do nothing if the activity
     * or its intent was unavailable then.
     */
    private FindCommunityGroupPresenterImpl presenter;
    private FindCommunityGroupItemView typeItemView;
    private FindCommunityGroupItemView regionItemView;
    private LoadingView loadingView;
    private CommonRecyclerView recyclerView;
    /**
     * Label options supplied by the presenter; the type picker opens only when this is non-empty.
     */
    private ArrayList<GroupLabelBean> groupTypes;
    /**
     * Current label filter; the reset button clears it in place, and the type picker result
     * replaces it.
     */
    private ArrayList<GroupLabelBean> selectedLabels = new ArrayList<>();
    /**
     * Region filter as the raw JSON returned by the area picker; empty means no region is sent.
     */
    private String regionJson = "";
    /**
     * Coordinates stay 0 until set from the intent or from a received location.
     */
    private double longitude;
    private double latitude;

    private RecommendCommunityGroupAdapter groupAdapter;
    private List<DiscoverGroupInfo> groupInfos = new ArrayList<>();
    private LinearLayout emptyLayout;

    private String groupType;
    private LinearLayout selectLayout;
    private TextView titleView;
    private TextView resetView;

    private RecycleViewExpoHelper expoHelper;
    /**
     * Items that were visible at the last exposure update; it stays null until the first update
     * and is used to report only newly shown cards.
     */
    private CopyOnWriteArrayList exposedGroups;

    /**
     * Set in onStop so that the next onResume re-reports the cards that are visible.
     */
    private boolean needRefresh = false;
    private boolean dataLoaded = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_community_group;
    }

    public static FindCommunityGroupFragment newInstance() {
        Bundle args = new Bundle();
        FindCommunityGroupFragment fragmennt = new FindCommunityGroupFragment();
        fragmennt.setArguments(args);
        return fragmennt;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        parseIntentArgs();
        requestLocationPermission();
    }

    private void initViews(View view) {
        typeItemView = view.findViewById(R.id.item_type);
        regionItemView = view.findViewById(R.id.item_region);
        loadingView = view.findViewById(R.id.loading_view);
        typeItemView.setOnClickListener(v -> {
            onTypeClick();
        });
        emptyLayout = view.findViewById(R.id.empty_layout);
        regionItemView.setOnClickListener((v -> onRegionClick()));
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Scrolling to the end asks for the next page at the current offset, without clearing the
        // list.
        recyclerView.setOnLoadingListener(this::loadMore);
        groupAdapter = new RecommendCommunityGroupAdapter();
        recyclerView.setAdapter(groupAdapter);
        titleView = view.findViewById(R.id.discover_group_title);
        selectLayout = view.findViewById(R.id.community_select_layout);
        resetView = view.findViewById(R.id.tv_reset);
        resetView.setOnClickListener(this::onResetClick);
        expoHelper = new RecycleViewExpoHelper();
        // The helper calls back with the items currently shown, and updateExposure reports only
        // those not in the previous snapshot.
        expoHelper.recordViewShowCount(recyclerView, list -> updateExposure(list));
    }

    private void loadMore() {
        loadData(false);
    }

    private void onRegionClick() {
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // The area picker's result comes back in onActivityResult under request code 1027.
            AreaController.open(activity, ResUtil.getString(getContext(), R.string.chat_area_filter));
        }
    }

    private void onTypeClick() {
        openTypeSelect();
    }

    private void openTypeSelect() {
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            if (groupTypes != null && groupTypes.size() > 0) {
                // The request code 1 passed here is the one onActivityResult checks for the label
                // result.
                CommunityGroupTypeActivity.open(activity, groupTypes, selectedLabels, 1);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
                ArrayList<GroupLabelBean> selectedList = data.getParcelableArrayListExtra("select_list");
                // Reloads only on a real change, so confirming the same selection does not reset
                // paging.
                if (isLabelListChanged(selectedLabels, selectedList)) {
                    selectedLabels = selectedList;
                    updateTypeSelection();
                }
            } else if (requestCode == 1027 && resultCode == Activity.RESULT_OK) {
                String regionResult = data.getStringExtra("region");
                // The region extra is JSON; its formatted name is shown, but the raw string itself
                // is stored as the filter.
                ImAreaBean bean = GsonCore.fromJson(regionResult, ImAreaBean.class);
                String regionStr = formatRegionName(bean);
                // Requires both a displayable name and a new JSON string; a region without a
                // municipality or city title is ignored.
                if (!TextUtils.isEmpty(regionStr) && !TextUtils.isEmpty(regionResult) && isStringChanged(regionJson, regionResult)) {
                    regionItemView.setItemContent(regionStr);
                    applyRegion(regionResult);
                }
            }
        }
    }

    /**
     * 判断是否发生了改变
     *
     * @param oldStr
     * @param newStr
     * @return
     */
    private boolean isStringChanged(String oldStr, String newStr) {
        // TextUtils.equals treats two nulls as equal, so null to null is not a change, but null to
        // "" is.
        if (!TextUtils.equals(oldStr, newStr)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 更新标签
     */
    private void updateTypeSelection() {
        // Shows the label count, built from a formatted string resource, or clears the text when
        // no label is selected.
        typeItemView.setItemContent(selectedLabels != null && selectedLabels.size() > 0 ? ResUtil.getString(getContext(), R.string.chat_select_number_type, selectedLabels.size()) : "");
        hideLoading();
        loadData(true);
    }

    private void applyRegion(String regionJson) {
        this.regionJson = regionJson;
        hideLoading();
        loadData(true);
    }

    /**
     * 判断是否发生了改变
     *
     * @param oldList
     * @param newList
     * @return
     */
    private boolean isLabelListChanged(ArrayList<GroupLabelBean> oldList, ArrayList<GroupLabelBean> newList) {
        // Compares the lists as sets through containsAll in both directions, so order and repeats
        // are ignored: [A,B] against [B,A] is unchanged, and so is [A,A,B] against [A,B]. A null
        // list against an empty list counts as changed.
        if ((oldList == null && newList == null) || (oldList != null && newList != null && oldList.containsAll(newList) && newList.containsAll(oldList))) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 格式化城市拼接/直辖市
     *
     * @param bean
     * @return
     */
    public static String formatRegionName(ImAreaBean bean) {
        // Municipalities are named by their province title, other regions by their city title. For
        // a province whose zone type is "MUNICIPALITY" (case ignored) the result is the province
        // title; otherwise it is the city title, or "" when the bean, the city or its title is
        // missing.
        StringBuilder builder = new StringBuilder();
        if (bean != null) {
            if (bean.getProvince() != null && "municipality".equalsIgnoreCase(bean.getProvince().getZoneType())) {
                builder.append(bean.getProvince().getTitle());
            } else {
                if (bean.getCity() != null && !TextUtils.isEmpty(bean.getCity().getTitle())) {
                    builder.append(bean.getCity().getTitle());
                }
            }
        }
        return builder.toString();
    }

    /**
     * The location is only requested if permission is granted; without it, loading relies on the
     * coordinates taken from the intent.
     */
    @SuppressLint("RestrictedApi")
    private void requestLocationPermission() {
        //动态申请权限
        NPermissions.with(this)
                .permissions(java.util.Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
                .request(new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        refreshPresenter();
                    }
                });
    }

    private void refreshPresenter() {
        if (presenter != null) {
            presenter.requestLocation();
        }
    }

    /**
     * Ignores a null location; otherwise it stores the coordinates and reloads the first page, so
     * each new location restarts paging.
     */
    public void onLocationReceived(ILocation iLocation) {
        if (iLocation == null) {
            return;
        }
        latitude = iLocation.getLatitude();
        longitude = iLocation.getLongitude();
        hideLoading();
        loadData(true);
    }

    /**
     * 解析intent参数
     */
    private void parseIntentArgs() {
        FragmentActivity activity = getActivity();
        // A deep-link URI takes precedence: its lat and lng are applied only when both are
        // present, and in that case the type extra is never read, so groupType stays null and the
        // list is in discover mode.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                try {
                    Uri data = intent.getData();
                    if (data != null) {
                        String lat = data.getQueryParameter("lat");
                        String lng = data.getQueryParameter("lng");
                        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                            latitude = Double.parseDouble(lat);
                            // If lat parses but lng does not, the exception is caught after
                            // latitude has already changed, so the two values can be out of step.
                            longitude = Double.parseDouble(lng);
                        }
                    } else {
                        // Without a URI the extras are used, and a missing coordinate defaults to
                        // 0.
                        latitude = intent.getDoubleExtra("lat", 0d);
                        longitude = intent.getDoubleExtra("lng", 0d);
                        groupType = intent.getStringExtra("type");
                        if (TextUtils.equals(CommunityGroupType.PROFESSION_GROUP.getType(), groupType)) {
                            // Profession mode hides the filter bar and changes the title;
                            // showEmptyState also hides the reset button in this mode.
                            selectLayout.setVisibility(View.GONE);
                            titleView.setText(ResUtil.getString(getContext(), R.string.chat_profession_group_title));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Created after the try block, so a bad coordinate string still yields a working
                // presenter with the previous coordinates.
                presenter = new FindCommunityGroupPresenterImpl(this);
                presenter.loadGroupTypes(groupType);
            }
        }
    }

    @Override
    public void showLoading() {
        LoadingView.applyStatue(loadingView, 1);
    }

    @Override
    public void hideLoading() {
        LoadingView.applyStatue(loadingView, 0);
    }

    @Override
    public void onLoadFailed(String message) {
        // The failure message is not shown; only the loading view's status changes.
        loadingView.setStatue(3);
    }

    @Override
    public void setGroupTypes(List<GroupLabelBean> types) {
        groupTypes = (ArrayList<GroupLabelBean>) types;
    }

    @Override
    public void showEmptyState() {
        recyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        if (TextUtils.equals(CommunityGroupType.PROFESSION_GROUP.getType(), groupType)) {
            resetView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGroupsLoaded(DiscoverCommunityBean response, boolean loadNew) {
        // The loading view is updated before the null check, so it changes even when the response
        // is null.
        showLoading();
        if (response != null) {
            if (loadNew) {
                groupInfos.clear();
            }
            // A fresh load replaces the list and a paged load appends to it, and the adapter
            // always gets the full accumulated list.
            groupInfos.addAll(response.getInfoList());
            groupAdapter.setData(groupInfos, groupType);

            // The server's has-more flag decides whether scrolling to the end can trigger loadMore
            // again.
            recyclerView.isValidLoadMore(response.isHasMore());
            if (groupInfos.size() < 1) {
                showEmptyState();
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
            }
            // The next page starts after everything loaded so far: a first page of 8 gives offset
            // 8, and a following page of 5 gives offset 13.
            offset = groupInfos.size();
            if (!dataLoaded) {
                dataLoaded = true;
            }
        }
    }

    @Override
    public void reload() {
        hideLoading();
        loadData(true);
    }

    @Override
    public void loadData(boolean loadNew) {
        if (loadNew) {
            // Resetting here means any filter change asks for the first page again, and
            // onGroupsLoaded then clears the old items.
            offset = 0;
        }
        if (presenter != null) {
            String type = "discover";
            if (TextUtils.equals(CommunityGroupType.PROFESSION_GROUP.getType(), groupType)) {
                type = "profession";
            }
            // Every current filter goes along with each request: region JSON, labels, coordinates
            // and the paging window of pageSize items from offset.
            presenter.loadGroups(type, loadNew, regionJson, selectedLabels, longitude, latitude, offset, pageSize);
        }
    }

    @Override
    public void startExpo() {
        if (exposedGroups != null) {
            // Clearing the snapshot makes the next update treat every visible card as new.
            exposedGroups.clear();
        }
        if (expoHelper == null) {
            expoHelper = new RecycleViewExpoHelper();
        }
        // Reports all cards visible right now, regardless of what was reported before.
        expoHelper.getVisibleViews(recyclerView, list -> reportGroupExpo(list));

    }

    private void updateExposure(CopyOnWriteArrayList expoList) {
        // On the first call exposedGroups is still null, and this diff is computed against it.
        CopyOnWriteArrayList needReport = ExpoDataHelper.getNewItems(expoList, exposedGroups);
        reportGroupExpo(needReport);
        if (exposedGroups == null) {
            exposedGroups = new CopyOnWriteArrayList();
        }
        exposedGroups.clear();
        // The snapshot is replaced with the full current list, not merged, so a card that scrolls
        // out and back in is reported again.
        exposedGroups.addAll(expoList);
    }

    /**
     * 上报社群卡片的expo
     *
     * @param needReport
     */
    private void reportGroupExpo(CopyOnWriteArrayList needReport) {
        try {
            if (needReport != null && needReport.size() >= 1) {
                Context context = getContext();
                if (context != null) {
                    for (Object item : needReport) {
                        // Only group items are reported; any other object in the list is skipped.
                        if (item instanceof DiscoverGroupInfo) {
                            DiscoverGroupInfo info = (DiscoverGroupInfo) item;
                            if (info != null) {
                                StatMap map = new StatMap()
                                        .put("community_id", info.getGroupId())
                                        .put("community_name", info.getName())
                                        .put("community_group_number", info.getMemberNum());
                                if (TextUtils.equals(CommunityGroupType.PROFESSION_GROUP.getType(), groupType)) {
                                    // The entry value tells the two modes apart: the profession
                                    // page or the community list page.
                                    map.put("entry", context.getResources().getString(R.string.chat_profession_group_page));
                                } else {
                                    map.put("entry", context.getResources().getString(R.string.chat_community_group_list_page));
                                }
                                List<GroupLabelBean> labelBeans = info.getLabels();
                                if (labelBeans != null && labelBeans.size() > 0) {
                                    List<String> labels = new ArrayList<>();
                                    for (int i = 0; i < labelBeans.size(); i++) {
                                        labels.add(labelBeans.get(i).getLabelName());
                                    }
                                    // The label names are attached only when the group has at
                                    // least one label; otherwise the key is left out.
                                    map.put("community_type", labels);
                                }
                                NioStats.trackEvent(context, "CommunityExpo", map);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            needRefresh = false;
            // The re-report is posted to the list 50 ms later instead of running inside onResume.
            recyclerView.postDelayed(() -> restartExpo(), 50);
        }
    }

    private void restartExpo() {
        startExpo();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Set on every stop, so any return to the foreground reports the visible cards once more.
        needRefresh = true;
    }

    private void onResetClick(View v) {
        // Clears the label filter and the region filter, shows the default filter text on both
        // items and reloads from the first page.
        if (selectedLabels != null) {
            selectedLabels.clear();
        }
        regionJson = "";
        regionItemView.setItemContent(ResUtil.getString(getContext(), R.string.chat_screen_text));
        typeItemView.setItemContent(ResUtil.getString(getContext(), R.string.chat_screen_text));
        hideLoading();
        loadData(true);
    }

}
