/*
 * Rebuilds MemoryNumModel objects from a Parcel through its Parcel constructor, and makes empty
 * arrays of the requested size.
 */
package com.nio.vomorderuisdk.feature.order.details.model;

import android.os.Parcel;
import android.os.Parcelable;

final class MemoryNumModelCreator
  implements Parcelable.Creator<MemoryNumModel>
{
  public MemoryNumModel createFromParcel(Parcel parcel)
  {
    return new MemoryNumModel(parcel);
  }
  
  public MemoryNumModel[] newArray(int size)
  {
    return new MemoryNumModel[size];
  }
}
