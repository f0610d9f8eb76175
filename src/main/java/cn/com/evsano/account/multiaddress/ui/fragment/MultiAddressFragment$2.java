/*
 * Handles the add-address button. While the list is below its maximum, it registers the fragment's
 * IModifyAddress on a new intent and opens MultiAddressNewActivity with the current item count.
 * Otherwise it shows the maximum-count tip.
 */
package cn.com.evsano.account.multiaddress.ui.fragment;

import android.content.Intent;
import android.view.View;

import cn.com.evsano.account.R;
import cn.com.evsano.account.multiaddress.ui.activity.MultiAddressNewActivity;
import cn.com.evsano.account.utils.InterfaceSerialize;
import cn.com.evsano.common.base.utils.ToastUtil;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class MultiAddressFragment$2 implements View.OnClickListener {
    final MultiAddressFragment fragment;

    MultiAddressFragment$2(MultiAddressFragment multiAddressFragment) {
        this.fragment = multiAddressFragment;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A max count of zero or less means no limit. With a max of 5, a new address is allowed
        // while there are 0 to 4 items.
        if (MultiAddressFragment.getMaxCount(this.fragment) <= 0 || MultiAddressFragment.getAdapter(this.fragment).getItemCount() < MultiAddressFragment.getMaxCount(this.fragment)) {
            Intent intent = new Intent();
            InterfaceSerialize.put(intent, MultiAddressFragment.getModifyAddress(this.fragment));
            MultiAddressNewActivity.start(this.fragment.getContext(), intent, MultiAddressFragment.getAdapter(this.fragment).getItemCount());
            // Each branch reports tracking on its own before it ends.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        ToastUtil.showRes(this.fragment.getContext(), R.string.multi_address_max_num_tip);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
