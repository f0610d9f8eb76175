/*
 * Plain holder for a progress section: a name plus its ItemPeCommon rows, with getters returning
 * the stored references, which are null until set.
 */
package com.nio.vomorderuisdk.feature.order.details.view.pe.move.bean;

import java.util.List;

public class ProgressInfoBean {

  private String name;
  private List<ItemPeCommon> detailsInfo;


  public List<ItemPeCommon> getDetailsInfo() {
    return detailsInfo;
  }

  public String getName() {
    return name;
  }

  public void setDetailsInfo(
      List<ItemPeCommon> detailsInfo) {
    this.detailsInfo = detailsInfo;
  }

  public void setName(String name) {
    this.name = name;
  }

}
