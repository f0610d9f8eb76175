/*
 * A mutable holder for the loan section. Each value is set through its own setter and read back
 * unchanged, with no checks or formatting here, so the code that builds it decides what each
 * string holds. Strings start as null, the two flags as false and financeStateIcon as 0.
 */
package com.nio.vomorderuisdk.feature.order.details.model;

import android.view.View;

import com.nio.vomordersdk.model.OrderDetailsInfo;

/**
 * The loan section of an order detail: the finance product, its state and the loan's amounts
 * (formatted; an empty one hides its row), with the loan info row and its click.
 */
public class FinanceModel {
    /**
     * Keeps the reference passed to the setter, not a copy of the order.
     */
    private OrderDetailsInfo orderDetailsInfo;
    /**
     * Independent of displayFinanceState: each flag is set on its own and neither one changes the
     * other.
     */
    private boolean displayFinance;
    private boolean displayFinanceState;
    private String financeState;
    /**
     * A plain int with no check here; 0 until setFinanceStateIcon is called.
     */
    private int financeStateIcon;
    private String productName;
    /**
     * The amount strings below are stored as given, so any formatting must happen before their
     * setters are called.
     */
    private String downPayment;
    private String loanMoney;
    private String monthPayment;
    private String deadline;
    private String lastPayment;
    /**
     * The charge row's label is carried together with its value rather than fixed, and is set
     * through setChargeTitle.
     */
    private String chargeTitle;
    private String charge;
    private String powerMonthPayment;
    private String loanInfo;
    /**
     * Holding the listener keeps everything it captures reachable for as long as this model is
     * reachable.
     */
    private View.OnClickListener loanInfoClick;

    public OrderDetailsInfo getOrderDetailsInfo() { return orderDetailsInfo; }
    public void setOrderDetailsInfo(OrderDetailsInfo orderDetailsInfo) { this.orderDetailsInfo = orderDetailsInfo; }
    public boolean isDisplayFinance() { return displayFinance; }
    public void setDisplayFinance(boolean displayFinance) { this.displayFinance = displayFinance; }
    public boolean isDisplayFinanceState() { return displayFinanceState; }
    public void setDisplayFinanceState(boolean displayFinanceState) { this.displayFinanceState = displayFinanceState; }
    public String getFinanceState() { return financeState; }
    public void setFinanceState(String financeState) { this.financeState = financeState; }
    public int getFinanceStateIcon() { return financeStateIcon; }
    public void setFinanceStateIcon(int financeStateIcon) { this.financeStateIcon = financeStateIcon; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getDownPayment() { return downPayment; }
    public void setDownPayment(String downPayment) { this.downPayment = downPayment; }
    public String getLoanMoney() { return loanMoney; }
    public void setLoanMoney(String loanMoney) { this.loanMoney = loanMoney; }
    public String getMonthPayment() { return monthPayment; }
    public void setMonthPayment(String monthPayment) { this.monthPayment = monthPayment; }
    public String getDeadline() { return deadline; }
    public void setDeadline(String deadline) { this.deadline = deadline; }
    public String getLastPayment() { return lastPayment; }
    public void setLastPayment(String lastPayment) { this.lastPayment = lastPayment; }
    public String getChargeTitle() { return chargeTitle; }
    public void setChargeTitle(String chargeTitle) { this.chargeTitle = chargeTitle; }
    public String getCharge() { return charge; }
    public void setCharge(String charge) { this.charge = charge; }
    public String getPowerMonthPayment() { return powerMonthPayment; }
    public void setPowerMonthPayment(String powerMonthPayment) { this.powerMonthPayment = powerMonthPayment; }
    public String getLoanInfo() { return loanInfo; }
    public void setLoanInfo(String loanInfo) { this.loanInfo = loanInfo; }
    public View.OnClickListener getLoanInfoClick() { return loanInfoClick; }
    public void setLoanInfoClick(View.OnClickListener loanInfoClick) { this.loanInfoClick = loanInfoClick; }
}
