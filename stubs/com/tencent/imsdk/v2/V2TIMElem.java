// Stand-in for the Tencent IM SDK (not served, and it needs its native engine and servers): a
// message's content element.
package com.tencent.imsdk.v2;

public class V2TIMElem {
}
