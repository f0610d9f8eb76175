/*
 * Binds a sticker category to RecyclerView cells in which absolute slot 0 is an add button and
 * each later slot shows a sticker thumbnail. Each adapter position plus startIndex gives the
 * absolute slot, which is stored in the holder and passed to the AdapterView-style click and
 * long-click listeners, with a null parent. setData swaps the category and rebinds every cell.
 */
package cn.com.evsano.im.session.emoji;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.im.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {

    private Context context;

    private StickerCategory category;

    /**
     * Offset added to each adapter position to get the absolute slot that the holder keeps and the
     * listeners receive.
     */
    private int startIndex;
    private AdapterView.OnItemClickListener mItemClickListener;
    private AdapterView.OnItemLongClickListener mItemLongClickListener;

    public StickerAdapter(Context context, StickerCategory category, int startIndex, AdapterView.OnItemClickListener mItemClickListener, AdapterView.OnItemLongClickListener mItemLongClickListener) {
        this.context = context;
        this.category = category;
        this.startIndex = startIndex;
        this.mItemClickListener = mItemClickListener;
        this.mItemLongClickListener = mItemLongClickListener;
    }

    public StickerCategory getCategory() {
        return category;
    }

    public int getCount() {
        // One cell per sticker from startIndex on, plus one; 10 stickers with startIndex 0 give 11
        // cells, the add slot and 10 thumbnails.
        return category.getStickerNum() - startIndex + 1;
    }

    public Object getItem(int position) {
        if (position == 0) {
            return null;
        }
        // Absolute slot minus one for the add slot; with startIndex 0, position 3 reads stickerIds
        // index 2.
        int index = startIndex + position - 1;
        return category.getSticker(category.getStickerIds().get(index));
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    @Override
    public long getItemId(int position) {
        return startIndex + position;
    }

    @Override
    public void onBindViewHolder(StickerViewHolder holder, int position) {
        StickerItem sticker = null;
        // Listeners receive this absolute slot, not the adapter position.
        holder.position = startIndex + position;
        if (holder.position == 0) {
            holder.mAdd.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.GONE);
            // A recycled cell may have shown a sticker before, so its selector background and
            // long-click listener are cleared for the add slot.
            holder.itemView.setBackground(null);
            holder.itemView.setOnClickListener(holder);
            holder.itemView.setOnLongClickListener(null);
        } else {
            holder.mAdd.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
            holder.itemView.setBackground(context.getDrawable(R.drawable.chat_input_sticker_item_selector));
            // Positions past the last sticker become empty cells with no background and no
            // listeners, so they cannot be clicked.
            if (position >= category.getStickerNum() + 1) {
                holder.itemView.setBackground(null);
                holder.itemView.setOnLongClickListener(null);
                holder.itemView.setOnClickListener(null);
            } else {
                holder.itemView.setOnLongClickListener(holder);
                holder.itemView.setOnClickListener(holder);
                // holder.position minus one turns the absolute slot into a stickerIds index.
                sticker = category.getSticker(category.getStickerIds().get(holder.position - 1));
            }
        }

        // Clearing the drawable keeps a recycled cell from showing a previous sticker's thumbnail.
        if (sticker == null) {
            holder.imageView.setImageDrawable(null);
        } else {
            Glide.with(context).load(sticker.mThumbnailPic).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.imageView);
        }
    }

    @Override
    public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.nim_sticker_picker_view, null);
        StickerViewHolder viewHolder = new StickerViewHolder(view);
        return viewHolder;
    }

    public void setData(StickerCategory category) {
        this.category = category;
        // getCount reads the new category's size, so every cell is rebound against it.
        notifyDataSetChanged();
    }

    /** One cell: the add button (absolute slot 0) or a sticker's thumbnail. */
    public class StickerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        int position;
        final View mAdd;
        final ImageView imageView;

        StickerViewHolder(View itemView) {
            super(itemView);
            mAdd = itemView.findViewById(R.id.sticker_add);
            imageView = itemView.findViewById(R.id.sticker_thumb);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                // The parent argument is null, so listeners must use only the view, position and
                // id.
                mItemClickListener.onItemClick(null, v, position, getItemId());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // The press counts as handled only when a listener exists and returns true.
            return mItemLongClickListener != null
                    && mItemLongClickListener.onItemLongClick(null, v, position, getItemId());
        }
    }
}
