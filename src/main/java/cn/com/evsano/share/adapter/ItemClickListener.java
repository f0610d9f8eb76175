/*
 * Implemented by whoever opens the share panel; the panel calls it once for each tapped entry,
 * just before it closes.
 */
package cn.com.evsano.share.adapter;

import android.view.View;

import cn.com.evsano.share.data.ShareItemBean;

/** A tap on an entry of the share panel: the entry's view, its item and its place in its row. */
public interface ItemClickListener {
    void onItemClick(View view, ShareItemBean item, int position);
}
