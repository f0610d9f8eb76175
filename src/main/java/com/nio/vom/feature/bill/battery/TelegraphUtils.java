/*
 * A lazily created singleton that opens TelegraphListActivity for a result, from either an
 * activity or a fragment. It passes a TelegraphBean whose id is parsed from a string.
 */
package com.nio.vom.feature.bill.battery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.nio.paymentsdk.bean.TelegraphBean;
import com.nio.paymentsdk.ui.activity.TelegraphListActivity;

class TelegraphUtils {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile TelegraphUtils instance;


    private TelegraphUtils() {}

    /**
     * 双重锁,懒汉式
     *
     * @return 单例对象
     */
    public static TelegraphUtils getInstance() {
        if (instance == null) {
            synchronized (TelegraphUtils.class) {
                if (instance == null)
                    instance = new TelegraphUtils();
            }
        }

        return instance;
    }

    private Intent createIntent(Context context, String id) {

        TelegraphBean bean = new TelegraphBean();
        try {
            // "12" gives id 12. A non-numeric or null string makes parseInt throw, and the id
            // falls back to 0.
            bean.setId(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            bean.setId(0);
        }

        Intent intent = new Intent(context, TelegraphListActivity.class);
        intent.putExtra("telegraph_info", bean);

        return intent;
    }

    void startTelegraphList(Activity activity, int requestCode, String majorId) {
        activity.startActivityForResult(createIntent(activity, majorId), requestCode);
    }

    void startTelegraphList(Fragment fragment, int requestCode, String majorId) {
        // The fragment's host activity serves as the intent context.
        fragment.startActivityForResult(createIntent(fragment.getActivity(), majorId), requestCode);
    }
}
