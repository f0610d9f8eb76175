// Stand-in for the Umeng common SDK (not served): its internal log switch.
package com.umeng.commonsdk.statistics.common;

public class MLog {
    public static boolean DEBUG = false;
}
