/*
 * createFromParcel leaves all reading to DeliveryNoteModel's Parcel constructor; newArray returns
 * an array of nulls of the requested size.
 */
package com.nio.vomorderuisdk.feature.order.details.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Lets Android rebuild DeliveryNoteModel from a Parcel and size typed arrays.
 */
final class DeliveryNoteModelCreator
  implements Parcelable.Creator<DeliveryNoteModel>
{
  public DeliveryNoteModel createFromParcel(Parcel parcel)
  {
    return new DeliveryNoteModel(parcel);
  }
  
  public DeliveryNoteModel[] newArray(int size)
  {
    return new DeliveryNoteModel[size];
  }
}
