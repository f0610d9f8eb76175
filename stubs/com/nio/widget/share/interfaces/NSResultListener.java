// Stand-in for the company widget library's share panel (com.nio.widget.share), which is not
// served: told how a share from the panel ended.
package com.nio.widget.share.interfaces;

import android.content.Context;

import com.nio.lib.share.core.bean.NioResp;

public interface NSResultListener {
    void onResult(Context context, NioResp resp);
}
