/*
 * Contract holding an empty model interface for withholding record lists.
 */
package com.nio.vom.feature.bill.battery.withhold;

public interface CWithholdRecordList {

    public interface IMWithholdRecordList {
    }
}
