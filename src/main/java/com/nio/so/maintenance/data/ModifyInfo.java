/*
 * Read-only holder of a booking's values, filled only from outside because it has no setters.
 * ServiceDetailActivity.showModifyInfo reads the booking time, garage name, contact name and
 * contact phone from it.
 */
package com.nio.so.maintenance.data;

/** A booking's current values, as the modify screen starts from them. */
public class ModifyInfo {
    private String soOrderNo;
    private String bookingTime;
    private String garageName;
    private String contactName;
    private String contactPhone;

    public String getSoOrderNo() {
        return soOrderNo;
    }

    public String getBookingTime() {
        return bookingTime;
    }

    public String getGarageName() {
        return garageName;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    @Override
    public String toString() {
        // Lists only the order number, booking time and garage name, so the contact name and phone
        // never appear in the string.
        return "ModifyInfo{" + soOrderNo + ", " + bookingTime + ", " + garageName + "}";
    }
}
