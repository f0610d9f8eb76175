/*
 * Parcelable Creator for MovePeInvoice: it rebuilds one instance through the Parcel constructor
 * and allocates arrays of the requested size, whose slots start out null.
 */
package com.nio.vomorderuisdk.feature.order.details.view.pe.move.bean;

import android.os.Parcel;
import android.os.Parcelable.Creator;

final class MovePeInvoiceCreator implements Creator<MovePeInvoice> {
  @Override
  public MovePeInvoice createFromParcel(Parcel in) {
    return new MovePeInvoice(in);
  }

  @Override
  public MovePeInvoice[] newArray(int size) {
    return new MovePeInvoice[size];
  }
}
