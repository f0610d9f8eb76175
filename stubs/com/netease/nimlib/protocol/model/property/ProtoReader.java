// Stand-in for the NetEase IM SDK (not served): the team code's name for the protocol property
// reader; the same reader as protocol.pack.property.ProtoReader.
package com.netease.nimlib.protocol.model.property;

public class ProtoReader extends com.netease.nimlib.protocol.pack.property.ProtoReader {
}
