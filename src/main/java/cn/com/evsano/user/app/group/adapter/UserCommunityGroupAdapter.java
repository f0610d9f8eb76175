/*
 * Shows a user's community groups in a RecyclerView. setData fills the rows, and setPronoun
 * decides how each row's role line reads. onBindViewHolder binds each row's group into a
 * RecommendCommunityGroupHolder, tags the row view with its CommunityDetailBean and sets the
 * localized role as the holder's prefix.
 */
package cn.com.evsano.user.app.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.im.R;
import cn.com.evsano.user.app.group.modle.socialgroup.CommunityDetailBean;
import cn.com.evsano.user.app.viewholder.RecommendCommunityGroupHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's groups: each row is the group with the user's role in it; on another user's page the
 * role is said of them by the pronoun. Rows are tagged with their CommunityDetailBean.
 */
public class UserCommunityGroupAdapter extends RecyclerView.Adapter<RecommendCommunityGroupHolder> {
    /**
     * The adapter keeps its own copy of the rows. setData replaces the copy whole, so later
     * changes to the caller's list never reach the adapter.
     */
    private final List<CommunityDetailBean> items = new ArrayList<>();
    private String pronoun;
    private boolean mine;

    public void setData(List<CommunityDetailBean> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Both settings apply to every row, which is why the whole data set is rebound. It may be
     * called before or after setData.
     */
    public void setPronoun(String pronoun, boolean mine) {
        this.pronoun = pronoun;
        this.mine = mine;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecommendCommunityGroupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecommendCommunityGroupHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_find_community_group, parent, false));
    }

    @Override
    public void onBindViewHolder(RecommendCommunityGroupHolder holder, int position) {
        CommunityDetailBean item = items.get(position);
        holder.bind(item.getGroupInfo(), "user");
        holder.itemView.setTag(item);
        String role = roleName(holder.itemView.getContext(), item.getRole());
        // The role stands alone when the page is the user's own, when no pronoun is set or when
        // the role is unknown, in which case the prefix is null. Otherwise, for pronoun "She" and
        // role "admin", the prefix is "She: " followed by the localized admin name.
        holder.setPrefix(mine || pronoun == null || role == null ? role : pronoun + ": " + role);
    }

    /**
     * Maps the server's role string to its localized name. Matching is exact and case-sensitive,
     * so null or any other value gives null.
     */
    private static String roleName(Context context, String role) {
        if ("owner".equals(role)) {
            return context.getString(R.string.chat_community_group_role_owner);
        }
        if ("admin".equals(role)) {
            return context.getString(R.string.chat_community_group_role_admin);
        }
        if ("member".equals(role)) {
            return context.getString(R.string.chat_community_group_role_member);
        }
        return null;
    }
}
