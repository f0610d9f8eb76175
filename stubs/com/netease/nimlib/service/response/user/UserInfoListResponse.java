// Stand-in for the NetEase IM SDK (not served): the profiles the IM server found.
package com.netease.nimlib.service.response.user;

import com.netease.nimlib.protocol.pack.property.ProtoReader;
import com.netease.nimlib.service.response.Response;

import java.util.List;

public class UserInfoListResponse extends Response {
    private final List<ProtoReader> userInfoList;

    public UserInfoListResponse(int resultCode, List<ProtoReader> userInfoList) {
        super(resultCode);
        this.userInfoList = userInfoList;
    }

    public List<ProtoReader> getUserInfoList() {
        return userInfoList;
    }
}
