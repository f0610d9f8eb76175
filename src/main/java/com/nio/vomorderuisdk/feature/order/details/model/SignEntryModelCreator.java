/*
 * Rebuilds SignEntryModel objects from a Parcel through its Parcel constructor, and makes empty
 * arrays of the requested size.
 */
package com.nio.vomorderuisdk.feature.order.details.model;

import android.os.Parcel;
import android.os.Parcelable;

final class SignEntryModelCreator
  implements Parcelable.Creator<SignEntryModel>
{
  public SignEntryModel createFromParcel(Parcel parcel)
  {
    return new SignEntryModel(parcel);
  }
  
  public SignEntryModel[] newArray(int size)
  {
    return new SignEntryModel[size];
  }
}
