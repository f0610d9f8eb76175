/*
 * Outgoing body for confirming repair items. Callers set the order identifiers, the service and
 * repair codes, and the OrderRepairInfo being confirmed. It has only setters, so nothing in this
 * code reads the values back.
 */
package com.nio.so.maintenance.data.detail;

/** The body that confirms the repair items of an order. */
public class SubmitConfirmData {
    private String vehicleId;
    private String soOrderNo;
    private String orderType;
    private String repairSubCode;
    private String serviceType;
    private OrderRepairInfo orderRepairInfo;

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setSoOrderNo(String soOrderNo) {
        this.soOrderNo = soOrderNo;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setRepairSubCode(String repairSubCode) {
        this.repairSubCode = repairSubCode;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setOrderRepairInfo(OrderRepairInfo orderRepairInfo) {
        this.orderRepairInfo = orderRepairInfo;
    }
}
