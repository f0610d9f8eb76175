/*
 * Shows a list of items in a RecyclerView by handing each row to a prototype holder chosen by view
 * type. getItemViewType asks an item that implements IDataAdapter for its type and uses 0 for any
 * other item. onCreateViewHolder has that type's prototype make a new row, and onBindViewHolder
 * passes the item, its type and the attached RecyclerView to that row's holder. setDataList copies
 * the items into the adapter's own list, and clear empties it; both redraw the whole list.
 */
package cn.com.evsano.common.base.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items shown by row kinds: each view type has its prototype holder (addHolder), an item
 * that is an {@link IDataAdapter} names its view type, any other item is type 0.
 */
public class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder.ViewHolder> {
    /**
     * Prototypes are keyed by view type; adding a second holder for the same type replaces the
     * first.
     */
    private final SparseArray<BaseRecyclerViewHolder<?>> holders = new SparseArray<>();
    private final List<T> dataList = new ArrayList<>();
    private RecyclerView recyclerView;

    public void addHolder(int viewType, BaseRecyclerViewHolder<?> holder) {
        holders.put(viewType, holder);
    }

    public List<T> getDataList() {
        return dataList;
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list do
     * not show here; null leaves the list empty.
     */
    public void setDataList(List<? extends T> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void removeAt(int position) {
        // Only the backing list changes, and no notify call is made here, so the rows on screen
        // update only after the caller notifies the adapter.
        dataList.remove(position);
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView view) {
        // Kept so bind can receive the RecyclerView as its parent; it stays null until the adapter
        // is attached.
        recyclerView = view;
    }

    @Override
    public int getItemViewType(int position) {
        T item = dataList.get(position);
        return item instanceof IDataAdapter ? ((IDataAdapter) item).getViewType() : 0;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type that an item can report needs a holder added first; an item of type 2
        // with no addHolder(2, …) makes get return null, and this line throws.
        return holders.get(viewType).newViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder.ViewHolder holder, int position) {
        // holder.holder is a raw type, so the item is passed unchecked to whichever row kind made
        // this row.
        holder.holder.bind(position, dataList.get(position), getItemViewType(position), recyclerView);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
