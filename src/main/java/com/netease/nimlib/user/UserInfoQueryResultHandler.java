/*
 * Handles one response of a paged user info query, turning each returned protocol record into a
 * UserInfo and appending it to a results list shared across pages. When the request was one batch
 * of a longer id list, it hands the ids from index 500 onward back to UserInfoQuery.fetchUserInfo
 * with the same list and callback. Otherwise it reports the accumulated list through the callback.
 * A failed response reports its result code instead, and the infos gathered so far are not
 * delivered.
 */
package com.netease.nimlib.user;

import com.netease.nimlib.service.request.BaseRequest;
import com.netease.nimlib.service.response.Response;
import com.netease.nimlib.service.response.user.UserInfoListResponse;
import com.netease.nimlib.service.handler.ResultHandler;
import com.netease.nimlib.protocol.pack.property.ProtoReader;
import com.netease.nimlib.sdk.RequestCallback;

import java.util.ArrayList;
import java.util.List;

final class UserInfoQueryResultHandler extends ResultHandler {
    final boolean batched;
    final ArrayList results;
    final List pendingIds;
    final RequestCallback callback;

    UserInfoQueryResultHandler(BaseRequest request, ArrayList results, boolean batched, List pendingIds, RequestCallback callback) {
        super(request);
        this.results = results;
        this.batched = batched;
        this.pendingIds = pendingIds;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Response response) {
        if (response.isSuccess()) {
            UserInfoListResponse infoListResponse = (UserInfoListResponse) response;
            ArrayList<UserInfo> userInfos = null;
            if (infoListResponse.isSuccess()) {

                userInfos = new ArrayList<>();
                List<ProtoReader> readers = infoListResponse.getUserInfoList();
                for (ProtoReader reader : readers) {
                    UserInfo userInfo = UserInfo.fromProto(reader);
                    userInfos.add(userInfo);
                }
            }
            if (userInfos != null && !userInfos.isEmpty()) {
                results.addAll(userInfos);
            }
            // Passing the same results list and callback lets the last batch's handler deliver
            // every page at once; the first 500 pending ids are dropped from the next call.
            if (batched) {
                // 继续查询本批次之后剩余的账号
                UserInfoQuery.fetchUserInfo(pendingIds.subList(500, pendingIds.size()), results, callback);
            } else if (callback != null) {
                callback.onSuccess(results);
            }
        } else if (callback != null) {
            callback.onFailed(response.getResultCode());
        }
    }
}
