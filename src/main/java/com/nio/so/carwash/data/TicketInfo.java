/*
 * There are no setters or constructor, so risk stays false and the strings stay null unless set
 * reflectively when a response is parsed.
 */
package com.nio.so.carwash.data;

/** A wash ticket to pay by QR code, or a risk refusal with its text. */
public class TicketInfo {
    private boolean risk;
    private String riskText;
    private String ticketNo;
    private String qrCode;

    public boolean isRisk() { return risk; }
    public String getRiskText() { return riskText; }
    public String getTicketNo() { return ticketNo; }
    public String getQrCode() { return qrCode; }
}
