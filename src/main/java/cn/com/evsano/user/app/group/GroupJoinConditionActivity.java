/*
 * Edits both parts of a join condition: start passes them in, and done returns them under the same
 * extra keys. Regions are a local list mirrored into a horizontal chip adapter; deleting a chip
 * removes that index and resets the adapter with the whole list. Identities come from one back-end
 * request. Their names fill a multiple-choice ListView, and rows whose code is in the incoming
 * list start checked. Done reads the checked rows by index against the loaded identities.
 */
package cn.com.evsano.user.app.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.common.base.activity.TransBaseActivity;
import cn.com.evsano.common.base.utils.ToastUtil;
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;
import cn.com.evsano.data.api.NIONetwork;
import cn.com.evsano.im.R;
import cn.com.evsano.model.ImAreaBean;
import cn.com.evsano.user.app.common.bean.IdentityBean;
import cn.com.evsano.user.app.data.CommunityGroupApi;
import cn.com.evsano.user.app.group.adapter.GroupCityLocationAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * A group's join condition: the identities asked of who joins, ticked from the back end's list, and
 * the regions asked, shown as chips (GroupCityLocationAdapter) whose delete drops one; done answers
 * the ticked codes ("condition_identities") with the regions left ("condition_locations").
 */
public class GroupJoinConditionActivity extends TransBaseActivity {
    /**
     * The identities request; onDestroy disposes it.
     */
    private Disposable loading;

    /**
     * identities is a list of identity codes; locations travels as a Serializable ArrayList and
     * comes back under the same key.
     */
    public static void start(Activity activity, ArrayList<String> identities, ArrayList<ImAreaBean> locations, int requestCode) {
        Intent intent = new Intent(activity, GroupJoinConditionActivity.class);
        intent.putStringArrayListExtra("condition_identities", identities);
        intent.putExtra("condition_locations", locations);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_pick);
        CommonNavigationBarView navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.setTitle(R.string.chat_group_join_condition_title);
        navigationBar.setBackListener(v -> finish());
        ArrayList<ImAreaBean> regions = new ArrayList<>();
        // Copies the incoming regions into a local list that chip deletes edit; a missing extra
        // just means no chips.
        if (getIntent().getSerializableExtra("condition_locations") != null) {
            regions.addAll((ArrayList<ImAreaBean>) getIntent().getSerializableExtra("condition_locations"));
        }
        RecyclerView regionList = findViewById(R.id.list_group_regions);
        regionList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        GroupCityLocationAdapter regionAdapter = new GroupCityLocationAdapter();
        // position is the index captured when the chip was bound. The whole list is reset after
        // each removal so the remaining chips are rebound with shifted indexes: with A, B, C,
        // deleting B (index 1) leaves A, C, and C is now index 1.
        regionAdapter.setDeleteListener((view, position) -> {
            regions.remove(position);
            regionAdapter.setData(regions);
        });
        regionAdapter.setData(regions);
        regionList.setAdapter(regionAdapter);
        regionList.setVisibility(View.VISIBLE);
        List<String> before = getIntent().getStringArrayListExtra("condition_identities");
        List<IdentityBean> identities = new ArrayList<>();
        ListView list = findViewById(R.id.list_group_pick);
        // Multiple-choice mode lets isItemChecked report each row's tick by index.
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        loading = NIONetwork.getInstance().createApiService(CommunityGroupApi.class).getIdentities()
                .compose(Rx2Helper.handleResult()).compose(Rx2Helper.applySchedulers())
                .subscribe(all -> {
                    // identities keeps the same order as names, so ListView row i is identities
                    // index i.
                    identities.addAll(all);
                    List<String> names = new ArrayList<>();
                    for (IdentityBean identity : all) {
                        names.add(identity.getIdentityName());
                    }
                    list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
                    for (int i = 0; i < all.size(); i++) {
                        // Rows are checked by code membership; with before holding only the second
                        // code, only row 1 starts checked.
                        list.setItemChecked(i, before != null && before.contains(all.get(i).getIdentityCode()));
                    }
                }, error -> ToastUtil.show(this, error.getMessage()));
        findViewById(R.id.btn_group_pick_done).setOnClickListener(v -> {
            ArrayList<String> picked = new ArrayList<>();
            // If the load failed or has not returned, the incoming codes go back unchanged rather
            // than as an empty list.
            if (identities.isEmpty() && before != null) {
                picked.addAll(before);
            }
            // Once loaded, only checked rows count, in server order; a code from before that the
            // server no longer lists is dropped.
            for (int i = 0; i < identities.size(); i++) {
                if (list.isItemChecked(i)) {
                    picked.add(identities.get(i).getIdentityCode());
                }
            }
            // regions is returned as edited by chip deletes.
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("condition_identities", picked)
                    .putExtra("condition_locations", regions));
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        loading.dispose();
        super.onDestroy();
    }
}
