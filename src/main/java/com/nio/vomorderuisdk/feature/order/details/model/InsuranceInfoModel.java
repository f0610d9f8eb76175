/*
 * Carries an insurance entry's name, a display flag, a URL and a click listener as a Parcelable.
 * The parcel holds the name, the flag as one byte, then the URL. The listener is not written, so
 * an instance rebuilt from a Parcel has a null listener and must have it set again.
 */
package com.nio.vomorderuisdk.feature.order.details.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class InsuranceInfoModel
  implements Parcelable
{
  public static final Parcelable.Creator<InsuranceInfoModel> CREATOR = new InsuranceInfoModelCreator();
  private String insuranceName;
  private View.OnClickListener insuranceOnClick;
  private boolean isDisplayInsurance;
  private String url;
  
  public InsuranceInfoModel() {}
  
  /**
   * Reads in the same order writeToParcel writes: name, flag byte, then URL. A non-zero byte means
   * true.
   */
  protected InsuranceInfoModel(Parcel parcel)
  {
    this.insuranceName = parcel.readString();
    boolean bool;
    if (parcel.readByte() != 0)
    {
      bool = true;
    }
    else
    {
      bool = false;
    }
    this.isDisplayInsurance = bool;
    this.url = parcel.readString();
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public String getInsuranceName()
  {
    return this.insuranceName;
  }
  
  public View.OnClickListener getInsuranceOnClick()
  {
    return this.insuranceOnClick;
  }
  
  public String getUrl()
  {
    return this.url;
  }
  
  public boolean isDisplayInsurance()
  {
    return this.isDisplayInsurance;
  }
  
  public void setDisplayInsurance(boolean isDisplayInsurance)
  {
    this.isDisplayInsurance = isDisplayInsurance;
  }
  
  public void setInsuranceName(String insuranceName)
  {
    this.insuranceName = insuranceName;
  }
  
  public void setInsuranceOnClick(View.OnClickListener insuranceOnClick)
  {
    this.insuranceOnClick = insuranceOnClick;
  }
  
  public void setUrl(String url)
  {
    this.url = url;
  }
  
  /**
   * Changing this order or adding a field needs the same change in the Parcel constructor, or
   * restored values land in the wrong fields.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(this.insuranceName);
    int value;
    if (this.isDisplayInsurance) {
      value = 1;
    } else {
      value = 0;
    }
    parcel.writeByte((byte)value);
    parcel.writeString(this.url);
  }
}
