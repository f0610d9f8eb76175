/*
 * createFromParcel leaves all reading to TestDriveModel's Parcel constructor; newArray returns an
 * array of nulls of the requested size.
 */
package com.nio.vomorderuisdk.feature.order.details.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Lets Android rebuild TestDriveModel from a Parcel and size typed arrays.
 */
final class TestDriveModelCreator
  implements Parcelable.Creator<TestDriveModel>
{
  public TestDriveModel createFromParcel(Parcel parcel)
  {
    return new TestDriveModel(parcel);
  }
  
  public TestDriveModel[] newArray(int size)
  {
    return new TestDriveModel[size];
  }
}
