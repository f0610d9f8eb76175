/*
 * Holds seventeen independent boolean flags, each behind a plain getter and setter with no checks
 * and no links between them. Every flag starts false, as Java boolean fields do. A new Configure
 * therefore reports false for each flag until a setter, or a field-based mapper, changes it.
 */
package com.nio.vomconfuisdk.domain.bean;

public class Configure {
    private boolean battery;
    private boolean carImage;
    private boolean color;
    private boolean configureMap;
    private boolean dImage;
    private boolean featureIndex;
    private boolean featureKeys;
    private boolean interior;
    /**
     * interior2 is a separate flag from interior, so setting one leaves the other unchanged.
     */
    private boolean interior2;
    private boolean interiorImage;
    private boolean keys;
    private boolean option;
    private boolean powerCapacity;
    private boolean server;
    private boolean subdity;
    private boolean wheel;
    private boolean wheelImage;

    /**
     * Boolean getters use the is prefix, which JavaBeans tools treat as the read method of a
     * boolean property.
     */
    public boolean isBattery() {
        return this.battery;
    }

    public boolean isCarImage() {
        return this.carImage;
    }

    public boolean isColor() {
        return this.color;
    }

    public boolean isConfigureMap() {
        return this.configureMap;
    }

    public boolean isFeatureIndex() {
        return this.featureIndex;
    }

    public boolean isFeatureKeys() {
        return this.featureKeys;
    }

    public boolean isInterior() {
        return this.interior;
    }

    public boolean isInterior2() {
        return this.interior2;
    }

    public boolean isInteriorImage() {
        return this.interiorImage;
    }

    public boolean isKeys() {
        return this.keys;
    }

    public boolean isOption() {
        return this.option;
    }

    public boolean isPowerCapacity() {
        return this.powerCapacity;
    }

    public boolean isServer() {
        return this.server;
    }

    public boolean isSubdity() {
        return this.subdity;
    }

    public boolean isWheel() {
        return this.wheel;
    }

    public boolean isWheelImage() {
        return this.wheelImage;
    }

    /**
     * The accessor keeps the field's lowercase d right after "is", so JavaBeans introspection
     * derives the property name dImage. Renaming it to isDImage would change the derived name to
     * DImage.
     */
    public boolean isdImage() {
        return this.dImage;
    }

    public void setBattery(boolean battery) {
        this.battery = battery;
    }

    public void setCarImage(boolean carImage) {
        this.carImage = carImage;
    }

    public void setColor(boolean color) {
        this.color = color;
    }

    public void setConfigureMap(boolean configureMap) {
        this.configureMap = configureMap;
    }

    public void setFeatureIndex(boolean featureIndex) {
        this.featureIndex = featureIndex;
    }

    public void setFeatureKeys(boolean featureKeys) {
        this.featureKeys = featureKeys;
    }

    public void setInterior(boolean interior) {
        this.interior = interior;
    }

    public void setInterior2(boolean interior2) {
        this.interior2 = interior2;
    }

    public void setInteriorImage(boolean interiorImage) {
        this.interiorImage = interiorImage;
    }

    public void setKeys(boolean keys) {
        this.keys = keys;
    }

    public void setOption(boolean option) {
        this.option = option;
    }

    public void setPowerCapacity(boolean powerCapacity) {
        this.powerCapacity = powerCapacity;
    }

    public void setServer(boolean server) {
        this.server = server;
    }

    public void setSubdity(boolean subdity) {
        this.subdity = subdity;
    }

    public void setWheel(boolean wheel) {
        this.wheel = wheel;
    }

    public void setWheelImage(boolean wheelImage) {
        this.wheelImage = wheelImage;
    }

    /**
     * Pairs with isdImage under the same derived property name dImage. Rename both together, or
     * the property is no longer both readable and writable.
     */
    public void setdImage(boolean dImage) {
        this.dImage = dImage;
    }
}
