/*
 * Holds one selectable dialog entry: text (title, subTitle, tips), identifiers (id, key,
 * mappingCode), an integer itemType, and select and available flags, each with a plain getter and
 * setter. Because powerList holds entries of this same type, an entry can contain nested entries
 * and so form a tree.
 */
package com.nio.vomconfuisdk.feature.dialog.view.bean;

import java.util.List;

public class PowerAndCapacityItemBean {
  public String getId() {
    return id;
  }

  public int getItemType() {
    return itemType;
  }

  public String getKey() {
    return key;
  }

  public String getMappingCode() {
    return mappingCode;
  }

  public List<PowerAndCapacityItemBean> getPowerList() {
    return powerList;
  }

  public String getSubTitle() {
    return subTitle;
  }

  public String getTips() {
    return tips;
  }

  public String getTitle() {
    return title;
  }

  public boolean isAvailable() {
    return available;
  }

  public boolean isSelect() {
    return select;
  }

  public void setAvailable(boolean available) {
    this.available = available;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setItemType(int itemType) {
    this.itemType = itemType;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public void setMappingCode(String mappingCode) {
    this.mappingCode = mappingCode;
  }

  public void setPowerList(List<PowerAndCapacityItemBean> powerList) {
    this.powerList = powerList;
  }

  public void setSelect(boolean select) {
    this.select = select;
  }

  public void setSubTitle(String subTitle) {
    this.subTitle = subTitle;
  }

  public void setTips(String tips) {
    this.tips = tips;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  private String id;
  private String title;
  private String subTitle;
  private String tips;
  private boolean select;
  /**
   * Starts true, so a new entry counts as available until setAvailable(false) is called; select
   * starts false.
   */
  private boolean available = true;
  private int itemType;
  private String key;
  private String mappingCode;

  /**
   * Null until setPowerList is called; getPowerList returns the stored reference, so callers share
   * and can change that same list.
   */
  private List<PowerAndCapacityItemBean> powerList;

}
