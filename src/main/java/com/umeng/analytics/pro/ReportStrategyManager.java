/*
 * Decides which upload policy object the analytics layer uses. getStrategy calls updateStrategy
 * each time, which checks in priority order: an open Defcon service, an integrated-test flag while
 * MLog.DEBUG is set, an A/B test named "RPT", the policy cached from imprint data by
 * loadCachedPolicy, and finally the default fields. createStrategy turns a numeric policy code
 * into a ReportPolicy object and keeps the current object whenever it already has the needed
 * class. loadCachedPolicy must run before updateStrategy for imprint-configured policies to take
 * effect; until then the cached fields stay -1 and the defaults apply.
 */
package com.umeng.analytics.pro;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.debug.UMLog;
import com.umeng.commonsdk.framework.UMEnvelopeBuild;
import com.umeng.commonsdk.statistics.common.MLog;
import com.umeng.commonsdk.statistics.common.ReportPolicy;
import com.umeng.commonsdk.statistics.internal.StatTracer;
import com.umeng.commonsdk.statistics.noise.ABTest;
import com.umeng.commonsdk.statistics.noise.Defcon;

public class ReportStrategyManager {
    private ABTest abTest = null;
    /**
     * Defaults of -1 make createStrategy fall through to ReportAtLaunch, since -1 matches no code.
     */
    private int defaultInterval = -1;
    private ReportPolicy.ReportStrategy strategy = null;
    private int cachedInterval = -1;
    private int defaultPolicy = -1;
    private int cachedPolicy = -1;

    public ReportStrategyManager() {
        this.abTest = ABTest.getService(m.g());
    }

    // Reuses the current strategy when it already has the requested type.
    private ReportPolicy.ReportStrategy createStrategy(int i, int i2) {
        if (i != 0) {
            if (i != 1) {
                if (i == 4) {
                    if (!(this.strategy instanceof ReportPolicy.ReportDaily)) {
                        return new ReportPolicy.ReportDaily(StatTracer.getInstance(m.g()));
                    }
                } else if (i != 5) {
                    if (i != 6) {
                        if (i != 8) {
                            if (i != 11) {
                                if (!(this.strategy instanceof ReportPolicy.ReportAtLaunch)) {
                                    return new ReportPolicy.ReportAtLaunch();
                                }
                            } else if (this.strategy instanceof ReportPolicy.ReportQuasiRealtime) {
                                ReportPolicy.ReportQuasiRealtime reportQuasiRealtime = (ReportPolicy.ReportQuasiRealtime) this.strategy;
                                reportQuasiRealtime.setReportInterval(i2);
                                return reportQuasiRealtime;
                            } else {
                                ReportPolicy.ReportQuasiRealtime reportQuasiRealtime2 = new ReportPolicy.ReportQuasiRealtime();
                                reportQuasiRealtime2.setReportInterval(i2);
                                return reportQuasiRealtime2;
                            }
                        } else if (!(this.strategy instanceof ReportPolicy.SmartPolicy)) {
                            return new ReportPolicy.SmartPolicy(StatTracer.getInstance(m.g()));
                        }
                    } else if (this.strategy instanceof ReportPolicy.ReportByInterval) {
                        ReportPolicy.ReportByInterval reportByInterval = (ReportPolicy.ReportByInterval) this.strategy;
                        reportByInterval.setReportInterval(i2);
                        return reportByInterval;
                    } else {
                        return new ReportPolicy.ReportByInterval(StatTracer.getInstance(m.g()), i2);
                    }
                } else if (!(this.strategy instanceof ReportPolicy.ReportWifiOnly)) {
                    return new ReportPolicy.ReportWifiOnly(m.g());
                }
            } else if (!(this.strategy instanceof ReportPolicy.ReportAtLaunch)) {
                return new ReportPolicy.ReportAtLaunch();
            }
        } else if (!(this.strategy instanceof ReportPolicy.ReportRealtime)) {
            return new ReportPolicy.ReportRealtime();
        }
        return this.strategy;
    }

    public int getTestReportInterval(int i) {
        int intValue = Integer.valueOf(UMEnvelopeBuild.imprintProperty(m.g(), "test_report_interval", "-1")).intValue();
        // The imprint value is in seconds and accepted only within 90 to 86400, e.g. 120 gives
        // 120000 ms, while 30 or an unset value returns i unchanged.
        return (intValue == -1 || intValue < 90 || intValue > 86400) ? i : intValue * 1000;
    }

    public void loadCachedPolicy() {
        try {
            // Passing -1 keeps the cached policy at -1 unless the imprint names policy 6 or 11;
            // any exception, such as a non-numeric property, leaves the previous cached values in
            // place.
            int[] resolvePolicy = resolvePolicy(-1, -1);
            this.cachedPolicy = resolvePolicy[0];
            this.cachedInterval = resolvePolicy[1];
        } catch (Throwable unused) {
        }
    }

    // Returns {policy, interval in ms}; out-of-range intervals fall back to the policy's minimum.
    public int[] resolvePolicy(int i, int i2) {
        int intValue = Integer.valueOf(UMEnvelopeBuild.imprintProperty(m.g(), "report_policy", "-1")).intValue();
        int intValue2 = Integer.valueOf(UMEnvelopeBuild.imprintProperty(m.g(), "report_interval", "-1")).intValue();
        // Only policies 6 and 11 take their policy and interval from imprint data; for example
        // report_policy 11 with report_interval 5 yields {11, 15000}.
        if (intValue != -1 && ReportPolicy.isValid(intValue)) {
            if (6 == intValue) {
                if (intValue2 == -1 || intValue2 < 90 || intValue2 > 86400) {
                    intValue2 = 90;
                }
                return new int[]{intValue, intValue2 * 1000};
            } else if (11 == intValue) {
                if (intValue2 == -1 || intValue2 < 15 || intValue2 > 3600) {
                    intValue2 = 15;
                }
                return new int[]{intValue, intValue2 * 1000};
            } else {
                // Other valid codes are ignored here and the arguments are returned unchanged.
                return new int[]{i, i2};
            }
        }
        return new int[]{i, i2};
    }

    protected void updateStrategy() {
        boolean z = true;
        Defcon service = Defcon.getService(m.g());
        if (service.isOpen()) {
            boolean z2 = this.strategy instanceof ReportPolicy.DefconPolicy;
            // An existing Defcon policy is replaced only when it reports itself invalid; a valid
            // one is kept.
            boolean z3 = z2 && !this.strategy.isValid();
            if (z2 && !z3) {
                z = false;
            }
            this.strategy = z ? new ReportPolicy.DefconPolicy(StatTracer.getInstance(m.g()), service) : this.strategy;
        } else {
            boolean z4 = Integer.valueOf(UMEnvelopeBuild.imprintProperty(m.g(), "integrated_test", "-1")).intValue() == 1;
            if (UMConfigure.isDebugLog() && z4 && !MLog.DEBUG) {
                UMLog.mutlInfo(h.K, 3, "\\|", null, null);
            }
            if (MLog.DEBUG && z4) {
                this.strategy = new ReportPolicy.DebugPolicy(StatTracer.getInstance(m.g()));
            } else if (this.abTest.isInTest() && "RPT".equals(this.abTest.getTestName())) {
                // For test policy 6 the interval comes from test_report_interval when that
                // property is set, with 90000 ms if it is out of range, otherwise from a positive
                // cached interval, otherwise from the default; every other test policy gets
                // interval 0.
                int testReportInterval = this.abTest.getTestPolicy() == 6 ? Integer.valueOf(UMEnvelopeBuild.imprintProperty(m.g(), "test_report_interval", "-1")).intValue() != -1 ? getTestReportInterval(90000) : this.cachedInterval > 0 ? this.cachedInterval : this.defaultInterval : 0;
                this.strategy = createStrategy(this.abTest.getTestPolicy(), testReportInterval);
            } else {
                // An imprint-derived cached policy takes precedence over the default fields.
                this.strategy = this.cachedPolicy != -1 ? createStrategy(this.cachedPolicy, this.cachedInterval) : createStrategy(this.defaultPolicy, this.defaultInterval);
            }
        }
        // Logs the resulting policy; interval policies report their interval converted from
        // milliseconds to seconds.
        if (UMConfigure.isDebugLog()) {
            try {
                if (this.strategy instanceof ReportPolicy.ReportAtLaunch) {
                    UMLog.mutlInfo(h.I, 3, "", null, null);
                } else if (this.strategy instanceof ReportPolicy.ReportByInterval) {
                    UMLog.mutlInfo(h.J, 3, "", new String[]{"@"}, new String[]{String.valueOf(((ReportPolicy.ReportByInterval) this.strategy).getReportInterval() / 1000)});
                } else if (this.strategy instanceof ReportPolicy.DebugPolicy) {
                    UMLog.mutlInfo(h.L, 3, "", null, null);
                } else if (this.strategy instanceof ReportPolicy.ReportQuasiRealtime) {
                    long reportInterval = ((ReportPolicy.ReportQuasiRealtime) this.strategy).getReportInterval() / 1000;
                    UMLog umDebugLog = UMConfigure.umDebugLog;
                    UMLog.mutlInfo(h.M, 3, "", new String[]{"@"}, new String[]{String.valueOf(reportInterval)});
                } else {
                    boolean z5 = this.strategy instanceof ReportPolicy.DefconPolicy;
                }
            } catch (Throwable unused) {
            }
        }
    }

    /**
     * Recomputes the strategy on every call, so changes to Defcon state, test settings or cached
     * values take effect on the next call.
     */
    public ReportPolicy.ReportStrategy getStrategy() {
        updateStrategy();
        return this.strategy;
    }
}
