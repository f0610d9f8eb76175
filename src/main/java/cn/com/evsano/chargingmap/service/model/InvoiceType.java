/*
 * Names the two possible invoice holders; their declared order fixes each constant's ordinal.
 */
package cn.com.evsano.chargingmap.service.model;

/** Who an invoice is made out to: a person or a company. */
public enum InvoiceType {
    INDIVIDUAL,
    COMPANY
}
