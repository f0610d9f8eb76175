// Stand-in for the company share library's WeChat mini-program card (com.nio.lib.share), which is
// not served: the program's type, page path and user name on top of the shared content.
package com.nio.lib.share.tencent.sharedata;

import com.nio.lib.share.core.sharedata.BaseShareData;

public class ShareMiniProgram extends BaseShareData {
    private int miniProgramType;
    private String path;
    private String userName;

    public ShareMiniProgram miniProgramType(int miniProgramType) {
        this.miniProgramType = miniProgramType;
        return this;
    }

    public ShareMiniProgram path(String path) {
        this.path = path;
        return this;
    }

    public ShareMiniProgram userName(String userName) {
        this.userName = userName;
        return this;
    }
}
