/*
 * Read-only tree of a repair bill. It holds order-level amounts and flags, a list of RepairItem
 * that each hold their own Part list, image URLs and reminder lines. Amounts stay strings, and
 * RepairItemsListAdapter formats them with ConvertUtils.formatAmount when drawing rows. The
 * adapter treats a null parts list as empty. The same object can be put back into
 * SubmitConfirmData when the items are confirmed.
 */
package com.nio.so.maintenance.data.detail;

import java.util.ArrayList;
import java.util.List;

/** What the garage found and charges: items with their parts, photos, amounts and the PDF bill. */
public class OrderRepairInfo {
    private String orderAmount;
    private String orderDiscount;
    private String orderRealAmount;
    private String repairCount;
    private String repairPdfUrl;
    private String estimateRepairedDate;
    private boolean paid;
    private ArrayList<String> orderRepairImages;
    private List<RepairItem> orderRepairItems;
    private List<String> repairReminder;

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderDiscount() {
        return orderDiscount;
    }

    public String getOrderRealAmount() {
        return orderRealAmount;
    }

    public String getRepairCount() {
        return repairCount;
    }

    public String getRepairPdfUrl() {
        return repairPdfUrl;
    }

    public String getEstimateRepairedDate() {
        return estimateRepairedDate;
    }

    public boolean isPaid() {
        return paid;
    }

    public ArrayList<String> getOrderRepairImages() {
        return orderRepairImages;
    }

    public List<RepairItem> getOrderRepairItems() {
        return orderRepairItems;
    }

    public List<String> getRepairReminder() {
        return repairReminder;
    }

    /**
     * One billable line with its own amount. Its parts list may be null, and
     * RepairItemsListAdapter then draws the item as a group with no children.
     */
    public static class RepairItem {
        private String name;
        private String amount;
        private List<Part> parts;

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }

        public List<Part> getParts() {
            return parts;
        }
    }

    /**
     * A part under a RepairItem, drawn as an indented child row under its item.
     */
    public static class Part {
        private String name;
        private String amount;

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }
    }
}
