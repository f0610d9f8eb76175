/*
 * Shows its own copy of the chat names, one inflated row per name. Taps are reported by position,
 * so the activity can look the chat up in its own list, which is in the same order.
 */
package cn.com.evsano.user.app.share;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.im.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The chats to share into, one row each (name); a tap tells the listener the row's position.
 */
public class ShareSelectedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<String> names = new ArrayList<>();
    private final ShareSelectedListAdapter$OnItemClickListener listener;

    public ShareSelectedListAdapter(List<String> names, ShareSelectedListAdapter$OnItemClickListener listener) {
        // The names are copied, so later changes to the caller's list are not seen.
        this.names.addAll(names);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_select_chat, parent, false);
        // An anonymous holder is enough, because binding looks up the text view in the row each
        // time.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_chat_name)).setText(names.get(position));
        // The position is read when the row is tapped, not when it is bound, so it follows rows
        // that move. During a layout change it can be NO_POSITION, which is -1.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
    }
}
