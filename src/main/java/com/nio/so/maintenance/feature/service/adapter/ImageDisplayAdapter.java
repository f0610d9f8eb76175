/*
 * Binds each URL in a caller-supplied list to a square ImageView built in code. Glide loads the
 * image when the RecyclerView's context is an Activity; otherwise the cell shows only the default
 * picture. Every cell gets a click handler, but a tap reaches the optional listener only when the
 * adapter was built clickable.
 */
package com.nio.so.maintenance.feature.service.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nio.so.maintenance.R;

import java.util.ArrayList;

/** Repair photos in a strip; a tap hands the position and all the URLs on. */
public class ImageDisplayAdapter extends RecyclerView.Adapter<ImageDisplayAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(int position, ArrayList<String> images);
    }

    private final RecyclerView recyclerView;
    private final boolean clickable;
    /**
     * This is the caller's own list, not a copy: the item count and the clicks read it live, so
     * changing it needs a RecyclerView notify call.
     */
    private final ArrayList<String> images;
    private OnItemClickListener listener;

    public ImageDisplayAdapter(RecyclerView recyclerView, boolean clickable, ArrayList<String> images) {
        this.recyclerView = recyclerView;
        this.clickable = clickable;
        this.images = images;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        // 80 dp converted to pixels: at density 2.0 the cell is 160 px square, with a 16 px right
        // margin (a tenth of the size).
        int size = (int) (parent.getResources().getDisplayMetrics().density * 80);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
        lp.rightMargin = size / 10;
        view.setLayoutParams(lp);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ImageView view = (ImageView) holder.itemView;
        // Glide is tied to the Activity here, so any other context gets only the placeholder.
        if (recyclerView.getContext() instanceof Activity) {
            Glide.with((Activity) recyclerView.getContext()).load(images.get(position)).placeholder(R.drawable.so_ic_default_picture).into(view);
        } else {
            view.setImageResource(R.drawable.so_ic_default_picture);
        }
        // The position is read at tap time with getAdapterPosition, so it reflects the item's
        // current place; the listener receives the whole list.
        view.setOnClickListener(v -> {
            if (clickable && listener != null) {
                listener.onItemClick(holder.getAdapterPosition(), images);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(ImageView view) {
            super(view);
        }
    }
}
