/*
 * Gson fills the three strings from the snake_case JSON keys named in the SerializedName
 * annotations. There are no setters, so a key missing from the JSON leaves its getter returning
 * null.
 */
package com.nio.vomorderuisdk.feature.order.details.model.cardetail;

import com.google.gson.annotations.SerializedName;

/**
 * A contract of a car order: its number, name and state.
 */
public class ContractInfo {
    @SerializedName("contract_no")
    private String contractNo;
    @SerializedName("contract_name")
    private String contractName;
    @SerializedName("contract_status")
    private String contractStatus;

    public String getContractNo() {
        return contractNo;
    }

    public String getContractName() {
        return contractName;
    }

    public String getContractStatus() {
        return contractStatus;
    }
}
