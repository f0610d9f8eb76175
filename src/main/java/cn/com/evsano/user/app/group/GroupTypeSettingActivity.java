/*
 * Multi-pick of group labels that reuses the friend-pick layout and row. startForResult passes the
 * current labels, and their ids seed picked. Labels load once from getLabels("discover"), the
 * check boxes edit picked, and done maps the picked ids back to loaded labels before returning
 * them under "group_label". The loaded flag makes an unfinished or failed load close without a
 * result instead of answering an empty pick.
 */
package cn.com.evsano.user.app.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.common.base.activity.TransBaseActivity;
import cn.com.evsano.common.base.utils.ToastUtil;
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;
import cn.com.evsano.data.api.NIONetwork;
import cn.com.evsano.im.R;
import cn.com.evsano.user.app.data.CommunityGroupApi;
import cn.com.evsano.user.app.group.modle.GroupLabelBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * A group's types (labels) to pick from, the ones it has ticked; done answers the ticked labels
 * ("group_label").
 */
public class GroupTypeSettingActivity extends TransBaseActivity {
    /**
     * Labels in loaded order; rows and the result follow it.
     */
    private final List<GroupLabelBean> labels = new ArrayList<>();
    /**
     * Ticked label ids, each at most once because the listener removes the id before it may add
     * it.
     */
    private final List<String> picked = new ArrayList<>();
    private Disposable loading;
    /**
     * Set only after the labels arrive; done checks it first.
     */
    private boolean loaded;

    /**
     * The labels are put in an ArrayList because the extra must be Serializable; null becomes an
     * empty list, so nothing starts ticked.
     */
    public static void startForResult(Activity activity, List<GroupLabelBean> labels, int requestCode) {
        Intent intent = new Intent(activity, GroupTypeSettingActivity.class);
        intent.putExtra("group_label", labels == null ? new ArrayList<GroupLabelBean>() : new ArrayList<>(labels));
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_list);
        CommonNavigationBarView navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.setTitle(R.string.chat_community_group_type_title);
        navigationBar.setBackListener(v -> finish());
        // Each element is cast to GroupLabelBean, so the extra must hold only those.
        Object before = getIntent().getSerializableExtra("group_label");
        if (before instanceof List) {
            for (Object label : (List<?>) before) {
                picked.add(((GroupLabelBean) label).getLabelId());
            }
        }
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        LabelAdapter adapter = new LabelAdapter();
        list.setAdapter(adapter);
        findViewById(R.id.btn_friend_list_done).setOnClickListener(v -> done());
        // Always asks for the "discover" label set, the same key as
        // CommunityGroupType.DISCOVER_GROUP.
        loading = NIONetwork.getInstance().createApiService(CommunityGroupApi.class).getLabels("discover")
                .compose(Rx2Helper.handleResult())
                .compose(Rx2Helper.applySchedulers())
                .subscribe(all -> {
                    labels.addAll(all);
                    loaded = true;
                    adapter.notifyDataSetChanged();
                }, error -> ToastUtil.show(this, error.getMessage()));
    }

    private void done() {
        // Without loaded labels no result is set, so the caller sees a canceled result and keeps
        // its own labels.
        if (!loaded) {
            finish();
            return;
        }
        // The result follows loaded order, and picked ids absent from the loaded labels are
        // dropped: with picked {a, x} and loaded [a, b], the answer is [a].
        ArrayList<GroupLabelBean> result = new ArrayList<>();
        for (GroupLabelBean label : labels) {
            if (picked.contains(label.getLabelId())) {
                result.add(label);
            }
        }
        setResult(RESULT_OK, new Intent().putExtra("group_label", result));
        finish();
    }

    @Override
    protected void onDestroy() {
        if (loading != null) {
            loading.dispose();
        }
        super.onDestroy();
    }

    private class LabelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return labels.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend_pick, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            GroupLabelBean label = labels.get(position);
            CheckBox box = (CheckBox) holder.itemView;
            // Clearing the listener before setChecked stops a recycled row from writing the
            // previous label's tick into picked.
            box.setOnCheckedChangeListener(null);
            box.setText(label.getLabelName());
            box.setChecked(picked.contains(label.getLabelId()));
            // Removing before adding keeps each id once whatever the order of check events.
            box.setOnCheckedChangeListener((button, checked) -> {
                picked.remove(label.getLabelId());
                if (checked) {
                    picked.add(label.getLabelId());
                }
            });
        }
    }
}
