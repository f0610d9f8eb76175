// Stand-in for the TRTC SDK (not served): a room's statistics, with one entry a remote stream.
package com.tencent.trtc;

import java.util.ArrayList;

public class TRTCStatistics {
    public static class TRTCRemoteStatistics {
        public String userId;
        public int streamType;
        public int width;
        public int height;
        public int frameRate;
    }

    public ArrayList<TRTCRemoteStatistics> remoteArray = new ArrayList<>();
}
