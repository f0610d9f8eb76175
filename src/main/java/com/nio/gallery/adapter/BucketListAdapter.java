/*
 * Keeps its own copy of the buckets, which setData replaces as a whole. Each row loads its cover
 * through Glide and reports its bucket id to the listener given at construction.
 */
package com.nio.gallery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nio.gallery.R;
import com.nio.gallery.storage.bean.BucketBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker's folder list: each bucket with its newest item; a tap picks the bucket.
 */
public class BucketListAdapter extends RecyclerView.Adapter<BucketListAdapter.ViewHolder> {

    public interface BucketSelectListener {
        void onBucketSelected(long id);
    }

    private final Context context;
    private final BucketSelectListener listener;
    private final List<BucketBean> buckets = new ArrayList<>();

    public BucketListAdapter(Context context, BucketSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setData(List<BucketBean> data) {
        // Copies into the adapter's own list, so later changes to the caller's list do not show;
        // data must not be null, because addAll throws.
        buckets.clear();
        buckets.addAll(data);
        // Every row is redrawn, since the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return buckets.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.gallery_bucket_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BucketBean bucket = buckets.get(position);
        holder.name.setText(bucket.bucketName);
        Glide.with(context).load(bucket.cover).centerCrop().into(holder.cover);
        // Set again on each bind, so a recycled row reports the bucket it now shows.
        holder.itemView.setOnClickListener(v -> listener.onBucketSelected(bucket.bucketId));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView name;

        ViewHolder(View view) {
            super(view);
            cover = view.findViewById(R.id.gallery_bucket_cover);
            name = view.findViewById(R.id.gallery_bucket_name);
        }
    }
}
