// Stand-in for the NetEase IM SDK (not served): the link's states.
package com.netease.nimlib.sdk;

public enum StatusCode {
    INVALID, UNLOGIN, NET_BROKEN, CONNECTING, LOGINING, LOGINED, KICKOUT, FORBIDDEN, VER_ERROR, PWD_ERROR
}
