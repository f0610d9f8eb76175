/*
 * Row holder for the area-code list. bind fills the area name and a country code formatted through
 * a string resource, then subscribes to throttled clicks on the row. onItemClicked sends a row
 * position to the adapter's item click listener when one is set.
 */
package cn.com.evsano.account.login.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import cn.com.evsano.account.R;
import cn.com.evsano.account.login.common.model.bean.AreaCodeItemBean;
import cn.com.evsano.common.base.utils.ResUtil;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

class AreaCodeSelectHolder extends ViewHolder {
    final AreaCodeSelectAdapter adapter;
    private final TextView tvAreaName;
    private final TextView tvCountryCode;

    /**
     * The listener is fetched from the adapter at click time, so a click with no listener set does
     * nothing; the second argument is ignored.
     */
    final void onItemClicked(int rawPosition, Object obj) throws Exception {
        if (AreaCodeSelectAdapter.getItemClickListener(this.adapter) != null) {
            AreaCodeSelectAdapter.getItemClickListener(this.adapter).onItemClick(rawPosition);
        }
    }

    public AreaCodeSelectHolder(AreaCodeSelectAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.tvAreaName = (TextView) itemView.findViewById(R.id.tv_area_code_title);
        this.tvCountryCode = (TextView) itemView.findViewById(R.id.tv_country_code);
    }

    public void bind(AreaCodeItemBean item, int position) {
        // Any failure while binding is caught and dropped, which can leave the row only partly
        // filled.
        try {
            this.tvAreaName.setText(item.getAreaName());
            this.tvCountryCode.setText(String.format(ResUtil.getString(this.tvCountryCode.getContext(), R.string.account_text_area_code), new Object[]{item.getCountryCode()}));
            // throttleFirst passes one click per second: taps at 0 ms and 400 ms give one event,
            // and a tap at 1200 ms gives another.
            RxView.clicks(this.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new AreaCodeSelectAdapter$AreaCodeSelectHolder$$Lambda$0(this, position));
        } catch (Exception e) {
        }
    }
}
