// Stand-in for the NetEase IM SDK (not served): a request to the IM server.
package com.netease.nimlib.service.request;

public abstract class BaseRequest {
}
