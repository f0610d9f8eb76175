/*
 * A bill id and its list of period details, exposed through getters only. Either may be null;
 * AggregateBillPeriodActivity skips a null list.
 */
package com.nio.vom.feature.bill.battery.period;

import com.nio.vom.domian.bean.BatteryAggrPeriodDetailBean;

import java.util.List;

/**
 * The periods one aggregated bill covers, each with its month and payment status.
 */
public class BillPeriod {
    private String billId;
    private List<BatteryAggrPeriodDetailBean> periods;

    public String getBillId() {
        return billId;
    }

    public List<BatteryAggrPeriodDetailBean> getPeriods() {
        return periods;
    }
}
