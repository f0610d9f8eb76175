/*
 * Callback that hands a listener the position of the clicked item.
 */
package cn.com.evsano.user.app.share;

public interface ShareSelectedListAdapter$OnItemClickListener {
    void onItemClick(int position);
}
