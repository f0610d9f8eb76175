/*
 * Read-only view of one maintenance order, as the detail request in ServiceDetailActivity returns
 * it. The activity shows the status text from OrderInfo and hands the whole object to
 * RepairItemsFragment, together with the finished flag. orderInfo and orderRepairInfo can be null,
 * so the activity checks orderInfo before reading its status.
 */
package com.nio.so.maintenance.data.detail;

import java.util.List;

/** A maintenance order as the detail screen shows it. */
public class ServiceDetail {
    private String serviceType;
    private String repairSubCode;
    private String orderInfoTitle;
    private boolean paymentEnabled;
    private boolean serviceCar;
    private boolean finished;
    private OrderInfo orderInfo;
    private OrderRepairInfo orderRepairInfo;
    private List<String> repairNotice;

    public String getServiceType() {
        return serviceType;
    }

    public String getRepairSubCode() {
        return repairSubCode;
    }

    public String getOrderInfoTitle() {
        return orderInfoTitle;
    }

    public boolean isPaymentEnabled() {
        return paymentEnabled;
    }

    public boolean isServiceCar() {
        return serviceCar;
    }

    public boolean isFinished() {
        return finished;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public OrderRepairInfo getOrderRepairInfo() {
        return orderRepairInfo;
    }

    public List<String> getRepairNotice() {
        return repairNotice;
    }

    /**
     * Order header fields. statusText becomes the status line on the detail screen, and a missing
     * OrderInfo leaves that line empty.
     */
    public static class OrderInfo {
        private String soOrderNo;
        private String orderType;
        private String cityName;
        private String statusText;

        public String getSoOrderNo() {
            return soOrderNo;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getCityName() {
            return cityName;
        }

        public String getStatusText() {
            return statusText;
        }
    }
}
