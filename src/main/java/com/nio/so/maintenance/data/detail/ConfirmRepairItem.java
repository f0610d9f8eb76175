/*
 * Wraps a list of OrderRepairInfo.RepairItem. Nothing here sets the list, so it stays null unless
 * filled from outside.
 */
package com.nio.so.maintenance.data.detail;

import java.util.List;

/** Repair items waiting for the owner's confirmation. */
public class ConfirmRepairItem {
    private List<OrderRepairInfo.RepairItem> items;

    public List<OrderRepairInfo.RepairItem> getItems() {
        return items;
    }
}
