/*
 * Holds one option as read from data, with getters only, except for select, which is the one value
 * callers can change after loading.
 */
package com.nio.vomconfsdk.model;

/**
 * One option of a car's configuration (a colour, wheel, interior, key or extra): its type and id,
 * what it shows and costs, and whether it is the car's current pick (flag 1, select) or comes with
 * the car and cannot be taken off (noCancle 1).
 */
public class OptionBean {
    private String id;
    private String type;
    private String majorId;
    private String name;
    private String url;
    private String price;
    /**
     * flag and noCancle are ints, so they default to 0 when absent from the data, which reads as
     * not picked and removable.
     */
    private int flag;
    private int noCancle;
    /**
     * select has the only setter, so it is the state a screen can toggle while the loaded fields
     * stay fixed.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getMajorId() {
        return majorId;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getPrice() {
        return price;
    }

    public int getFlag() {
        return flag;
    }

    public int getNoCancle() {
        return noCancle;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
