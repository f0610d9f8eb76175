/*
 * Holds the content of a test drive card: target URL, image, a list of links, title, description,
 * tips and button label. It travels as a Parcelable. The text fields start as empty strings, while
 * image and links start as null. getLink picks one of exactly two links based on a model string.
 */
package com.nio.vomorderuisdk.feature.order.details.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TestDriveModel
  extends BaseModel
  implements Parcelable
{
  public static final Parcelable.Creator<TestDriveModel> CREATOR = new TestDriveModelCreator();
  private String buttonName;
  private String desc;
  private String image;
  private List<String> links;
  private String targetUrl;
  private String tips;
  private String tittle;
  
  public TestDriveModel()
  {
    this.targetUrl = "";
    this.tittle = "";
    this.desc = "";
    this.tips = "";
    this.buttonName = "";
  }
  
  /**
   * The defaults are set first, then every field is overwritten from the parcel in the order
   * writeToParcel uses. A null string written to the parcel therefore comes back as null, not as
   * the empty default.
   */
  protected TestDriveModel(Parcel parcel)
  {
    this.targetUrl = "";
    this.tittle = "";
    this.desc = "";
    this.tips = "";
    this.buttonName = "";
    this.targetUrl = parcel.readString();
    this.image = parcel.readString();
    this.links = parcel.createStringArrayList();
    this.tittle = parcel.readString();
    this.desc = parcel.readString();
    this.tips = parcel.readString();
    this.buttonName = parcel.readString();
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public String getButtonName()
  {
    return this.buttonName;
  }
  
  public String getDesc()
  {
    return this.desc;
  }
  
  public String getImage()
  {
    return this.image;
  }
  
  public String getLink(String model)
  {
    // The first link belongs to ES8 models, the second to all others
    if ((this.links != null) && (this.links.size() == 2) && (model != null))
    {
      // Example: with links ["a", "b"], model "ES8 Pro" gives "a" and "ES6" gives "b". With one or
      // three links, or a null model, the result is null.
      if (model.contains("ES8")) {
        return this.links.get(0);
      }
      return this.links.get(1);
    }
    return null;
  }
  
  public String getTargetUrl()
  {
    return this.targetUrl;
  }
  
  public String getTips()
  {
    return this.tips;
  }
  
  public String getTittle()
  {
    return this.tittle;
  }
  
  public void setButtonName(String buttonName)
  {
    this.buttonName = buttonName;
  }
  
  public void setDesc(String desc)
  {
    this.desc = desc;
  }
  
  public void setImage(String image)
  {
    this.image = image;
  }
  
  public void setLinks(List<String> links)
  {
    this.links = links;
  }
  
  public void setTargetUrl(String targetUrl)
  {
    this.targetUrl = targetUrl;
  }
  
  public void setTips(String tips)
  {
    this.tips = tips;
  }
  
  public void setTittle(String tittle)
  {
    this.tittle = tittle;
  }
  
  /**
   * Order is targetUrl, image, links, tittle, desc, tips, buttonName, and it must match the Parcel
   * constructor.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(this.targetUrl);
    parcel.writeString(this.image);
    parcel.writeStringList(this.links);
    parcel.writeString(this.tittle);
    parcel.writeString(this.desc);
    parcel.writeString(this.tips);
    parcel.writeString(this.buttonName);
  }
}
