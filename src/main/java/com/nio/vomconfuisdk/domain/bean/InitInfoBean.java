/*
 * Holds one init answer as a flat set of typed fields with plain getters and setters; nothing is
 * validated or derived. Prices are held as Strings, so any parsing or formatting is left to
 * callers. The four fields typed Object accept any value and need a cast when read. Nested parts
 * are modelled by inner classes, and SelectionMapBean is the only one with members: two entries
 * named F00004 and F00005.
 */
package com.nio.vomconfuisdk.domain.bean;

public class InitInfoBean {
    /**
     * Field names start with a capital letter while accessor names follow bean style. Field-based
     * reflection sees BaseType, but JavaBeans introspection of getBaseType derives baseType.
     */
    private String BaseType;
    private Object ConfigureMap;
    private String DefaultPrice;
    private Object Finance;
    private ImageMapBean ImageMap;
    /**
     * MealId is a primitive int and PowerFlag a primitive boolean, so an unset value reads as 0 or
     * false, never null. A missing value cannot be told apart from a real 0 or false.
     */
    private int MealId;
    private String OtherPrice;
    private boolean PowerFlag;
    private PowerInfoBean PowerInfo;
    /**
     * Price, DefaultPrice, OtherPrice and VehiclePrice are four separate Strings; none of them is
     * computed from another.
     */
    private String Price;
    private ResourceMapBean ResourceMap;
    private SelectionMapBean SelectionMap;
    private SettingImgBean SettingImg;
    private Object Subsidy;
    private Object SubsidyAmount;
    private TypeVideoMapBean TypeVideoMap;
    private String VehiclePrice;

    /**
     * Both entries start null, and getF00004 and getF00005 return them as stored, so callers must
     * check for null before reading further.
     */
    public static class SelectionMapBean {
        private F00004Bean F00004;
        private F00005Bean F00005;

        public F00004Bean getF00004() {
            return this.F00004;
        }

        public F00005Bean getF00005() {
            return this.F00005;
        }

        public void setF00004(F00004Bean f00004Bean) {
            this.F00004 = f00004Bean;
        }

        public void setF00005(F00005Bean f00005Bean) {
            this.F00005 = f00005Bean;
        }
    }

    public String getBaseType() {
        return this.BaseType;
    }

    /**
     * Returns the raw Object that setConfigureMap stored; its runtime type depends entirely on
     * what was set.
     */
    public Object getConfigureMap() {
        return this.ConfigureMap;
    }

    public String getDefaultPrice() {
        return this.DefaultPrice;
    }

    public Object getFinance() {
        return this.Finance;
    }

    public ImageMapBean getImageMap() {
        return this.ImageMap;
    }

    public int getMealId() {
        return this.MealId;
    }

    public String getOtherPrice() {
        return this.OtherPrice;
    }

    public PowerInfoBean getPowerInfo() {
        return this.PowerInfo;
    }

    public String getPrice() {
        return this.Price;
    }

    public ResourceMapBean getResourceMap() {
        return this.ResourceMap;
    }

    public SelectionMapBean getSelectionMap() {
        return this.SelectionMap;
    }

    public SettingImgBean getSettingImg() {
        return this.SettingImg;
    }

    public Object getSubsidy() {
        return this.Subsidy;
    }

    public Object getSubsidyAmount() {
        return this.SubsidyAmount;
    }

    public TypeVideoMapBean getTypeVideoMap() {
        return this.TypeVideoMap;
    }

    public String getVehiclePrice() {
        return this.VehiclePrice;
    }

    /**
     * The boolean getter uses the is prefix, so the derived property name is powerFlag, not the
     * field's PowerFlag.
     */
    public boolean isPowerFlag() {
        return this.PowerFlag;
    }

    public void setBaseType(String str) {
        this.BaseType = str;
    }

    public void setConfigureMap(Object obj) {
        this.ConfigureMap = obj;
    }

    public void setDefaultPrice(String str) {
        this.DefaultPrice = str;
    }

    public void setFinance(Object obj) {
        this.Finance = obj;
    }

    public void setImageMap(ImageMapBean imageMapBean) {
        this.ImageMap = imageMapBean;
    }

    public void setMealId(int mealId) {
        this.MealId = mealId;
    }

    public void setOtherPrice(String str) {
        this.OtherPrice = str;
    }

    public void setPowerFlag(boolean powerFlag) {
        this.PowerFlag = powerFlag;
    }

    public void setPowerInfo(PowerInfoBean powerInfoBean) {
        this.PowerInfo = powerInfoBean;
    }

    public void setPrice(String str) {
        this.Price = str;
    }

    public void setResourceMap(ResourceMapBean resourceMapBean) {
        this.ResourceMap = resourceMapBean;
    }

    public void setSelectionMap(SelectionMapBean selectionMapBean) {
        this.SelectionMap = selectionMapBean;
    }

    public void setSettingImg(SettingImgBean settingImgBean) {
        this.SettingImg = settingImgBean;
    }

    public void setSubsidy(Object obj) {
        this.Subsidy = obj;
    }

    public void setSubsidyAmount(Object obj) {
        this.SubsidyAmount = obj;
    }

    public void setTypeVideoMap(TypeVideoMapBean typeVideoMapBean) {
        this.TypeVideoMap = typeVideoMapBean;
    }

    public void setVehiclePrice(String str) {
        this.VehiclePrice = str;
    }

    /** The nested parts of the init answer that the fields above name; no caller reads into them. */
    public static class ImageMapBean {
    }

    public static class PowerInfoBean {
    }

    public static class ResourceMapBean {
    }

    public static class SettingImgBean {
    }

    public static class TypeVideoMapBean {
    }

    public static class F00004Bean {
    }

    public static class F00005Bean {
    }
}
