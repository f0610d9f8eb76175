// Stand-in for Huawei Mobile Services 2.x (not served): a call whose answer comes later.
package com.huawei.hms.support.api.client;

public interface PendingResult<R> {
    void setResultCallback(ResultCallback<R> callback);
}
