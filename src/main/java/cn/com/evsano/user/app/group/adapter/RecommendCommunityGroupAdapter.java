/*
 * Lists recommended community groups, and each holder binds its group together with a source tag
 * shared by every row.
 */
package cn.com.evsano.user.app.group.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.im.R;
import cn.com.evsano.user.app.group.modle.DiscoverGroupInfo;
import cn.com.evsano.user.app.viewholder.RecommendCommunityGroupHolder;

import java.util.List;

public class RecommendCommunityGroupAdapter extends RecyclerView.Adapter<RecommendCommunityGroupHolder> {

    private List<DiscoverGroupInfo> groups;
    private String sourceTag;

    /**
     * Replaces both the list, keeping the caller's reference, and the tag, then redraws every row.
     */
    public void setData(List<DiscoverGroupInfo> groups, String sourceTag) {
        this.sourceTag = sourceTag;
        this.groups = groups;
        notifyDataSetChanged();
    }

    public int getItemCount() {
        // Before the first setData the list is null, so no rows are shown.
        if (groups == null) {
            return 0;
        }
        return groups.size();
    }

    public void onBindViewHolder(RecommendCommunityGroupHolder viewHolder, int i) {
        viewHolder.bind(groups.get(i), sourceTag);
    }

    public RecommendCommunityGroupHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates against the parent without attaching, so the row gets the parent's layout
        // params.
        return new RecommendCommunityGroupHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.holder_find_community_group, viewGroup, false)
        );
    }
}
