// Stand-in for the LiteAV SDK's edit types (not here): a stretch of the video (ms) played at a
// speed level (0: 0.25x, 1: 0.5x, 2: 1x, 3: 1.5x, 4: 2x).
package com.tencent.liteav.model;

public class EditTypes {
    public static class SpeedSegment {
        public long startTime;
        public long endTime;
        public int speedLevel;

        public SpeedSegment(long startTime, long endTime, int speedLevel) {
            this.startTime = startTime;
            this.endTime = endTime;
            this.speedLevel = speedLevel;
        }
    }
}
