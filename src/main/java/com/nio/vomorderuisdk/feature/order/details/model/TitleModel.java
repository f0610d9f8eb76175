/*
 * Describes a page title: title text, an optional subtitle and whether a share action is shown.
 * New instances show share, have an empty title and hide the subtitle; subTitle starts as null.
 * Parcelling writes the share flag, title, subtitle flag and subtitle in that order, with each
 * boolean as one byte.
 */
package com.nio.vomorderuisdk.feature.order.details.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TitleModel
  implements Parcelable
{
  public static final Parcelable.Creator<TitleModel> CREATOR = new TitleModelCreator();
  private boolean displaySubTitle;
  private boolean isDisplayShare;
  private String subTitle;
  private String title;
  
  public TitleModel()
  {
    this.isDisplayShare = true;
    this.title = "";
    this.displaySubTitle = false;
  }
  
  /**
   * Defaults are applied and then replaced by parcel values, so the result depends only on what
   * was written. The local bool is reused for both flags, read in write order.
   */
  protected TitleModel(Parcel parcel)
  {
    this.isDisplayShare = true;
    this.title = "";
    this.displaySubTitle = false;
    boolean bool;
    if (parcel.readByte() != 0) {
      bool = true;
    } else {
      bool = false;
    }
    this.isDisplayShare = bool;
    this.title = parcel.readString();
    if (parcel.readByte() != 0) {
      bool = true;
    } else {
      bool = false;
    }
    this.displaySubTitle = bool;
    this.subTitle = parcel.readString();
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public String getSubTitle()
  {
    return this.subTitle;
  }
  
  public String getTitle()
  {
    return this.title;
  }
  
  public boolean isDisplayShare()
  {
    return this.isDisplayShare;
  }
  
  public boolean isDisplaySubTitle()
  {
    return this.displaySubTitle;
  }
  
  public void setDisplayShare(boolean isDisplayShare)
  {
    this.isDisplayShare = isDisplayShare;
  }
  
  public void setDisplaySubTitle(boolean displaySubTitle)
  {
    this.displaySubTitle = displaySubTitle;
  }
  
  public void setSubTitle(String subTitle)
  {
    this.subTitle = subTitle;
  }
  
  public void setTitle(String title)
  {
    this.title = title;
  }
  
  /**
   * value is reused for both flags; the two bytes must keep their places around the title, or the
   * reader mixes up share and subtitle.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    int value;
    if (this.isDisplayShare) {
      value = 1;
    } else {
      value = 0;
    }
    parcel.writeByte((byte)value);
    parcel.writeString(this.title);
    if (this.displaySubTitle) {
      value = 1;
    } else {
      value = 0;
    }
    parcel.writeByte((byte)value);
    parcel.writeString(this.subTitle);
  }
}
