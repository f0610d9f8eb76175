// Stand-in for the NetEase IM SDK (not served): what handles the answer to one request.
package com.netease.nimlib.service.handler;

import com.netease.nimlib.service.request.BaseRequest;
import com.netease.nimlib.service.response.Response;

public abstract class ResultHandler {
    protected final BaseRequest request;

    protected ResultHandler(BaseRequest request) {
        this.request = request;
    }

    public abstract void onResponse(Response response);
}
