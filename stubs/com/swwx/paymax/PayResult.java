// Stand-in for the Paymax pay SDK's result (the SDK is a payment service and is not rebuilt): a
// result code, the pay channel, the Android result code, a message and the paid amount.
package com.swwx.paymax;

public class PayResult {
    /** Paid. */
    public static final int CODE_SUCCESS = 2000;
    /** The channel is still working on it: not paid (yet). */
    public static final int CODE_PAYING = 3000;
    /** Failed. */
    public static final int CODE_FAIL = 4000;
    /** The channel gave no answer: the caller asks the order's state itself. */
    public static final int CODE_ERROR_NO_CALL_BACK = 4104;

    private final int code;
    private final int channel;
    private final int resultCode;
    private final String msg;
    private Double amount;

    private PayResult(int code, int channel, int resultCode, String msg) {
        this.code = code;
        this.channel = channel;
        this.resultCode = resultCode;
        this.msg = msg;
    }

    public static PayResult makeResult(int code, int channel, int resultCode, String msg) {
        return new PayResult(code, channel, resultCode, msg);
    }

    public int getCode() {
        return code;
    }

    public int getChannel() {
        return channel;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getMsg() {
        return msg;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}
