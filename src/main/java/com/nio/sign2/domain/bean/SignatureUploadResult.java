/*
 * Has getters only. Nothing in this class sets the fields, so their values come from how the
 * server's answer is parsed.
 */
package com.nio.sign2.domain.bean;

/**
 * The back end's record of a submitted signature plan.
 */
public class SignatureUploadResult {
    private String orderId;
    private String signatureId;
    private String status;

    public String getOrderId() { return orderId; }
    public String getSignatureId() { return signatureId; }
    public String getStatus() { return status; }
}
