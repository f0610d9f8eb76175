// Stand-in for the LiteAV SDK (its minified name): the video frame formats; a is "none".
package com.tencent.liteav.basic.b;

public enum b {
    a, b, c
}
