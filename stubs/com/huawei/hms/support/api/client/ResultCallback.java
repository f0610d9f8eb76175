// Stand-in for Huawei Mobile Services 2.x (not served): a pending call's answer.
package com.huawei.hms.support.api.client;

public interface ResultCallback<R> {
    void onResult(R result);
}
