/*
 * Plain holder for a charging pile section: a title and the ItemPeCommon rows listed under it,
 * both null until their setters run.
 */
package com.nio.vomorderuisdk.feature.order.details.view.pe.move.bean;

import java.util.List;

public class ChargingPileInfoBean {

  private String title;
  private List<ItemPeCommon> detailsInfo;

  public List<ItemPeCommon> getDetailsInfo() {
    return detailsInfo;
  }

  public String getTitle() {
    return title;
  }

  public void setDetailsInfo(
      List<ItemPeCommon> detailsInfo) {
    this.detailsInfo = detailsInfo;
  }

  public void setTitle(String title) {
    this.title = title;
  }

}
