/*
 * Invoice data mapped by Gson from snake_case keys and passed between components as a Parcelable.
 * writeToParcel and the Parcel constructor move the five fields in one fixed order.
 */
package com.nio.vomorderuisdk.feature.order.details.view.pe.move.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The invoice of a charger-move order: its title (payer), tax number, amount, state and file.
 */
public class MovePeInvoice implements Parcelable {
    public static final Creator<MovePeInvoice> CREATOR = new MovePeInvoiceCreator();
    @SerializedName("invoice_title")
    private String invoiceTitle;
    @SerializedName("tax_no")
    private String taxNo;
    /**
     * Primitive, so a response without amount gives 0.0 rather than null.
     */
    private double amount;
    private String status;
    @SerializedName("file_url")
    private String fileUrl;

    public MovePeInvoice() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: title, tax number, amount, status, file
     * URL. A change to one order must be made to the other, or values land in the wrong fields.
     */
    MovePeInvoice(Parcel in) {
        invoiceTitle = in.readString();
        taxNo = in.readString();
        amount = in.readDouble();
        status = in.readString();
        fileUrl = in.readString();
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public double getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(invoiceTitle);
        dest.writeString(taxNo);
        dest.writeDouble(amount);
        dest.writeString(status);
        dest.writeString(fileUrl);
    }
}
