/*
 * Rebuilds TitleModel objects from a Parcel through the TitleModel(Parcel) constructor, and makes
 * empty TitleModel arrays of the asked size.
 */
package com.nio.vomorderuisdk.feature.order.details.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Lets Android rebuild TitleModel from a Parcel and size typed arrays.
 */
final class TitleModelCreator
  implements Parcelable.Creator<TitleModel>
{
  public TitleModel createFromParcel(Parcel parcel)
  {
    return new TitleModel(parcel);
  }
  
  public TitleModel[] newArray(int size)
  {
    return new TitleModel[size];
  }
}
