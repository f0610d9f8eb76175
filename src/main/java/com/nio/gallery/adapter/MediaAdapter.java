/*
 * Positions map first to the added items, newest at 0, then to cursor rows shifted by their count,
 * and each bind moves the cursor to its row. The adapter owns the cursor: swapCursor closes the
 * old one. The choice lives in the shared SelectedCollection, so other screens see the same paths.
 */
package com.nio.gallery.adapter;

import android.content.Context;
import android.database.Cursor;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nio.gallery.MediaItem;
import com.nio.gallery.MimeType;
import com.nio.gallery.R;
import com.nio.gallery.SelectedCollection;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker's grid: items added on the phone first, then the rows of the media query. A tap on
 * the picture previews it; the check box chooses it, up to the limit.
 */
public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.ViewHolder> {

    public interface StatusUpdateListener {
        void onSelectionChanged();

        void onMediaClicked(String path, String imagePath);
    }

    private final Context context;
    private final SelectedCollection selected;
    private final int limit;
    private final StatusUpdateListener listener;
    /**
     * Shown before every cursor row, newest first.
     */
    private final List<MediaItem> added = new ArrayList<>();
    private Cursor cursor;

    public MediaAdapter(Context context, SelectedCollection selected, int limit, StatusUpdateListener listener) {
        this.context = context;
        this.selected = selected;
        this.limit = limit;
        this.listener = listener;
    }

    public Cursor getCursor() {
        return cursor;
    }

    /** Shows the rows of a new load; the cursor of the last one is closed. */
    public void swapCursor(Cursor newCursor) {
        // Passing the current cursor again only redraws; passing null closes the old one and
        // leaves only the added items.
        if (cursor != null && cursor != newCursor) {
            cursor.close();
        }
        cursor = newCursor;
        notifyDataSetChanged();
    }

    public void addItem(MediaItem item) {
        // Inserted at 0, which shifts every cursor row one position down.
        added.add(0, item);
        notifyDataSetChanged();
    }

    private MediaItem getItem(int position) {
        if (position < added.size()) {
            return added.get(position);
        }
        // With 2 added items, position 5 reads cursor row 3.
        cursor.moveToPosition(position - added.size());
        return MediaItem.fromCursor(cursor);
    }

    @Override
    public int getItemCount() {
        return added.size() + (cursor == null ? 0 : cursor.getCount());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.gallery_media_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MediaItem item = getItem(position);
        Glide.with(context).load(item.path).centerCrop().into(holder.thumb);
        // A null MIME type is treated as a picture.
        boolean video = item.mimeType != null && MimeType.isVideo(item.mimeType);
        // Milliseconds become seconds: 65000 ms gives 65 s, shown as "01:05"; pictures show no
        // text.
        holder.duration.setText(video ? DateUtils.formatElapsedTime(item.duration / 1000) : "");
        // Set from the selection on every bind, so a recycled box shows the current choice, not
        // the previous item's.
        holder.check.setChecked(selected.contains(item.path));
        // The second argument is the item's MIME type.
        holder.thumb.setOnClickListener(v -> listener.onMediaClicked(item.path, item.mimeType));
        holder.check.setOnClickListener(v -> {
            if (selected.contains(item.path)) {
                selected.remove(item.path);
            } else if (selected.count() < limit) {
                selected.add(item.path);
            }
            // The box has already flipped itself on click, so this rebind restores the true state,
            // for example unchecking it again at the limit. The current adapter position is used
            // because addItem may have shifted the row.
            notifyItemChanged(holder.getAdapterPosition());
            listener.onSelectionChanged();
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView thumb;
        final CheckBox check;
        final TextView duration;

        ViewHolder(View view) {
            super(view);
            thumb = view.findViewById(R.id.gallery_media_thumb);
            check = view.findViewById(R.id.gallery_media_check);
            duration = view.findViewById(R.id.gallery_media_duration);
        }
    }
}
