/*
 * Public-field carrier for the owner JSON, used in both directions: read from the order service
 * and, in the owner screen's save, filled field by field and sent back.
 */
package com.nio.vomorderuisdk.domain.bean;

import com.google.gson.annotations.SerializedName;
import com.nio.vomordersdk.model.DeliverInfo;
import com.nio.vomordersdk.model.RegistrationCompanyInfo;
import com.nio.vomordersdk.model.RegistrationPersonInfo;

/**
 * An order's owner as the order service keeps it: person (type 1) or company (type 2), both
 * registrations and the delivery of each.
 */
public class OwnerInfoBean {
    @SerializedName("order_no")
    public String orderNo;
    /**
     * An int, so a missing key leaves 0, which is neither the person nor the company value.
     */
    @SerializedName("registration_type")
    public int registrationType;
    @SerializedName("registration_person")
    public RegistrationPersonInfo registrationPerson;
    @SerializedName("registration_company")
    public RegistrationCompanyInfo registrationCompany;
    @SerializedName("person_deliver_info")
    public DeliverInfo personDeliverInfo;
    @SerializedName("company_deliver_info")
    public DeliverInfo companyDeliverInfo;
}
