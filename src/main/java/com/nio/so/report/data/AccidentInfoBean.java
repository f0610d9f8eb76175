/*
 * Plain data holder for one named, keyed accident question and its list of options, plus which
 * option is currently selected.
 */
package com.nio.so.report.data;

import java.util.List;

public class AccidentInfoBean {
  private String key;
  private String name;
  private List<OptionsBean> options;
  /**
   * Starts at -1, which is not a valid index into options, so no option is held as selected until
   * setSelectedPosition is called.
   */
  private int selectedPosition = -1;

  public String getKey() {
    return this.key;
  }

  public String getName() {
    return this.name;
  }

  public List<OptionsBean> getOptions() {
    return this.options;
  }

  public int getSelectedPosition() {
    return this.selectedPosition;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOptions(List<OptionsBean> options) {
    this.options = options;
  }

  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
  }
}
