/*
 * Plain holder for one center's name, business time, image, details link and location. Each value
 * is read and written through getters and setters with no checks or defaults, so unset fields stay
 * null.
 */
package com.nio.vomorderuisdk.domain.bean.lovecar;

public class Center {

    private String businessTime;
    private String detailsLink;
    private String image;
    /**
     * Stored by reference, because setLocation does not copy the bean, so later changes to the
     * passed NioCenterLocationBean show through getLocation.
     */
    private NioCenterLocationBean location;
    private String name;

    public String getBusinessTime() {
        return businessTime;
    }

    public String getDetailsLink() {
        return detailsLink;
    }

    public String getImage() {
        return image;
    }

    public NioCenterLocationBean getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public void setBusinessTime(String businessTime) {
        this.businessTime = businessTime;
    }

    public void setDetailsLink(String detailsLink) {
        this.detailsLink = detailsLink;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLocation(NioCenterLocationBean location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }
}
