/*
 * Describes one charging record for display: date, location, unit, utility, label texts, a link, a
 * tip and a list of ListItem entries, plus the two flags methodDisplay and utilityDisplay. All
 * fields are set and read directly with no validation. The list setters keep the caller's list
 * instead of copying it.
 */
package com.nio.vom.domian.bean;

import java.util.List;

public class ElectricityDetailBean {
    private String chargingDate;
    private String chargingLocation;
    /**
     * Marked deprecated together with its getter and setter, so any caller still using this text
     * gets deprecation warnings.
     */
    @Deprecated
    private String chargingMethodText;
    private String chargingUnit;
    private String chargingUtility;
    private List<String> labelText;
    private String link;
    private List<ListItem> list;
    /**
     * Defaults to false, like utilityDisplay; both flags stay false unless their setters are
     * called.
     */
    private boolean methodDisplay;
    private String tip;
    private boolean utilityDisplay;

    public String getChargingDate() {
        return this.chargingDate;
    }

    public String getChargingLocation() {
        return this.chargingLocation;
    }

    @Deprecated
    public String getChargingMethodText() {
        return this.chargingMethodText;
    }

    public String getChargingUnit() {
        return this.chargingUnit;
    }

    public String getChargingUtility() {
        return this.chargingUtility;
    }

    public List<String> getLabelText() {
        return this.labelText;
    }

    public String getLink() {
        return this.link;
    }

    public List<ListItem> getList() {
        return this.list;
    }

    public String getTip() {
        return this.tip;
    }

    public boolean isMethodDisplay() {
        return this.methodDisplay;
    }

    public boolean isUtilityDisplay() {
        return this.utilityDisplay;
    }

    public void setChargingDate(String chargingDate) {
        this.chargingDate = chargingDate;
    }

    public void setChargingLocation(String chargingLocation) {
        this.chargingLocation = chargingLocation;
    }

    @Deprecated
    public void setChargingMethodText(String chargingMethodText) {
        this.chargingMethodText = chargingMethodText;
    }

    public void setChargingUnit(String chargingUnit) {
        this.chargingUnit = chargingUnit;
    }

    public void setChargingUtility(String chargingUtility) {
        this.chargingUtility = chargingUtility;
    }

    /**
     * Stores the given list reference, so later changes to that list show through getLabelText.
     */
    public void setLabelText(List<String> list) {
        this.labelText = list;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Same as setLabelText: the ListItem list is stored by reference, and null is accepted.
     */
    public void setList(List<ListItem> list) {
        this.list = list;
    }

    public void setMethodDisplay(boolean methodDisplay) {
        this.methodDisplay = methodDisplay;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setUtilityDisplay(boolean utilityDisplay) {
        this.utilityDisplay = utilityDisplay;
    }
}
