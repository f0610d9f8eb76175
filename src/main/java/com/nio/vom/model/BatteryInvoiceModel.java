/*
 * Holds the invoice row of a battery bill as an AbsBaseModel of type TYPE_INVOICE. Its title and
 * right-hand text are set once in the constructor and are only read after that.
 */
package com.nio.vom.model;

import com.nio.vom.domian.model.AbsBaseModel;

/**
 * A paid battery bill's invoice row: its title and the action (fill in or view).
 */
public class BatteryInvoiceModel extends AbsBaseModel {
    private String title;
    /**
     * The text on the row's right side, holding the invoice action.
     */
    private String rightText;

    public BatteryInvoiceModel(String title, String rightText) {
        this.title = title;
        this.rightText = rightText;
    }

    @Override
    public int getType() {
        // Marks this model as the invoice row among AbsBaseModel types.
        return TYPE_INVOICE;
    }

    public String getTitle() {
        return title;
    }

    public String getRightText() {
        return rightText;
    }
}
