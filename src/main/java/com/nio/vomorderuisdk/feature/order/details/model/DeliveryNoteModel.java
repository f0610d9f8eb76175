/*
 * Carries a delivery note entry's name, a display flag and a click listener for passing between
 * components as a Parcelable. Only the name and the flag go into the parcel, in that order; the
 * listener is never parcelled, so it is null on any copy rebuilt from a Parcel.
 */
package com.nio.vomorderuisdk.feature.order.details.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class DeliveryNoteModel
  implements Parcelable
{
  public static final Parcelable.Creator<DeliveryNoteModel> CREATOR = new DeliveryNoteModelCreator();
  private View.OnClickListener deliveryNoteOnClick;
  private boolean isDisplayDeliveryNote;
  private String name;
  
  public DeliveryNoteModel() {}
  
  /**
   * Must read fields in exactly the order writeToParcel writes them: name, then the flag as one
   * byte.
   */
  protected DeliveryNoteModel(Parcel parcel)
  {
    this.name = parcel.readString();
    boolean bool;
    if (parcel.readByte() != 0)
    {
      bool = true;
    }
    else
    {
      bool = false;
    }
    this.isDisplayDeliveryNote = bool;
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public View.OnClickListener getDeliveryNoteOnClick()
  {
    return this.deliveryNoteOnClick;
  }
  
  public String getName()
  {
    return this.name;
  }
  
  public boolean isDisplayDeliveryNote()
  {
    return this.isDisplayDeliveryNote;
  }
  
  public void setDeliveryNoteOnClick(View.OnClickListener deliveryNoteOnClick)
  {
    this.deliveryNoteOnClick = deliveryNoteOnClick;
  }
  
  public void setDisplayDeliveryNote(boolean isDisplayDeliveryNote)
  {
    this.isDisplayDeliveryNote = isDisplayDeliveryNote;
  }
  
  public void setName(String name)
  {
    this.name = name;
  }
  
  /**
   * The boolean is stored as a byte, 1 for true and 0 for false, since the reader treats any
   * non-zero byte as true.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(this.name);
    int value;
    if (this.isDisplayDeliveryNote) {
      value = 1;
    } else {
      value = 0;
    }
    parcel.writeByte((byte)value);
  }
}
