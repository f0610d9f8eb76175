/*
 * Base task that stamps its creation time, counts as expired after 48 hours, is always enabled and
 * does nothing in doWork.
 */
package com.xiaomi.push;

/**
 * 为每个task设置有效期
 */
class ExpiringTask extends TaskBase {
    long createTime;

    ExpiringTask() {
        createTime = System.currentTimeMillis();
    }

    public void doWork() {
    }

    /**
     * 判断是否到期了，48个小时之后到期
     */
    final boolean isExpired() {
        // 48 * 3600 * 1000 is 172,800,000 ms and fits an int; exactly 48 hours is still not
        // expired.
        if (System.currentTimeMillis() - createTime > 48 * 3600 * 1000) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

}
