/*
 * Collects the settings for a new community group: group labels, member friends, up to three
 * location conditions, an introduction text and identity choices. It keeps them in a
 * CreateCommunityGroupRequest held by an activity-scoped CreateCommunityGroupViewModel. When the
 * view is created, the fields are refilled from that request. Each section then opens a picker,
 * and the picker's result is handled in onActivityResult under request codes 1, 2 and 1027. Picked
 * friends travel through DataHolder under "create_community_group_friends", not in the result
 * intent. Identities arrive from the view model's identityData. submitCreate validates the fields
 * and writes them back to the request; saveToRequest writes them back without checks.
 */
package cn.com.evsano.user.app.communitygroup.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import cn.com.evsano.account.area.controller.AreaController;
import cn.com.evsano.account.area.model.bean.StructAreaBean;
import cn.com.evsano.account.base.utils.GsonCore;
import cn.com.evsano.common.base.utils.ResUtil;
import cn.com.evsano.common.base.utils.ToastUtil;
import cn.com.evsano.common.widget.FlowLayout;
import cn.com.evsano.im.R;
import cn.com.evsano.im.common.ui.widgets.HeadImageView;
import cn.com.evsano.user.app.common.Constants;
import cn.com.evsano.user.app.common.bean.CreateCommunityGroupRequest;
import cn.com.evsano.user.app.common.bean.CreateCommunityGroupRuleBean;
import cn.com.evsano.user.app.common.bean.IdentityBean;
import cn.com.evsano.user.app.communitygroup.viewmodel.CreateCommunityGroupViewModel;
import cn.com.evsano.user.app.friend.FriendListActivity;
import cn.com.evsano.user.app.friend.model.FriendListEntity;
import cn.com.evsano.user.app.group.GroupTypeSettingActivity;
import cn.com.evsano.user.app.group.modle.GroupLabelBean;
import cn.com.evsano.user.app.group.modle.LocationBean;
import cn.com.evsano.user.app.ui.fragment.UserBaseFragment;
import cn.com.evsano.user.app.utils.DataHolder;

import com.jakewharton.rxbinding2.view.RxView;
import com.nio.channels.view.GlideImageView;
import com.nio.statistics.NioStats;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Holds the user's choices in plain fields. These fields are the source of truth for submitCreate
 * and saveToRequest; the views are rebuilt from them.
 */
public class CreateCommunityGroupThirdFragment extends UserBaseFragment {

    private TextView groupTypeTv;
    private FlowLayout groupTypeContainer;
    /**
     * Replaced wholesale by restoreFromRequest and by the label picker result, so it can become
     * null if the request holds none.
     */
    private List<GroupLabelBean> groupLabels = new ArrayList<>();
    private TextView memberTv;
    private LinearLayout memberContainer;
    private TextView memberCountTv;
    private View line1;
    private View line2;
    private CreateCommunityGroupViewModel viewModel;
    private TextView locationLimitTv;
    private FlowLayout locationLimitContainer;
    private CreateCommunityGroupRuleBean ruleBean;
    /**
     * Limited to three entries only when the area picker is launched, in onLocationAddClick;
     * results that come back are appended after a duplicate check.
     */
    private List<LocationBean> locations = new ArrayList<>();
    private TextView descView;
    private TextView selectedIdLimitTv;
    private FlowLayout selectedInfoLayout;
    /**
     * The same list that is stored in DataHolder; it is read back from there after the friend
     * picker returns.
     */
    private List<FriendListEntity> friends;
    /**
     * The list last passed to showIdentities; its beans' selected flags are toggled in place and
     * read on submit.
     */
    private List<IdentityBean> identities;
    /**
     * The identities saved in the request, used only to pre-select matching beans when
     * identityData delivers.
     */
    private List<IdentityBean> localIdentities;

    /**
     * Passes the rule bean under the same key that onViewCreated reads back.
     */
    public static CreateCommunityGroupThirdFragment newInstance(CreateCommunityGroupRuleBean ruleBean) {
        CreateCommunityGroupThirdFragment fragment = new CreateCommunityGroupThirdFragment();

        Bundle args = new Bundle();
        args.putParcelable("create_community_group_rule", ruleBean);
        fragment.setArguments(args);

        return fragment;
    }

    protected int getLayoutId() {
        return R.layout.fragment_create_community_group_third_layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        if (null != args) {
            ruleBean = args.getParcelable("create_community_group_rule");
        }

        // Scoped to the activity, so other fragments of the same activity get this same instance
        // and share requestData.
        viewModel = ViewModelProviders.of(getActivity())
                .get(CreateCommunityGroupViewModel.class);

        groupTypeTv = ((TextView) view.findViewById(R.id.tv_group_type));
        groupTypeContainer = ((FlowLayout) view.findViewById(R.id.fl_group_type_container));
        line1 = view.findViewById(R.id.line1);

        memberTv = ((TextView) view.findViewById(R.id.tv_group_member));
        memberTv.setText(ResUtil.getString(getContext(), R.string.create_community_group_member_tips, ruleBean.getMinMember() + ""));
        memberContainer = ((LinearLayout) view.findViewById(R.id.ll_group_member_container));
        memberCountTv = ((TextView) view.findViewById(R.id.tv_group_member_count));
        line2 = view.findViewById(R.id.line2);

        locationLimitTv = ((TextView) view.findViewById(R.id.tv_group_location_limit));
        locationLimitContainer = ((FlowLayout) view.findViewById(R.id.fl_group_location_limit_info));

        descView = ((TextView) view.findViewById(R.id.create_community_group_desc_view));
        selectedIdLimitTv = ((TextView) view.findViewById(R.id.tv_group_selected_id_limit));
        selectedInfoLayout = ((FlowLayout) view.findViewById(R.id.fl_selected_info));
        // The identity section stays hidden until showIdentities runs with loaded identities.
        selectedIdLimitTv.setVisibility(View.GONE);
        selectedInfoLayout.setVisibility(View.GONE);

        // Observing first is safe even though restoreFromRequest fills localIdentities next:
        // LiveData delivers only once the view lifecycle is at least STARTED, which comes after
        // onViewCreated returns.
        observeResult();
        restoreFromRequest();

        // throttleFirst passes the first tap and drops further taps for one second, so a double
        // tap opens the picker once.
        RxView.clicks(groupTypeTv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(CreateCommunityGroupThirdFragment.this::onGroupTypeClick,
                        CreateCommunityGroupThirdFragment::logTypeClickError);

        RxView.clicks(memberTv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(CreateCommunityGroupThirdFragment.this::onMemberClick,
                        CreateCommunityGroupThirdFragment::logMemberClickError);

        RxView.clicks(locationLimitTv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(CreateCommunityGroupThirdFragment.this::onLocationAddClick,
                        CreateCommunityGroupThirdFragment::logLocationClickError);

    }

    /**
     * Takes the request's lists directly as this fragment's state and redraws every section. It
     * does nothing if no request has been set yet.
     */
    private void restoreFromRequest() {
        CreateCommunityGroupRequest request = viewModel.requestData.getValue();
        if (null == request) {
            return;
        }
        groupLabels = request.getGroupLabelBeans();
        friends = request.getFriendListEntities();
        localIdentities = request.getLocalIdentitys();
        locations = request.getConditionLocations();

        showGroupLabels(groupLabels);
        showMembers(friends);
        refreshLocations();
        descView.setText(request.getIntroduce());

        // Seeds DataHolder with the restored friends, so the key read in onActivityResult for code
        // 2 starts from the current selection.
        DataHolder.getInstance().put("create_community_group_friends", request.getFriendListEntities());
    }

    private void observeResult() {
        // Observes with the fragment's view lifecycle as owner, so the callback is removed when
        // this fragment's view is destroyed.
        viewModel.identityData.observe(getViewLifecycleOwner(), this::onIdentitiesLoaded);
    }

    /**
     * Shows the hint text and divider when there are no labels. Otherwise it clears the hint,
     * hides the divider and inflates one icon-and-name chip per label.
     */
    private void showGroupLabels(List<GroupLabelBean> groupLabels) {
        groupTypeContainer.removeAllViews();
        if (null == groupLabels || groupLabels.size() < 1) {
            groupTypeTv.setVisibility(View.VISIBLE);
            line1.setVisibility(View.VISIBLE);
            groupTypeTv.setText(R.string.chat_create_community_group_type_tips);
        } else {
            groupTypeTv.setText("");
            line1.setVisibility(View.GONE);
            for (int i = 0; i < groupLabels.size(); i++) {
                GroupLabelBean labelBean = groupLabels.get(i);
                View ll = LayoutInflater.from(getContext())
                        .inflate(R.layout.chat_create_community_group_type_layout, selectedInfoLayout, false);
                GlideImageView typeIconView = ((GlideImageView) ll.findViewById(R.id.iv_group_type_icon));
                TextView typeNameTv = ((TextView) ll.findViewById(R.id.tv_group_type_name));

                typeNameTv.setText(labelBean.getLabelName());
                typeIconView.loadUrl(labelBean.getLabelUrl());
                groupTypeContainer.addView(ll);
            }
        }
    }

    /**
     * Rebuilds the member row. The hint appears when there are no members; otherwise up to five
     * avatars are shown, plus a count label when there are more than five. For example, 8 members
     * give the count text "8" and avatars for members 0 to 4; 3 members give three avatars and no
     * count.
     */
    private void showMembers(List<FriendListEntity> members) {
        memberContainer.removeAllViews();
        if (null == members || members.size() < 1) {
            line2.setVisibility(View.VISIBLE);
            memberTv.setText(ResUtil.getString(getContext(), R.string.create_community_group_member_tips, ruleBean.getMinMember() + ""));
            memberCountTv.setVisibility(View.GONE);
            memberContainer.setVisibility(View.GONE);
        } else {
            line2.setVisibility(View.GONE);

            memberContainer.setVisibility(View.VISIBLE);

            memberTv.setText("");

            int selected = members.size();
            if (selected > 5) {
                memberCountTv.setVisibility(View.VISIBLE);
                memberCountTv.setText(ResUtil.getString(getContext(), R.string.create_community_group_member_count_tips, selected + ""));
            } else {
                memberCountTv.setVisibility(View.GONE);
            }

            // only the first five avatars are shown
            int disPlayCount = Math.min(5, selected);
            for (int i = 0; i < disPlayCount; i++) {
                FriendListEntity friend = members.get(i);
                View ll = LayoutInflater.from(getContext())
                        .inflate(R.layout.chat_create_community_group_member_layout, memberContainer, false);
                HeadImageView headView = ((HeadImageView) ll.findViewById(R.id.iv_member_icon));
                headView.loadAvatar(friend.getHead(), null);

                // Clears the first avatar's left margin so the row starts flush; the following
                // avatars keep the margin from the layout.
                if (i == 0) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll.getLayoutParams();
                    layoutParams.leftMargin = 0;
                    ll.setLayoutParams(layoutParams);
                }

                memberContainer.addView(ll);
            }
        }
    }

    final void onGroupTypeClick(Object v) throws Exception {
        Activity activity = getActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // Request code 1 is matched in onActivityResult, which reads the chosen labels from the
        // "group_label" extra.
        GroupTypeSettingActivity.startForResult(activity, groupLabels, 1);
        NioStats.onEvent(activity, "clubpage_createthird_type_click");
    }

    final void onMemberClick(Object v) throws Exception {
        openFriendPicker();
    }

    /**
     * Launches the friend list in add-member mode under request code 2. Nothing is launched if the
     * activity is gone or finishing.
     */
    private void openFriendPicker() {
        Activity activity = getActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        Intent intent = new Intent(activity, FriendListActivity.class);
        intent.putExtra("mode", Constants.FriendList.CREATE_COMMUNITY_GROUP_ADD_MEMBER);
        if (null != ruleBean) {
            // The minimum is first clamped to at least 1 and then passed as one less. For example,
            // minMember 0 becomes 1 and is sent as 0; minMember 3 is sent as 2. Without a rule
            // bean, no minimum extra is sent.
            int _min = ruleBean.getMinMember();
            if (_min < 1) {
                _min = 1;
            }
            intent.putExtra("create_community_group_min_member", _min - 1);
        }

        startActivityForResult(intent, 2);

        NioStats.onEvent(activity, "clubpage_createthird_member_click");
    }

    final void onLocationAddClick(Object o) throws Exception {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The cap of three is checked here, before the picker opens, so a fourth location cannot
        // be started from this button.
        if (null != locations && locations.size() >= 3) {
            ToastUtil.show(activity, R.string.chat_crete_community_group_location_limit_max_is_three);
            return;
        }
        AreaController.startAreaSelect(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1027: result of the area picker
        if (requestCode == 1027) {
            handleLocationResult(resultCode, data);
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK && null != data) {
            // The extra is cast without a check; a result lacking "group_label" sets groupLabels
            // to null, which shows the empty hint.
            groupLabels = (ArrayList<GroupLabelBean>) data.getSerializableExtra("group_label");
            showGroupLabels(groupLabels);
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK && null != data) {
            // The friend picker returns its selection through DataHolder instead of the intent, so
            // this relies on the same key used in restoreFromRequest.
            friends = (List<FriendListEntity>) DataHolder.getInstance().get("create_community_group_friends");
            showMembers(friends);
        }
    }

    /**
     * Parses the "region" JSON extra into a StructAreaBean, converts it to a LocationBean and
     * appends it unless an equal one is already listed. A cancelled or empty result skips to the
     * redraw.
     */
    private void handleLocationResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && null != data) {
            StructAreaBean areaBean = GsonCore.fromJson(data.getStringExtra("region"), StructAreaBean.class);
            if (null != areaBean) {
                LocationBean location = LocationBean.copyFromStructAreaBean(areaBean);
                if (null == locations) {
                    locations = new ArrayList<>();
                }
                boolean _b = false;
                for (LocationBean bean : locations) {
                    if (bean.equals(location)) {
                        _b = true;
                        break;
                    }
                }
                // A duplicate returns before refreshLocations; the list is unchanged, so the chips
                // already on screen still match it.
                if (_b) {
                    return;
                }
                locations.add(location);
            }
        }
        refreshLocations();
    }

    /**
     * Used as the onError handler of the click stream. In RxJava an error ends that subscription,
     * so clicks on this view are no longer handled afterwards.
     */
    static final void logTypeClickError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    static final void logMemberClickError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    static final void logLocationClickError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    /**
     * Removes every chip and rebuilds one per location, so each change to locations needs this
     * call to appear on screen. When the list is empty, the hint shows and the container is
     * hidden.
     */
    private void refreshLocations() {
        locationLimitContainer.removeAllViews();
        if (null == locations || locations.size() < 1) {
            locationLimitTv.setText(R.string.chat_crete_community_group_location_limit_tips);
            locationLimitContainer.setVisibility(View.GONE);
            return;
        } else {
            locationLimitTv.setText("");
        }
        locationLimitContainer.setVisibility(View.VISIBLE);
        for (int i = 0; i < locations.size(); i++) {
            LocationBean locationBean = locations.get(i);
            View ll = LayoutInflater.from(getContext())
                    .inflate(R.layout.chat_location_limit_layout, locationLimitContainer, false);
            TextView name = ((TextView) ll.findViewById(R.id.tv_group_location_limit_name));
            ImageView deleteIv = ((ImageView) ll.findViewById(R.id.iv_group_location_limit_delete));
            name.setText(locationBean.getSmallName());
            // The tag carries the bean, so the delete handler knows which entry to remove without
            // an index.
            ll.setTag(locationBean);

            deleteIv.setOnClickListener((v) -> onLocationDeleteClick(ll, v));

            locationLimitContainer.addView(ll);
        }
    }

    /**
     * Removes the first location that equals the chip's bean, as List.remove(Object) does, and
     * redraws. With three locations, deleting one allows the add button to open the picker again.
     */
    final void onLocationDeleteClick(View tag, View v) {
        LocationBean bean = (LocationBean) tag.getTag();
        locations.remove(bean);
        refreshLocations();
    }

    /**
     * Sets selected on each loaded bean that equals a restored local identity. The check compares
     * every pair, and flags that are already true are never cleared. It changes the beans from
     * identityData in place before drawing them.
     */
    final void onIdentitiesLoaded(List<IdentityBean> identityBeans) {
        if (null != localIdentities) {
            for (IdentityBean selected : localIdentities) {
                for (IdentityBean bean : identityBeans) {
                    if (selected.equals(bean)) {
                        bean.setSelected(true);
                    }
                }
            }
        }
        showIdentities(identityBeans);
    }

    /**
     * Keeps the given list as identities, so the beans toggled on screen are the same objects that
     * submitCreate and saveToRequest filter.
     */
    private void showIdentities(List<IdentityBean> identityBeans) {
        selectedInfoLayout.setVisibility(View.VISIBLE);
        selectedIdLimitTv.setVisibility(View.VISIBLE);
        selectedInfoLayout.removeAllViews();
        this.identities = identityBeans;
        for (int i = 0; i < this.identities.size(); i++) {
            IdentityBean bean = this.identities.get(i);
            View identityView = LayoutInflater.from(getContext())
                    .inflate(R.layout.chat_identity_layout, selectedInfoLayout, false);
            TextView identityNameTv = identityView.findViewById(R.id.tv_identity_name);
            identityNameTv.setText(bean.getIdentityName());

            identityView.setTag(bean);
            identityView.setSelected(bean.isSelected());
            identityView.setOnClickListener((v) -> {
                toggleIdentitySelected(bean, v);
            });

            selectedInfoLayout.addView(identityView);
        }
    }

    /**
     * Flips the model flag and mirrors it on the view, so the drawn state and the value read on
     * submit stay in step.
     */
    static final void toggleIdentitySelected(IdentityBean bean, View v) {
        bean.setSelected(!bean.isSelected());
        v.setSelected(bean.isSelected());
    }

    /**
     * Returns true only after every check passes and the request is written back. The checks run
     * in order: a context and a request must exist, at least one label and one friend must be
     * chosen, and the description must be within bounds. Each failed check shows a toast and
     * returns false. The analytics event fires before the checks, so failed attempts are counted
     * too.
     */
    public boolean submitCreate() {
        Context context = getContext();
        if(null == context) {
            return false;
        }
        NioStats.onEvent(context, "clubpage_createthird_createnow_click");

        CreateCommunityGroupRequest request = viewModel.requestData.getValue();
        if (null == request) {
            return false;
        }

        if (null == groupLabels || groupLabels.size() < 1) {
            ToastUtil.show(context, R.string.chat_create_community_need_group_type_tips);
            return false;
        }

        if (null == friends || friends.size() < 1) {
            ToastUtil.showText(context, ResUtil.getString(context, R.string.create_community_group_member_tips, ruleBean.getMinMember()));
            return false;
        }
        // the description must be 4 to 150 characters long
        final String desc = descView.getText().toString();
        // Length is counted in UTF-16 chars: "abc" (3) fails, 4 chars pass, 150 pass, 151 fail.
        if (TextUtils.isEmpty(desc) || desc.length() < 4 || desc.length() > 150) {
            ToastUtil.show(context, R.string.chat_create_community_need_group_desc_tips);
            return false;
        }

        request.setGroupLabelBeans(groupLabels);
        request.setFriendListEntities(friends);
        request.setIntroduce(desc);
        // identities stays null until identityData has delivered once; in that case the request
        // keeps the local identities it already had.
        if (null != identities) {
            List<IdentityBean> selectedIdentities = new ArrayList<IdentityBean>();
            for (IdentityBean bean : identities) {
                if (!bean.isSelected()) {
                    continue;
                }
                selectedIdentities.add(bean);
            }
            request.setLocalIdentitys(selectedIdentities);
        }
        // Locations have no minimum; an empty or null list is written as is.
        request.setConditionLocations(locations);

        // Sets the same object back so observers of requestData are notified; setValue must run on
        // the main thread.
        viewModel.requestData.setValue(request);

        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        Context context = getContext();
        if (null == context) {
            return;
        }
        // Ends the page timer that onResume starts under the same page name.
        NioStats.onPageEnd(context, "clubpage_createthird_page", new String[0]);

    }

    @Override
    public void onResume() {
        super.onResume();
        Context context = getContext();
        if (null == context) {
            return;
        }
        NioStats.onPageStart(context, "clubpage_createthird_page", new String[0]);
    }

    /**
     * Performs the same write-back as submitCreate, without validation or analytics, so partly
     * filled input is kept in the shared request. Like submitCreate, it leaves local identities
     * untouched when identities is null.
     */
    public void saveToRequest() {
        CreateCommunityGroupRequest request = viewModel.requestData.getValue();
        if (null == request) {
            return;
        }

        final String desc = descView.getText().toString();

        request.setGroupLabelBeans(groupLabels);
        request.setFriendListEntities(friends);
        request.setIntroduce(desc);
        if (null != identities) {
            List<IdentityBean> selectedIdentities = new ArrayList<IdentityBean>();
            for (IdentityBean bean : identities) {
                if (!bean.isSelected()) {
                    continue;
                }
                selectedIdentities.add(bean);
            }
            request.setLocalIdentitys(selectedIdentities);
        }
        request.setConditionLocations(locations);

        viewModel.requestData.setValue(request);
    }
}
