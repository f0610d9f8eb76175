/*
 * Feeds a RecyclerView with one row per block plus a load-more row at the end. getItemViewType
 * turns a block's native type, or its type when the native type is empty, into a BlockType
 * ordinal. onCreateViewHolder maps that ordinal to a view holder and gives the last row the shared
 * LoadMoreView. Rows whose holder is a BindViewHolder get the block, the listener and the whole
 * list.
 */
package com.nio.channels.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nio.channels.BlockType;
import com.nio.channels.R;
import com.nio.channels.listener.IEventListener;
import com.nio.channels.view.LoadMoreView;
import com.nio.channels.viewholder.ArticleViewHolder;
import com.nio.channels.viewholder.BannerViewHolder;
import com.nio.channels.viewholder.BindViewHolder;
import com.nio.channels.viewholder.ClassificationAreaHolder;
import com.nio.channels.viewholder.FavoriteViewHolder;
import com.nio.channels.viewholder.LiveViewHolder;
import com.nio.channels.viewholder.NewUGCViewHolder;
import com.nio.channels.viewholder.NewUserTasksViewHolder;
import com.nio.channels.viewholder.UGCViewHolder;
import com.nio.channels.viewholder.VLOGViewHolder;
import com.nio.datamodel.channel.BlocksBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A channel's feed: one card a block, by the block's type, and the load-more row last.
 */
public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * -1 cannot clash with an enum ordinal, since ordinals start at 0.
     */
    private static final int FOOTER = -1;
    /**
     * The adapter's own list: setData copies the blocks in, so later changes to the caller's list
     * do not show.
     */
    private final List<BlocksBean> data = new ArrayList<>();
    private final IEventListener listener;
    /**
     * One view object for the adapter's whole life, reused as the footer.
     */
    private final LoadMoreView loadMoreView;
    private final String pageName;

    public ChannelAdapter(IEventListener listener, LoadMoreView loadMoreView, String pageName) {
        this.listener = listener;
        this.loadMoreView = loadMoreView;
        this.pageName = pageName;
    }

    public void setData(List<BlocksBean> blocks) {
        data.clear();
        // blocks must not be null, since addAll throws on null.
        data.addAll(blocks);
        // Redraws every row, the footer included.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 blocks, positions 0 to 2 are blocks and position 3 is the footer.
        if (position == data.size()) {
            return FOOTER;
        }
        BlocksBean block = data.get(position);
        // nativeType wins when it is non-empty; a block with nativeType "" and type "banner" gives
        // BANNER, ordinal 8.
        String type = block.getNativeType() == null || block.getNativeType().isEmpty() ? block.getType() : block.getNativeType();
        return BlockType.from(type).ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == FOOTER) {
            // A View has one parent at a time; if the load-more view still sits in a parent, such
            // as an earlier footer holder's, it is taken out first so it can be added again.
            if (loadMoreView.getParent() instanceof ViewGroup) {
                ((ViewGroup) loadMoreView.getParent()).removeView(loadMoreView);
            }
            // RecyclerView needs its own LayoutParams type on a child: full width, height by
            // content.
            loadMoreView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(loadMoreView) {
            };
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType here is always an ordinal from getItemViewType, so the index is in range.
        switch (BlockType.values()[viewType]) {
            // UGC, essay and comment blocks share one layout and holder.
            case UGC:
            case ESSAY:
            case COMMENT:
                return new NewUGCViewHolder(inflater.inflate(R.layout.item_channel_new_ugc, parent, false));
            case LITEAV:
            case ACTIVITY:
            case APPOINTMENT:
                return new UGCViewHolder(inflater.inflate(R.layout.item_channel_ugc, parent, false), pageName);
            case BANNER:
                return new BannerViewHolder(BannerViewHolder.create(parent));
            case CLASSIFICATION:
                return new ClassificationAreaHolder(ClassificationAreaHolder.create(parent));
            case FAVORITE:
                return new FavoriteViewHolder(inflater.inflate(R.layout.item_channel_card, parent, false));
            case LIVE:
                return new LiveViewHolder(inflater.inflate(R.layout.item_channel_card, parent, false));
            case NEW_USER_TASKS:
                return new NewUserTasksViewHolder(inflater.inflate(R.layout.item_channel_card, parent, false));
            case VLOG:
                return new VLOGViewHolder(inflater.inflate(R.layout.item_channel_card, parent, false));
            // TOPIC, ARTICLE and UNKNOWN land here, as does any name BlockType.from does not know.
            default:
                return new ArticleViewHolder(inflater.inflate(R.layout.item_channel_card, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer holder is not a BindViewHolder, so it is skipped, as is any other holder that
        // isn't one.
        if (holder instanceof BindViewHolder) {
            ((BindViewHolder) holder).bind(position, data.get(position), listener, data);
        }
    }

    @Override
    public int getItemCount() {
        // One more than the blocks, for the footer; an empty list still shows the load-more row.
        return data.size() + 1;
    }

    /**
     * Package-private, for other classes of this package.
     */
    View getLoadMoreView() {
        return loadMoreView;
    }
}
