/*
 * Shows one filtered list of a store's evaluations as plain text rows in a RecyclerView built in
 * code. Each time the view is created, refresh posts the shop id and filter to the evaluation-list
 * endpoint and replaces the adapter's rows with the reply. removeComment drops one row locally
 * without a request. The shop id comes from the arguments, or else from the host
 * StoreDetailActivity's storeBean, and once found it stays in the field for later refreshes.
 */
package com.nio.so.carwash.feature.detail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nio.so.carwash.data.StoreEvaluateList;
import com.nio.so.carwash.feature.detail.StoreDetailActivity;
import com.nio.so.carwash.feature.detail.mvp.CarWashApi;
import com.nio.so.commonlib.base.http.BaseException;
import com.nio.so.commonlib.base.http.HttpObserver;
import com.nio.so.commonlib.base.http.SoRetrofit;
import com.nio.so.commonlib.data.BaseResponse;
import com.nio.so.commonlib.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One evaluation tab of a store: all evaluations (filter 0) or those with pictures (filter 1). */
public class EvaluatePartFragment extends Fragment {
    private final CommentAdapter adapter = new CommentAdapter();
    private int filterType;
    private String shopId;

    public static EvaluatePartFragment newInstance(int filterType, String shopId) {
        EvaluatePartFragment fragment = new EvaluatePartFragment();
        // The fields are set directly and also through the arguments, because only the arguments
        // survive when the system recreates the fragment with its empty constructor; onCreate
        // reads them back.
        fragment.filterType = filterType;
        fragment.shopId = shopId;
        Bundle args = new Bundle();
        args.putInt("filterType", filterType);
        args.putString("shopId", shopId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            filterType = args.getInt("filterType");
            shopId = args.getString("shopId");
        }
    }

    public CommentAdapter getAdapter() {
        return adapter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        // This runs on every view creation, so returning to a tab whose view was destroyed reloads
        // its list.
        refresh();
        return list;
    }

    public void refresh() {
        Map<String, Object> params = new HashMap<>();
        if (shopId == null && getActivity() instanceof StoreDetailActivity && ((StoreDetailActivity) getActivity()).storeBean != null) {
            shopId = ((StoreDetailActivity) getActivity()).storeBean.getShopId();
        }
        // Retrofit's field map rejects null values, so a shop id still unknown here is sent as an
        // empty string.
        params.put("shopId", shopId == null ? "" : shopId);
        params.put("filterType", filterType);
        SoRetrofit.schedule(SoRetrofit.create(CarWashApi.class).getEvaluateList(ParamsUtils.buildParams(params)), null)
                .subscribe(new HttpObserver<StoreEvaluateList>(this) {
                    @Override
                    protected void onSuccess(BaseResponse<StoreEvaluateList> response) {
                        // A missing data object or list becomes an empty list, which clears rows
                        // from an earlier load instead of keeping them.
                        List<StoreEvaluateList.Comment> comments = response.getData() == null ? null : response.getData().getShopAppraiseList();
                        adapter.setData(comments == null ? new ArrayList<>() : comments);
                    }

                    @Override
                    protected void onFail(BaseException exception) {
                    }
                });
    }

    public void removeComment(String commentId) {
        adapter.remove(commentId);
    }

    public static class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<StoreEvaluateList.Comment> data = new ArrayList<>();

        public List<StoreEvaluateList.Comment> getData() {
            return data;
        }

        void setData(List<StoreEvaluateList.Comment> comments) {
            data.clear();
            data.addAll(comments);
            notifyDataSetChanged();
        }

        void remove(String commentId) {
            for (int i = 0; i < data.size(); i++) {
                // Only the first row with the id is removed. A null argument matches no row, but a
                // row whose own id is null throws here.
                if (data.get(i).getCommentId().equals(commentId)) {
                    data.remove(i);
                    // Notifying just the one index lets the list animate the removal without
                    // rebinding the other rows.
                    notifyItemRemoved(i);
                    return;
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // Padding is given in pixels, not density-independent units.
            view.setPadding(0, 16, 0, 16);
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The row reads name, two spaces, the star count with a star sign, then the content on
            // a new line; for example, user "A", star 4, content "good" gives "A  4★\ngood".
            StoreEvaluateList.Comment c = data.get(position);
            ((TextView) holder.itemView).setText(c.getUserName() + "  " + c.getStar() + "★\n" + c.getContent());
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
