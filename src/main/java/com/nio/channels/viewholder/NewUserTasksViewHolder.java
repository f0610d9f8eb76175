/*
 * Fills a title and one row per task from the block's articles, and hides the card image. Taps and
 * long presses on a row go, with the row's index and task, to one listener created with the
 * holder. handleItemClick opens a task's link and reports an "OperatorClick" event with the
 * block's instruction as source.
 */
package com.nio.channels.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.channels.R;
import com.nio.channels.listener.IChannelItemClickListener;
import com.nio.channels.listener.IEventListener;
import com.nio.datamodel.ArticleBean;
import com.nio.datamodel.channel.BlocksBean;
import com.nio.statistics.NioStats;
import com.nio.statistics.StatMap;

import java.util.List;

/**
 * The new user's task list: one row a task; a tap opens the task, a long press reports it seen.
 */
public class NewUserTasksViewHolder extends BindViewHolder {
    private final TextView titleView;
    private final LinearLayout itemsView;
    private final IChannelItemClickListener itemClickListener = new NewUserTasksViewHolder$2(this);
    private String eventSource;

    public NewUserTasksViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.channel_card_title);
        itemsView = itemView.findViewById(R.id.channel_card_items);
        itemView.findViewById(R.id.channel_card_image).setVisibility(View.GONE);
    }

    @Override
    public void bind(int position, BlocksBean blocksBean, IEventListener listener, List<BlocksBean> allData) {
        if (blocksBean == null || blocksBean.detail == null) {
            return;
        }
        itemView.setTag(blocksBean);
        // Kept in a field and read when a row is tapped, so events carry the source from the
        // latest bind.
        eventSource = blocksBean.getInstruction();
        titleView.setText(blocksBean.detail.title);
        // Old rows are removed before new ones are built; a block without articles leaves an empty
        // list under its title.
        itemsView.removeAllViews();
        List<ArticleBean> tasks = blocksBean.detail.articles;
        if (tasks == null) {
            return;
        }
        for (int i = 0; i < tasks.size(); i++) {
            ArticleBean task = tasks.get(i);
            TextView row = new TextView(itemView.getContext());
            row.setPadding(0, 16, 0, 16);
            row.setText(task.title);
            final int index = i;
            // The loop counter changes, so index is copied into a final local for the lambda; the
            // third row sends 2.
            row.setOnClickListener(v -> itemClickListener.onItemClick(index, task));
            row.setOnLongClickListener(v -> {
                itemClickListener.onItemLongClick(index, task);
                // Returning true consumes the long press, so no tap follows it.
                return true;
            });
            itemsView.addView(row);
        }
    }

    static void handleItemClick(NewUserTasksViewHolder holder, int index, ArticleBean task) {
        // A task without a link is still reported; only no screen opens.
        if (task.link != null) {
            task.link.jump(holder.itemView.getContext());
        }
        reportEvent(holder, getEventSource(holder), "OperatorClick", task, index);
    }

    static void reportEvent(NewUserTasksViewHolder holder, String source, String event, ArticleBean task, int index) {
        // Every value is sent as a string, so index 2 goes out as "2".
        NioStats.trackEvent(holder.itemView.getContext(), event, new StatMap().put("source", source)
                .put("id", task.id).put("title", task.title).put("index", String.valueOf(index)));
    }

    static String getEventSource(NewUserTasksViewHolder holder) {
        return holder.eventSource;
    }
}
