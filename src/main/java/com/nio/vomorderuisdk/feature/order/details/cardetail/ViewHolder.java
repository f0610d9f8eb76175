/*
 * Holds the title, divider and status views of one list row, found once by id when the holder is
 * created so binding code can reuse them.
 */
package com.nio.vomorderuisdk.feature.order.details.cardetail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.niohouse.orderuisdk.R;

public class ViewHolder
  extends RecyclerView.ViewHolder
{
  public TextView content;
  private View common_line;
  private TextView tvStatus;
  
  public ViewHolder(View view)
  {
    super(view);
    this.content = ((TextView)view.findViewById(R.id.tv_title));
    this.common_line = view.findViewById(R.id.common_line);
    this.tvStatus = ((TextView)view.findViewById(R.id.tv_status));
  }
}
