/*
 * Every parcel goes straight to InsuranceInfoModel's Parcel constructor, which does all the
 * reading; newArray gives a null-filled array of the requested size.
 */
package com.nio.vomorderuisdk.feature.order.details.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Lets Android rebuild InsuranceInfoModel from a Parcel and size typed arrays.
 */
final class InsuranceInfoModelCreator
  implements Parcelable.Creator<InsuranceInfoModel>
{
  public InsuranceInfoModel createFromParcel(Parcel parcel)
  {
    return new InsuranceInfoModel(parcel);
  }
  
  public InsuranceInfoModel[] newArray(int size)
  {
    return new InsuranceInfoModel[size];
  }
}
