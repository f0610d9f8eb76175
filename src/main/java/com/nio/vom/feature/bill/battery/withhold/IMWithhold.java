/*
 * Interface declaring no members, grouped with the withholding contracts.
 */
package com.nio.vom.feature.bill.battery.withhold;

public interface IMWithhold {
}
