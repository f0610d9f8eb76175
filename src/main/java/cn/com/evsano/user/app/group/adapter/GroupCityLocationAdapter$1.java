/*
 * Delete-click callback bound to one row. It keeps the adapter, the row's holder and the position
 * given when it was created, and on click passes the holder's item view and that stored position
 * to the adapter's delete listener.
 */
package cn.com.evsano.user.app.group.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.user.app.group.widget.DeleteTextView;

class GroupCityLocationAdapter$1 implements DeleteTextView.OnDeleteClick
{
    final RecyclerView.ViewHolder holder;
    final int position;
    final GroupCityLocationAdapter adapter;

    GroupCityLocationAdapter$1(final GroupCityLocationAdapter adapter, final RecyclerView.ViewHolder holder, final int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
    
    @Override
    public void onDeleteClick() {
        GroupCityLocationAdapter.getDeleteListener(this.adapter).onDelete(this.holder.itemView, this.position);
    }
}
