/*
 * Plain holder pairing a section title with a MovePeInvoice payload; both fields stay null until
 * their setters are called.
 */
package com.nio.vomorderuisdk.feature.order.details.view.pe.move.bean;

public class InvoiceInfoBean {

  private MovePeInvoice data;
  private String title;

  public MovePeInvoice getData() {
    return data;
  }

  public String getTitle() {
    return title;
  }

  public void setData(MovePeInvoice data) {
    this.data = data;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
