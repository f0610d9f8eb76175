/*
 * Read-only holder for a wire-transfer page: a title, a description, rows of BankInfo and a list
 * of tip strings, each behind a getter with no logic.
 */
package com.nio.vom.domian.bean;

import java.util.List;

/**
 * The bank account a bill is paid into by wire transfer: a title, a description, the account rows
 * (each copyable or not) and the tips below them.
 */
public class WireTransferInfoBean {
    private String title;
    private String desc;
    private List<BankInfo> bankInfo;
    private List<String> tips;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public List<BankInfo> getBankInfo() {
        return bankInfo;
    }

    public List<String> getTips() {
        return tips;
    }

    public static class BankInfo {
        private String key;
        private String value;
        /**
         * A plain flag for each row, false unless set; nothing in this class acts on it.
         */
        private boolean isCloneable;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public boolean isCloneable() {
            return isCloneable;
        }
    }
}
