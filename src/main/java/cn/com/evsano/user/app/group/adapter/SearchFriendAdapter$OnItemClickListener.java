/*
 * Callback that receives the position of the item that was clicked.
 */
package cn.com.evsano.user.app.group.adapter;

interface  OnItemClickListener
    {
        void onItemClick(  int position);
    }
