// Stand-in for the NetEase IM SDK's user service (not served): the users' profiles from the IM
// server, answered through the project's InvocationFuture.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.user.UserInfoQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * A class in this stub, unlike the SDK's UserService, which is an interface.
 */
public class UserService {
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(final List<String> accounts) {
        return new InvocationFuture<List<NimUserInfo>>() {
            @Override
            public void setCallback(RequestCallback<List<NimUserInfo>> callback) {
                UserInfoQuery.fetchUserInfo(accounts, new ArrayList<NimUserInfo>(), callback);
            }
        };
    }
}
