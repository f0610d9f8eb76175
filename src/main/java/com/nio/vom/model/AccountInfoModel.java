/*
 * Carries the data and callbacks of a bill's payer-account section as an AbsBaseModel whose type
 * is TYPE_ACCOUNT_INFO. Two flags say whether copying and editing are offered, and separate click
 * listeners cover copying the company name, the account and the bank name, plus editing. The rest
 * are the payer and receiving-account strings the section displays.
 */
package com.nio.vom.model;

import android.view.View;

import com.nio.vom.domian.model.AbsBaseModel;

/**
 * A bill's payer account section (a wire-transfer payment): the payer and the receiving
 * account, copyable and editable while the bill is not paid.
 */
public class AccountInfoModel extends AbsBaseModel {
    /**
     * Whether the section offers its copy actions.
     */
    private boolean copyEnabled;
    /**
     * Whether the edit action is offered; editListener is what it runs.
     */
    private boolean editEnabled;
    /**
     * Each copy listener comes with the model, so the code that builds the model decides what a
     * tap copies.
     */
    private View.OnClickListener copyCompanyNameListener;
    private View.OnClickListener copyAccountListener;
    private View.OnClickListener copyBankNameListener;
    /**
     * Payer's name.
     */
    private String payerName;
    /**
     * Payer's bank card.
     */
    private String bankCard;
    /**
     * Receiving company's name; copyCompanyNameListener goes with it.
     */
    private String companyName;
    /**
     * Receiving account number; copyAccountListener goes with it.
     */
    private String account;
    /**
     * Receiving bank's name; copyBankNameListener goes with it.
     */
    private String bankName;
    /**
     * Kept as a plain string; this class gives it no meaning.
     */
    private String signStatus;
    /**
     * Runs when the edit action is tapped.
     */
    private View.OnClickListener editListener;

    @Override
    public int getType() {
        // Identifies this model as the account-info section among AbsBaseModel types.
        return TYPE_ACCOUNT_INFO;
    }

    /**
     * Only reports the flag; this class does not hide the copy listeners when it is false.
     */
    public boolean isCopyEnabled() {
        return copyEnabled;
    }

    public void setCopyEnabled(boolean copyEnabled) {
        this.copyEnabled = copyEnabled;
    }

    /**
     * Only reports the flag; editListener stays set whatever this returns.
     */
    public boolean isEditEnabled() {
        return editEnabled;
    }

    public void setEditEnabled(boolean editEnabled) {
        this.editEnabled = editEnabled;
    }

    public View.OnClickListener getCopyCompanyNameListener() {
        return copyCompanyNameListener;
    }

    public void setCopyCompanyNameListener(View.OnClickListener copyCompanyNameListener) {
        this.copyCompanyNameListener = copyCompanyNameListener;
    }

    public View.OnClickListener getCopyAccountListener() {
        return copyAccountListener;
    }

    public void setCopyAccountListener(View.OnClickListener copyAccountListener) {
        this.copyAccountListener = copyAccountListener;
    }

    public View.OnClickListener getCopyBankNameListener() {
        return copyBankNameListener;
    }

    public void setCopyBankNameListener(View.OnClickListener copyBankNameListener) {
        this.copyBankNameListener = copyBankNameListener;
    }

    public String getPayerName() {
        return payerName;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public View.OnClickListener getEditListener() {
        return editListener;
    }

    public void setEditListener(View.OnClickListener editListener) {
        this.editListener = editListener;
    }
}
