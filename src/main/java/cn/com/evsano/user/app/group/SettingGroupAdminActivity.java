/*
 * Loads the group's members, drops the owner, and shows the rest in a multiple-choice list with
 * current admins checked. Done collects checked account ids by row index and rejects more than
 * admin_max_num of them. It then sends the ids comma-joined, together with the current account. On
 * success, the returned admins replace the admins field of the IMGroupMembers held in DataHolder
 * under "group_member", and the screen answers RESULT_OK with the group id. Both requests share
 * one CompositeDisposable.
 */
package cn.com.evsano.user.app.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.com.evsano.account.login.LoginController;
import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.common.base.activity.TransBaseActivity;
import cn.com.evsano.common.base.utils.ToastUtil;
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;
import cn.com.evsano.data.api.NIONetwork;
import cn.com.evsano.im.R;
import cn.com.evsano.user.app.data.CommunityGroupApi;
import cn.com.evsano.user.app.group.modle.IMGroupMember;
import cn.com.evsano.user.app.group.modle.IMGroupMembers;
import cn.com.evsano.user.app.utils.DataHolder;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * A group's admins: its members but the owner, the admins ticked, at most "admin_max_num" of
 * them. Done saves them and puts them into the member list held under "group_member".
 */
public class SettingGroupAdminActivity extends TransBaseActivity {
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Members other than the owner, in row order; index i matches ListView row i.
     */
    private final List<IMGroupMember> members = new ArrayList<>();
    /**
     * True once the rows exist; done ignores taps before that.
     */
    private boolean loaded;

    /**
     * maxNum is the cap done enforces; it travels with the group id under "admin_max_num".
     */
    public static void start(Activity activity, int maxNum, String groupType, String groupId, int requestCode) {
        Intent intent = new Intent(activity, SettingGroupAdminActivity.class);
        intent.putExtra("admin_max_num", maxNum);
        intent.putExtra("group_type", groupType);
        intent.putExtra("group_id", groupId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_pick);
        CommonNavigationBarView navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.setTitle(R.string.chat_group_admin_title);
        navigationBar.setBackListener(v -> finish());
        String groupId = getIntent().getStringExtra("group_id");
        CommunityGroupApi api = NIONetwork.getInstance().createApiService(CommunityGroupApi.class);
        ListView list = findViewById(R.id.list_group_pick);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        disposables.add(api.getMembers(groupId).compose(Rx2Helper.handleResult()).compose(Rx2Helper.applySchedulers())
                .subscribe(all -> {
                    List<String> names = new ArrayList<>();
                    for (IMGroupMember member : all) {
                        // The role is compared as the exact string "owner", so a member with a
                        // null role is kept.
                        if (!"owner".equals(member.getRole())) {
                            members.add(member);
                            names.add(member.getName());
                        }
                    }
                    list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
                    for (int i = 0; i < members.size(); i++) {
                        // Rows whose role is exactly "admin" start checked; with roles [admin,
                        // member], only row 0 is checked.
                        list.setItemChecked(i, "admin".equals(members.get(i).getRole()));
                    }
                    loaded = true;
                }, error -> ToastUtil.show(this, error.getMessage())));
        findViewById(R.id.btn_group_pick_done).setOnClickListener(v -> {
            // Before the members load, a tap does nothing and sets no result.
            if (!loaded) {
                return;
            }
            List<String> admins = new ArrayList<>();
            for (int i = 0; i < members.size(); i++) {
                if (list.isItemChecked(i)) {
                    admins.add(members.get(i).getAccountId());
                }
            }
            // The cap defaults to 0 when absent, so then any ticked admin is refused; with a cap
            // of 3 and four ticked, the toast shows and nothing is sent.
            int most = getIntent().getIntExtra("admin_max_num", 0);
            if (admins.size() > most) {
                ToastUtil.show(this, getString(R.string.chat_group_admin_most, most));
                return;
            }
            // With nobody ticked, TextUtils.join sends an empty string.
            disposables.add(api.setAdmins(groupId, LoginController.getInstance().getAccountId(), TextUtils.join(",", admins))
                    .compose(Rx2Helper.handleResult()).compose(Rx2Helper.applySchedulers())
                    .subscribe(saved -> {
                        // The held member object is updated in place, so other holders of it see
                        // the new admins; if nothing of that type is held, only the result is set.
                        Object held = DataHolder.getInstance().getData("group_member");
                        if (held instanceof IMGroupMembers) {
                            ((IMGroupMembers) held).admins = saved;
                        }
                        // The group id goes back so the caller knows which group changed.
                        setResult(RESULT_OK, new Intent().putExtra("group_id", groupId));
                        finish();
                    }, error -> ToastUtil.show(this, error.getMessage())));
        });
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }
}
