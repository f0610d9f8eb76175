/*
 * Holds one payment choice as Gson reads it, along with the agreement page that goes with it.
 */
package cn.com.evsano.okpower.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A way to pay for a call: a prepaid pack or a single service paid afterwards (one of the two).
 */
public class OkPowerSelectedPacketBean {
    @SerializedName("service_pack")
    private ServicePackBean servicePack;
    @SerializedName("single_service")
    private SingleService singleService;
    @SerializedName("agreement_url")
    private String agreementUrl;

    public ServicePackBean getServicePack() {
        return servicePack;
    }

    public SingleService getSingleService() {
        return singleService;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public String getName() {
        // The pack wins when both are set. When neither is set, the single service is null and
        // this throws NullPointerException, so one of the two must be present.
        return servicePack != null ? servicePack.getName() : singleService.getName();
    }
}
