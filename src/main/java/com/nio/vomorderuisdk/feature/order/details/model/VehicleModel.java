/*
 * A plain holder for the car block of an order detail. AbsDetailState gets it per order status
 * from the order model factor, and the detail view reads it back. Every field is private with a
 * getter and a setter. Nothing checks or links the values, so a display flag can be true while the
 * text it guards is null. The two listeners carry the configuration and location clicks from
 * whoever builds the model to the view.
 */
package com.nio.vomorderuisdk.feature.order.details.model;

import android.view.View;

/**
 * The car section of an order detail: name, configuration, price, picture, VIN and delivery
 * centre, with what of it shows and the clicks on it.
 */
public class VehicleModel {
    private String name;
    private String descTitle;
    private String desc;
    private String priceTitle;
    private String price;
    private String image;
    private String vin;
    private String vinTitle;
    private boolean displayPrice;
    private boolean hasConfiguration;
    private boolean showConf;
    private boolean displayVin;
    private boolean displayLocation;
    /**
     * Starts true, while every other flag starts false, so the configuration text is on unless a
     * builder turns it off.
     */
    private boolean displayConfTxt = true;
    /**
     * Null until a builder sets it; a view that wires it to a click must allow for that.
     */
    private View.OnClickListener confOnClick;
    /**
     * Also null until set.
     */
    private View.OnClickListener gpsOnClick;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescTitle() { return descTitle; }
    public void setDescTitle(String descTitle) { this.descTitle = descTitle; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getPriceTitle() { return priceTitle; }
    public void setPriceTitle(String priceTitle) { this.priceTitle = priceTitle; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getVin() { return vin; }
    public void setVin(String vin) { this.vin = vin; }
    public String getVinTitle() { return vinTitle; }
    public void setVinTitle(String vinTitle) { this.vinTitle = vinTitle; }
    public boolean isDisplayPrice() { return displayPrice; }
    public void setDisplayPrice(boolean displayPrice) { this.displayPrice = displayPrice; }
    public boolean isHasConfiguration() { return hasConfiguration; }
    public void setHasConfiguration(boolean hasConfiguration) { this.hasConfiguration = hasConfiguration; }
    public boolean isShowConf() { return showConf; }
    public void setShowConf(boolean showConf) { this.showConf = showConf; }
    public boolean isDisplayVin() { return displayVin; }
    public void setDisplayVin(boolean displayVin) { this.displayVin = displayVin; }
    public boolean isDisplayLocation() { return displayLocation; }
    public void setDisplayLocation(boolean displayLocation) { this.displayLocation = displayLocation; }
    public boolean isDisplayConfTxt() { return displayConfTxt; }
    public void setDisplayConfTxt(boolean displayConfTxt) { this.displayConfTxt = displayConfTxt; }
    public View.OnClickListener getConfOnClick() { return confOnClick; }
    public void setConfOnClick(View.OnClickListener confOnClick) { this.confOnClick = confOnClick; }
    public View.OnClickListener getGpsOnClick() { return gpsOnClick; }
    public void setGpsOnClick(View.OnClickListener gpsOnClick) { this.gpsOnClick = gpsOnClick; }
}
