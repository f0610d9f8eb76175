/*
 * Contract holding an empty model interface for automatic withholding.
 */
package com.nio.vom.feature.bill.battery.withhold;

public interface CAutoWithhold {

    public interface IMAutoWithhold {
    }
}
