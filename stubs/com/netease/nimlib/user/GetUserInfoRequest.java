// Stand-in for the NetEase IM SDK (not served): the profile query for some accounts.
package com.netease.nimlib.user;

import com.netease.nimlib.service.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

public class GetUserInfoRequest extends BaseRequest {
    private final List<String> accounts;

    public GetUserInfoRequest(List<String> accounts) {
        this.accounts = new ArrayList<>(accounts);
    }

    public List<String> getAccounts() {
        return accounts;
    }
}
