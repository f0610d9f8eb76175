// Stand-in for the live player SDK's buffer proxy (native): nothing is buffered here.
package com.netease.neliveplayer.proxy.buffer;

public class BufferProxy {
}
