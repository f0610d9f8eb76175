// Stand-in for the NetEase IM server (an outside service, not to be had): in process, it keeps
// the IM users' profiles (properties by tag: 1 account, 3 name, 4 avatar, 5 signature, 6 gender,
// 7 email, 8 birthday, 9 mobile, 10 extension, 13 update time) and answers profile queries of at
// most 500 accounts, with the profiles it holds (unknown accounts are left out); more is refused
// (414).
package com.netease.nimlib.service;

import com.netease.nimlib.protocol.pack.property.ProtoReader;
import com.netease.nimlib.service.handler.ResultHandler;
import com.netease.nimlib.service.request.BaseRequest;
import com.netease.nimlib.service.response.Response;
import com.netease.nimlib.service.response.user.UserInfoListResponse;
import com.netease.nimlib.user.GetUserInfoRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NimServer {
    public static final int MAX_ACCOUNTS = 500;
    private static final Map<String, ProtoReader> USERS = new ConcurrentHashMap<>();

    public static void putUser(ProtoReader user) {
        USERS.put(user.getString(1), user);
    }

    public static void clear() {
        USERS.clear();
    }

    public static void send(BaseRequest request, ResultHandler handler) {
        handler.onResponse(answer(request));
    }

    private static Response answer(BaseRequest request) {
        if (request instanceof GetUserInfoRequest) {
            List<String> accounts = ((GetUserInfoRequest) request).getAccounts();
            if (accounts.size() > MAX_ACCOUNTS) {
                return new Response(414);
            }
            List<ProtoReader> found = new ArrayList<>();
            for (String account : accounts) {
                ProtoReader user = USERS.get(account);
                if (user != null) {
                    found.add(user);
                }
            }
            return new UserInfoListResponse(Response.OK, found);
        }
        return new Response(404);
    }
}
