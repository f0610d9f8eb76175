/*
 * Base RecyclerView adapter that only stores optional item click and select listeners for
 * subclasses. Its own create, bind and count methods return a null holder, do nothing and report
 * zero items, so a subclass must override them.
 */
package com.nio.vomorderuisdk.feature.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class BAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>{

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }


    /**
     * Protected, and null until the matching setter is called, so subclasses should check it
     * before invoking.
     */
    protected OnItemClickListener onItemClickListener;

    protected OnItemSelectListener onItemSelectListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

}
