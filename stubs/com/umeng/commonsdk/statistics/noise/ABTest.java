// Stand-in for the Umeng common SDK (not served): the server-run A/B test on report policies,
// read from the imprint ("client_test": "NAME|policy").
package com.umeng.commonsdk.statistics.noise;

import android.content.Context;

import com.umeng.commonsdk.framework.UMEnvelopeBuild;

public class ABTest {
    private static final ABTest INSTANCE = new ABTest();

    public static ABTest getService(Context context) {
        return INSTANCE;
    }

    private String[] test() {
        String value = UMEnvelopeBuild.imprintProperty(null, "client_test", null);
        if (value == null) {
            return null;
        }
        String[] parts = value.split("\\|");
        return parts.length == 2 ? parts : null;
    }

    public boolean isInTest() {
        return test() != null;
    }

    public String getTestName() {
        String[] test = test();
        return test == null ? null : test[0];
    }

    public int getTestPolicy() {
        String[] test = test();
        try {
            return test == null ? -1 : Integer.parseInt(test[1]);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
