/*
 * Shows tags as full-width, centered TextViews built in code. A tap flips the tag's isChecked flag
 * in place and rebinds only that row, so the TagBean objects themselves carry the chosen state.
 */
package com.nio.community.common.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nio.community.common.model.TagBean;

import java.util.ArrayList;
import java.util.List;

/** The words of the chosen star, each checked or unchecked by a tap. */
public class InviteDriveEvaluationAdapter extends RecyclerView.Adapter<InviteDriveEvaluationAdapter.TagHolder> {
    private final List<TagBean> tags = new ArrayList<>();

    public void setTags(List<TagBean> tags) {
        this.tags.clear();
        // The list is copied but the TagBean objects are not, so a tap changes the caller's beans
        // too.
        this.tags.addAll(tags);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TagHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new TagHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TagHolder holder, int position) {
        TagBean tag = tags.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(tag.name);
        view.setSelected(tag.isChecked);
        // Opaque ARGB colors: the first for checked tags, the second for unchecked.
        view.setBackgroundColor(tag.isChecked ? 0xFF00BEBE : 0xFFF2F3F5);
        view.setOnClickListener(v -> {
            tag.isChecked = !tag.isChecked;
            // The position is read at tap time, because the holder may sit at another place than
            // the one it was bound at.
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    static class TagHolder extends RecyclerView.ViewHolder {
        TagHolder(TextView view) {
            super(view);
        }
    }
}
