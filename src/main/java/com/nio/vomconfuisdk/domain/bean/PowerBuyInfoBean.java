/*
 * Carries four text fields (PowerDesc, PowerImg, PowerTitle and Type), each with a plain getter
 * and setter. All four start null, and nothing here checks or converts them.
 */
package com.nio.vomconfuisdk.domain.bean;

public class PowerBuyInfoBean {
    private String PowerDesc;
    private String PowerImg;
    private String PowerTitle;
    /**
     * Type is a free String, so any value passed to setType is kept exactly as given.
     */
    private String Type;

    public String getPowerDesc() {
        return this.PowerDesc;
    }

    public String getPowerImg() {
        return this.PowerImg;
    }

    public String getPowerTitle() {
        return this.PowerTitle;
    }

    public String getType() {
        return this.Type;
    }

    public void setPowerDesc(String str) {
        this.PowerDesc = str;
    }

    public void setPowerImg(String str) {
        this.PowerImg = str;
    }

    public void setPowerTitle(String str) {
        this.PowerTitle = str;
    }

    public void setType(String str) {
        this.Type = str;
    }
}
