/*
 * Row holder for group lists. The constructor finds the row's views once. bind fills them from a
 * DiscoverGroupInfo and stores that object as the row's tag, along with the caller's sourceTag.
 * setPrefix can afterwards add a prefix to the member line, and getSourceTag returns the last
 * value bind stored.
 */
package cn.com.evsano.user.app.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.im.R;
import cn.com.evsano.user.app.group.modle.DiscoverGroupInfo;
import cn.com.evsano.user.app.group.modle.GroupLabelBean;

import com.bumptech.glide.Glide;

/**
 * A group row (holder_find_community_group): avatar, name, labels, intro and member count. The row
 * is tagged with its group for exposure tracking.
 */
public class RecommendCommunityGroupHolder extends RecyclerView.ViewHolder {
    private final ImageView avatar;
    private final TextView name;
    private final TextView labels;
    private final TextView introduce;
    private final TextView memberCount;
    /**
     * Set on every bind, so a recycled row reports the source of its latest binding.
     */
    private String sourceTag;

    public RecommendCommunityGroupHolder(View itemView) {
        super(itemView);
        avatar = itemView.findViewById(R.id.iv_group_avatar);
        name = itemView.findViewById(R.id.group_name);
        labels = itemView.findViewById(R.id.group_label);
        introduce = itemView.findViewById(R.id.group_introduce_desc);
        memberCount = itemView.findViewById(R.id.tv_group_member_count);
    }

    public void bind(DiscoverGroupInfo info, String sourceTag) {
        this.sourceTag = sourceTag;
        // The row's view carries its group for code that only has the view.
        itemView.setTag(info);
        name.setText(info.getName());
        StringBuilder names = new StringBuilder();
        if (info.getLabels() != null) {
            for (GroupLabelBean label : info.getLabels()) {
                // Names are joined by " · ": labels A, B and C give "A · B · C". The separator
                // goes only between names.
                names.append(names.length() > 0 ? " · " : "").append(label.getLabelName());
            }
        }
        labels.setText(names);
        // No labels, or a null list, hides the label line.
        labels.setVisibility(names.length() > 0 ? View.VISIBLE : View.GONE);
        introduce.setText(info.getIntroduce());
        // An empty or null intro hides its line.
        introduce.setVisibility(TextUtils.isEmpty(info.getIntroduce()) ? View.GONE : View.VISIBLE);
        String count = itemView.getContext().getString(R.string.chat_community_group_member_count, info.getMemberNum());
        // With a distance D, the line reads "D · " before the count; without one, it shows only
        // the count.
        memberCount.setText(TextUtils.isEmpty(info.getDistance()) ? count : info.getDistance() + " · " + count);
        // The default group icon shows while loading and when loading fails.
        Glide.with(itemView.getContext()).load(info.getFaceUrl()).placeholder(R.drawable.ic_group_default)
                .error(R.drawable.ic_group_default).into(avatar);
    }

    /** Shows a line before the member count (the viewer's role in the group). */
    public void setPrefix(String prefix) {
        // Prepends to whatever the member line holds, so it must follow bind, and a second call
        // adds a second prefix. An empty or null prefix changes nothing.
        if (!TextUtils.isEmpty(prefix)) {
            memberCount.setText(prefix + " · " + memberCount.getText());
        }
    }

    public String getSourceTag() {
        return sourceTag;
    }
}
