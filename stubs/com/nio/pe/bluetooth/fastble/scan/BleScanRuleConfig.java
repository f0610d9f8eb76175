// Stand-in for the charger Bluetooth library's (a FastBle fork, not served) scan rule: which
// device names a scan keeps, whether to connect at once, and how long it runs.
package com.nio.pe.bluetooth.fastble.scan;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BleScanRuleConfig {
    private final List<String> deviceNames;
    private final boolean fuzzy;
    private final boolean autoConnect;
    private final long scanTimeout;

    private BleScanRuleConfig(Builder builder) {
        deviceNames = builder.deviceNames;
        fuzzy = builder.fuzzy;
        autoConnect = builder.autoConnect;
        scanTimeout = builder.scanTimeout;
    }

    public boolean matches(String name) {
        if (deviceNames.isEmpty()) {
            return true;
        }
        if (name == null) {
            return false;
        }
        for (String wanted : deviceNames) {
            if (fuzzy ? name.contains(wanted) : name.equals(wanted)) {
                return true;
            }
        }
        return false;
    }

    public boolean isAutoConnect() {
        return autoConnect;
    }

    public long getScanTimeout() {
        return scanTimeout;
    }

    public static class Builder {
        private List<String> deviceNames = Collections.emptyList();
        private boolean fuzzy;
        private boolean autoConnect;
        private long scanTimeout = 10000;

        public Builder setDeviceName(boolean fuzzy, String... names) {
            this.fuzzy = fuzzy;
            this.deviceNames = Arrays.asList(names);
            return this;
        }

        public Builder setAutoConnect(boolean autoConnect) {
            this.autoConnect = autoConnect;
            return this;
        }

        public Builder setScanTimeOut(long millis) {
            this.scanTimeout = millis;
            return this;
        }

        public BleScanRuleConfig build() {
            return new BleScanRuleConfig(this);
        }
    }
}
