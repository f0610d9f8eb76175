package com.tencent.liteav.speed;

import com.tencent.liteav.model.EditTypes.SpeedSegment;

import java.util.List;

/**
 * 处理变速类
 */
public class SpeedManager {
    private static SpeedManager instance = null;
    private List<SpeedSegment> segments;

    private SpeedManager() {
    }

    public static SpeedManager getInstance() {
        if (instance == null) {
            instance = new SpeedManager();
        }
        return instance;
    }

    /**
     * 根据类型获取实际速度
     *
     * @param type 速度类型
     * @return 播放速度
     */
    public float getSpeedForType(int type) {
        switch (type) {
            case 0:
                return 0.25F;
            case 1:
                return 0.5F;
            case 3:
                return 1.5F;
            case 4:
                return 2.0F;
            default:
                // Type 2 and any unknown type mean normal speed.
                return 1.0F;
        }
    }

    public float getSpeedAt(long timeStamp) {
        if (segments == null || segments.size() == 0) {
            return 1.0F;
        }

        for (SpeedSegment segment : segments) {
            // Bounds are exclusive, so a timestamp exactly on a segment edge plays at 1.0. The
            // first matching segment wins.
            if (timeStamp > (segment.startTime * 1000L) && timeStamp < (segment.endTime * 1000L)) {
                return getSpeedForType(segment.speedLevel);
            }
        }
        return 1.0F;
    }

    public void setSegments(List<SpeedSegment> segments) {
        this.segments = segments;
    }

    /**
     * 计算变速后对应的时间戳
     *
     * @param presentationTimeUs 原始时间戳
     * @return 变速后的时间戳
     */
    public long computeMappedTime(long presentationTimeUs) {
        List<SpeedSegment> segments = SpeedManager.getInstance().getSegments();

        long newPresentationTimeUs = presentationTimeUs;
        // Unlike getSpeedAt, this has no null check, so segments must be set first.
        for (int i = 0; i < segments.size(); i++) {
            SpeedSegment segment = segments.get(i);
            float speed = getSpeedForType(segment.speedLevel);
            // Only the part of a segment before the input time changes it: a segment that starts
            // later is skipped, one the time falls in counts up to the time.
            if (presentationTimeUs <= segment.startTime * 1000L) {
                continue;
            }
            long durationUs = (Math.min(presentationTimeUs, segment.endTime * 1000L)) - segment.startTime * 1000L;
            // Each segment adds its change in length to the timestamp: a 2000 ms segment at type 4
            // (speed 2.0) adds 2,000,000 / 2 − 2,000,000 = −1,000,000 µs.
            newPresentationTimeUs = (long) (durationUs / speed) + newPresentationTimeUs - durationUs;
        }
        return newPresentationTimeUs;
    }

    public List<SpeedSegment> getSegments() {
        return segments;
    }

    public boolean hasSpeedChange() {
        if (segments == null || segments.size() == 0) {
            return false;
        }

        boolean hasSpeedChange = false;
        for (SpeedSegment seg : segments) {
            // Level 2 is normal speed, so only other levels count as a change.
            if (seg.speedLevel != 2) {
                hasSpeedChange = true;
                break;
            }
        }
        return hasSpeedChange;
    }

    public void reset() {
        if (segments != null) {
            // setSegments keeps the caller's list, so clearing here empties that list too.
            segments.clear();
        }
        segments = null;
    }
}
