/*
 * Read-only record of one configured option with getters only. Every value, the price included, is
 * kept as text, so callers format or compare it themselves.
 */
package com.nio.vomuicore.domain.bean;

/** One pick of a car's configuration: the option (type and id) with its name, price and notes. */
public class ConfigureBean {
    private String id;
    private String type;
    private String name;
    private String price;
    private String url;
    /**
     * The field and its getter share this spelling, so callers must use getAvaiableTime.
     */
    private String avaiableTime;
    private String frontRemark;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getUrl() {
        return url;
    }

    public String getAvaiableTime() {
        return avaiableTime;
    }

    public String getFrontRemark() {
        return frontRemark;
    }
}
