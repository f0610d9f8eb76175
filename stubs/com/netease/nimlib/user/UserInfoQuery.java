// Stand-in for the NetEase IM SDK (not served): the profile query, 500 accounts a request; the
// project's UserInfoQueryResultHandler handles each page and asks for the rest.
package com.netease.nimlib.user;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.service.NimServer;

import java.util.ArrayList;
import java.util.List;

public class UserInfoQuery {
    static final int BATCH = NimServer.MAX_ACCOUNTS;

    public static void fetchUserInfo(List<String> accounts, ArrayList results, RequestCallback callback) {
        boolean batched = accounts.size() > BATCH;
        GetUserInfoRequest request = new GetUserInfoRequest(batched ? accounts.subList(0, BATCH) : accounts);
        NimServer.send(request, new UserInfoQueryResultHandler(request, results, batched, accounts, callback));
    }
}
