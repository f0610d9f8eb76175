/*
 * Invitation screen for one group, keyed by the im_group_id string argument that newInstance
 * stores. onViewCreated parses that string to a number, and handleGroupId fetches the group.
 * showGroup fills the views and keeps the group, which join and shareToChat need before they act.
 * Join disables its button while the request runs. Share builds a deep link from the same argument
 * and sends it as a chat card or through the system chooser. All requests are cleared with the
 * view.
 */
package cn.com.evsano.user.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.evsano.account.login.LoginController;
import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.common.base.utils.ToastUtil;
import cn.com.evsano.common.base.views.loadingview.LoadingView;
import cn.com.evsano.data.api.Callback;
import cn.com.evsano.data.api.NIONetwork;
import cn.com.evsano.im.IMManager;
import cn.com.evsano.im.R;
import cn.com.evsano.share.ShareAtBottomBuilderV2;
import cn.com.evsano.share.data.ShareData;
import cn.com.evsano.user.app.data.CommunityGroupApi;
import cn.com.evsano.user.app.group.modle.IMGroup;
import cn.com.evsano.user.app.share.TencentShareAction;
import cn.com.evsano.user.app.share.TencentShareData;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * An invitation to a group: the invitation's IM group number (the "im_group_id" argument) is read
 * as a number and handed to handleGroupId (GroupInvitationFragment$$Lambda$0), which loads the
 * group; the join button joins it, or asks to when the group wants the owner's approval; the share
 * button opens the share panel (ShareAtBottomBuilderV2): into a chat as a card (TencentShareAction),
 * or the system's share.
 */
public class GroupInvitationFragment extends UserBaseFragment {
    private TextView nameView;
    private TextView introduceView;
    private TextView memberCountView;
    private TextView joinButton;
    private LoadingView loadingView;
    /**
     * Null until the group loads; join and share return early while it is null.
     */
    private IMGroup group;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static GroupInvitationFragment newInstance(String imGroupId) {
        GroupInvitationFragment fragment = new GroupInvitationFragment();
        Bundle args = new Bundle();
        args.putString("im_group_id", imGroupId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_invitation;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nameView = view.findViewById(R.id.group_name);
        introduceView = view.findViewById(R.id.group_introduce_desc);
        memberCountView = view.findViewById(R.id.tv_group_member_count);
        joinButton = view.findViewById(R.id.btn_join_group);
        loadingView = view.findViewById(R.id.loading_view);
        joinButton.setOnClickListener(v -> join());
        view.findViewById(R.id.btn_share_group).setOnClickListener(v -> shareToChat());
        loadingView.setStatue(0);
        // With no arguments, the id is null.
        final String imGroupId = getArguments() == null ? null : getArguments().getString("im_group_id");
        // Parsed inside fromCallable so that a bad id becomes an error instead of a crash. "12345"
        // gives 12345, while null or "abc" throws NumberFormatException and the error path sets
        // status 3.
        disposables.add(Observable.fromCallable(() -> Long.parseLong(imGroupId))
                .subscribe(new GroupInvitationFragment$$Lambda$0(this), error -> loadingView.setStatue(3)));
    }

    void handleGroupId(Long imGroupId) {
        // Looks the group up by the parsed number; any failure sets status 3, the same as a bad
        // id.
        disposables.add(NIONetwork.getInstance().createApiService(CommunityGroupApi.class)
                .getGroupByImId(imGroupId)
                .compose(Rx2Helper.handleResult())
                .compose(Rx2Helper.applySchedulers())
                .subscribe(this::showGroup, error -> loadingView.setStatue(3)));
    }

    private void showGroup(IMGroup group) {
        this.group = group;
        loadingView.setStatue(1);
        nameView.setText(group.getName());
        introduceView.setText(group.getIntroduce());
        memberCountView.setText(getString(R.string.chat_community_group_member_count, group.getMemberNum()));
        // The button reads as apply when the group needs approval and as join otherwise; the
        // answer to join decides the final text.
        joinButton.setText(group.isNeedApplyJoinGroup() ? R.string.chat_group_invitation_apply : R.string.chat_group_invitation_join);
    }

    /**
     * The share panel for this invitation (a link that opens this page): into a chat of the app, or
     * through the system's share.
     */
    private void shareToChat() {
        if (group == null) {
            return;
        }
        // The link carries the argument string as given, not the parsed number.
        String link = "nio://im/group_invitation?im_group_id=" + getArguments().getString("im_group_id");
        new ShareAtBottomBuilderV2(requireActivity())
                .setFlags(8 | 16384, new ShareData(link, null, group.getFaceUrl(), group.getName(), group.getIntroduce()))
                .setItemClickListener((v, item, position) -> {
                    // Only the niofriend and system channels are acted on; other items do nothing
                    // in this listener.
                    if ("niofriend".equals(item.getShareData().channel)) {
                        sendCard(link);
                    } else if ("system".equals(item.getShareData().channel)) {
                        // Plain-text share of the group name, a space and the link.
                        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                                .putExtra(Intent.EXTRA_TEXT, group.getName() + " " + link);
                        startActivity(Intent.createChooser(send, group.getName()));
                    }
                })
                .show();
    }

    /** Sends this invitation into a chat as a card. */
    private void sendCard(String link) {
        new TencentShareAction(requireActivity(), TencentShareData.card(group.getName(), group.getIntroduce(), group.getFaceUrl(), link),
                new Callback() {
                    @Override
                    public void onSuccess(Object data) {
                        // The app-wide context from IMManager is used, so the toast does not need
                        // this fragment to still be attached. The success data is read as a Bundle
                        // with a "name" entry.
                        ToastUtil.show(IMManager.getContext(), IMManager.getContext().getString(R.string.chat_share_sent, ((Bundle) data).getString("name")));
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        ToastUtil.show(IMManager.getContext(), errorMsg);
                    }
                }).share();
    }

    private void join() {
        if (group == null) {
            return;
        }
        // Disabled until the answer comes, so taps cannot send a second request; only a failure
        // enables it again.
        joinButton.setEnabled(false);
        // A state of "applied" shows the applied text, any other state shows joined, and in both
        // cases the button stays disabled.
        disposables.add(NIONetwork.getInstance().createApiService(CommunityGroupApi.class)
                .joinGroup(group.getGroupId(), LoginController.getInstance().getAccountId())
                .compose(Rx2Helper.handleResult())
                .compose(Rx2Helper.applySchedulers())
                .subscribe(state -> joinButton.setText("applied".equals(state) ? R.string.chat_group_invitation_applied
                        : R.string.chat_group_invitation_joined), error -> {
                    joinButton.setEnabled(true);
                    ToastUtil.show(getContext(), error.getMessage());
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }
}
