/*
 * Gson data for one prepaid pack offered in the service choice. When confirmService gets a
 * non-null pack, it calls with that pack instead of paying afterwards.
 */
package cn.com.evsano.okpower.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A prepaid service pack the owner holds: its code, name and the services left in it.
 */
public class ServicePackBean {
    @SerializedName("pack_code")
    private String packCode;
    @SerializedName("name")
    private String name;
    @SerializedName("remaining")
    private int remaining;

    public String getPackCode() {
        return packCode;
    }

    public String getName() {
        return name;
    }

    public int getRemaining() {
        return remaining;
    }
}
