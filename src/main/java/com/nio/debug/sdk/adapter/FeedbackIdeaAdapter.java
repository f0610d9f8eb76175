/*
 * RecyclerView adapter over a list handed in at construction. Each card inflates debug_item_idea
 * and shows its block's title in tv_idea_title. The list is held by reference rather than copied,
 * so a change to it shows only after the adapter is notified.
 */
package com.nio.debug.sdk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nio.debug.sdk.R;
import com.nio.debug.sdk.data.entity.TopicBlocksBean;

import java.util.List;

/**
 * The users' posts of the feedback topic, one card each, in the home's horizontal strip.
 */
public class FeedbackIdeaAdapter extends RecyclerView.Adapter<FeedbackIdeaAdapter.Holder> {
    private final List<TopicBlocksBean> blocks;

    public FeedbackIdeaAdapter(List<TopicBlocksBean> blocks) {
        this.blocks = blocks;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.debug_item_idea, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.title.setText(blocks.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cards instead of throwing, so onBindViewHolder is never reached
        // for it.
        return blocks == null ? 0 : blocks.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;

        Holder(View itemView) {
            super(itemView);
            // Looked up once when the holder is created, so each bind only sets text.
            title = itemView.findViewById(R.id.tv_idea_title);
        }
    }
}
