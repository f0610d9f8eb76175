/*
 * Splits a list row into a prototype and per-row copies. The adapter keeps one prototype per view
 * type, calls newViewHolder on it for each new row, and later calls bind on the copy that the
 * returned ViewHolder carries. The copy's itemView is set before initViews runs, so a subclass can
 * look up child views inside it.
 */
package cn.com.evsano.common.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row kind of a list: one instance stands as the prototype of its view type, and
 * {@link #newViewHolder} makes each row from it (a copy by createHolder, its layout inflated, its
 * views found by initViews); the adapter then hands each row its item through bind.
 */
public abstract class BaseRecyclerViewHolder<T> {

    protected final Context context;
    protected final int viewType;
    /**
     * newViewHolder sets this on the holder returned by createHolder, before initViews runs.
     */
    protected View itemView;

    public BaseRecyclerViewHolder(Context context, int viewType) {
        this.context = context;
        this.viewType = viewType;
    }

    /** A new holder of the same kind, sharing what this one was given. */
    public abstract BaseRecyclerViewHolder createHolder();

    public abstract int getLayoutId();

    /** Finds the row's views; itemView is set. */
    public abstract void initViews();

    /**
     * parent is the adapter's RecyclerView, or null if the adapter was never attached.
     */
    public abstract void bind(int position, T data, int viewType, ViewGroup parent);

    public View getItemView() {
        return itemView;
    }

    /** Makes a row of this kind under the parent. */
    public ViewHolder newViewHolder(ViewGroup parent) {
        BaseRecyclerViewHolder<?> holder = createHolder();
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params and the theme's context.
        holder.itemView = LayoutInflater.from(parent.getContext()).inflate(holder.getLayoutId(), parent, false);
        holder.initViews();
        // The ViewHolder pairs the row's view with the copy, so onBindViewHolder can reach the
        // copy's bind.
        return new ViewHolder(holder);
    }

    /** The RecyclerView's side of a row: it carries the holder that binds it. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * A raw type, so the adapter can bind an item of any type through it.
         */
        public final BaseRecyclerViewHolder holder;

        ViewHolder(BaseRecyclerViewHolder<?> holder) {
            super(holder.itemView);
            this.holder = holder;
        }
    }
}
