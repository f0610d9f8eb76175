/*
 * Holds an estimate reply as Gson reads it. The service list starts empty, so a reply without
 * service_items gives an empty list, though an explicit null still sets it to null.
 */
package cn.com.evsano.okpower.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The estimate for a place and time: the services that can be called, and an instruction.
 */
public class OkServiceOption {
    @SerializedName("instruction")
    private Instruction instruction;
    @SerializedName("service_items")
    private List<OkServiceItem> serviceItems = new ArrayList<>();

    public Instruction getInstruction() {
        return instruction;
    }

    public List<OkServiceItem> getServiceItems() {
        return serviceItems;
    }
}
