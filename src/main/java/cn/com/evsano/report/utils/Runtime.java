/*
 * Mutable holder that starts enabled, with a null tag and zero count.
 */
package cn.com.evsano.report.utils;

class Runtime {
    int count;
    boolean enabled;
    String label;
    String tag;

    Runtime() {
        this.enabled = true;
        this.tag = null;
        this.count = 0;
    }
}
