/*
 * Holds an order's vehicle owner: either a person or a company registration, a delivery choice for
 * each kind of owner plus a general one, and a private invoice region made of province and city.
 * Every setter that builds a model copies the input through a builder and puts in empty strings
 * for missing values, so the stored objects are never the caller's instances. The region fields
 * link the setters: setInvoice or the RegistrationInfo overloads fill them, and the
 * OrderPerson/OrderCompany overloads read them, so the region must be set first. Equality and
 * parceling cover only part of the state.
 */
package com.nio.vomorderuisdk.feature.carowner.view

import android.os.Parcel
import android.os.Parcelable
import com.nio.core.utils.StrUtils
import com.nio.vomordersdk.model.DeliverInfo
import com.nio.vomordersdk.model.DeliveryCityInfo
import com.nio.vomordersdk.model.OrderCompany
import com.nio.vomordersdk.model.OrderPerson
import com.nio.vomordersdk.model.RegistrationCompanyInfo
import com.nio.vomordersdk.model.RegistrationPersonInfo
import com.nio.vomorderuisdk.domain.bean.DeliveryCenterBean

open class OwnerInfo : Parcelable, Cloneable {
    /**
     * The region fields below are a shared store, written by setInvoice and the RegistrationInfo
     * setters and read as fallbacks when registrations are built; they are never parceled or
     * compared.
     */
    private var cityId: String? = null
    private var cityName: String? = null
    var companyDeliverInfo: DeliverInfo? = null
        private set
    var deliverInfo: DeliverInfo? = null
        private set
    var orderType: String? = null
        private set
    var personDeliverInfo: DeliverInfo? = null
        private set
    private var provinceId: String? = null
    private var provinceName: String? = null
    var registrationCompany: RegistrationCompanyInfo? = null
        private set
    var registrationPerson: RegistrationPersonInfo? = null
        private set
    /**
     * In equals a value of 1 selects the person fields, and any other value selects the company
     * fields.
     */
    var registrationType: Int = 0
        private set


    /**
     * Starts as a person registration with blank name, card and address and the default
     * certificate type; the region stays null and no delivery info exists yet.
     */
    constructor() {
        registrationType = 1
        registrationPerson = RegistrationPersonInfo.Builder()
            .setName("")
            .setIdentityCardTypeName(CertificateType.TYPE_PERSON_ID.identityTypeName)
            .setIdentityCard("")
            .setAddress("")
            .build()

    }

    /**
     * super.clone() copies fields one by one, so the clone shares the same DeliverInfo and
     * registration objects as the original.
     */
    public override fun clone(): Any {
        return super.clone() as OwnerInfo
    }

    override fun describeContents(): Int = 0

    /**
     * Compares only the branch picked by registrationType; orderType, deliverInfo, addresses,
     * center names and the region are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null) {
            return false
        }
        // Exact class match: an instance of a subclass of this open class never equals a plain
        // OwnerInfo.
        if (javaClass != other.javaClass) {
            return false
        }
        val ownerInfo = other as OwnerInfo
        if (ownerInfo.registrationType != registrationType) {
            return false
        }
        // Safe calls let two absent objects match: if both registrationPerson values are null,
        // every compared field is null == null and passes.
        if (1 == ownerInfo.registrationType) {
            if (ownerInfo.registrationPerson?.name != registrationPerson?.name) {
                return false
            }
            // Example: other has "" and this has the personal ID type name, so the check passes;
            // with the sides swapped, this one has "" and the other has the ID name, so it returns
            // false.
            if (ownerInfo.registrationPerson?.identityCardTypeName != registrationPerson?.identityCardTypeName) {
                // An empty certificate type on the other side counts as the default personal ID type
                if (!(StrUtils.isEmpty(ownerInfo.registrationPerson?.identityCardTypeName) && registrationPerson?.identityCardTypeName == CertificateType.TYPE_PERSON_ID.identityTypeName)) {
                    return false
                }
            }
            if (ownerInfo.registrationPerson?.identityCard != registrationPerson?.identityCard) {
                return false
            }
            if (ownerInfo.personDeliverInfo?.provinceName != personDeliverInfo?.provinceName) {
                return false
            }
            if (ownerInfo.personDeliverInfo?.provinceId != personDeliverInfo?.provinceId) {
                return false
            }
            if (ownerInfo.personDeliverInfo?.cityName != personDeliverInfo?.cityName) {
                return false
            }
            if (ownerInfo.personDeliverInfo?.cityId != personDeliverInfo?.cityId) {
                return false
            }
            if (ownerInfo.personDeliverInfo?.deliverCenterId != personDeliverInfo?.deliverCenterId) {
                return false
            }
        } else {
            if (ownerInfo.registrationCompany?.companyName != registrationCompany?.companyName) {
                return false
            }
            if (ownerInfo.registrationCompany?.socialCreditId != registrationCompany?.socialCreditId) {
                return false
            }
            if (ownerInfo.companyDeliverInfo?.provinceName != companyDeliverInfo?.provinceName) {
                return false
            }
            if (ownerInfo.companyDeliverInfo?.provinceId != companyDeliverInfo?.provinceId) {
                return false
            }
            if (ownerInfo.companyDeliverInfo?.cityName != companyDeliverInfo?.cityName) {
                return false
            }
            if (ownerInfo.companyDeliverInfo?.cityId != companyDeliverInfo?.cityId) {
                return false
            }
            if (ownerInfo.companyDeliverInfo?.deliverCenterId != companyDeliverInfo?.deliverCenterId) {
                return false
            }
        }
        return true
    }

    /**
     * With a null argument this stores a DeliverInfo with all strings empty and extractType "1";
     * otherwise only the null fields fall back.
     */
    fun setCompanyDeliverInfo(companyDeliver: DeliverInfo?) {
        companyDeliverInfo = DeliverInfo.Builder()
            .setProvinceName(companyDeliver?.provinceName ?: "")
            .setProvinceId(companyDeliver?.provinceId ?: "")
            .setCityName(companyDeliver?.cityName ?: "")
            .setCityId(companyDeliver?.cityId ?: "")
            .setDeliverCenterId(companyDeliver?.deliverCenterId ?: "")
            .setDeliverCenterName(companyDeliver?.deliverCenterName ?: "")
            .setExtractType(companyDeliver?.extractType ?: "1")
            .setDeliverCenterCode(companyDeliver?.deliverCenterCode ?: "")
            .setDeliverCenterId(companyDeliver?.deliverCenterId ?: "")
            .build()
    }

    /**
     * Maps the bean's field names onto DeliverInfo (province to provinceName, name to
     * deliverCenterName, dcCode to code, id to deliverCenterId) and always sets extractType "1".
     */
    fun setCompanyDeliveryCenterInfo(deliveryCenterInfo: DeliveryCenterBean?) {
        companyDeliverInfo = DeliverInfo.Builder()
            .setProvinceName(deliveryCenterInfo?.province ?: "")
            .setProvinceId(deliveryCenterInfo?.provinceId ?: "")
            .setCityName(deliveryCenterInfo?.city ?: "")
            .setCityId(deliveryCenterInfo?.cityId ?: "")
            .setDeliverCenterName(deliveryCenterInfo?.name ?: "")
            .setDeliverCenterCode(deliveryCenterInfo?.dcCode ?: "")
            .setDeliverCenterId(deliveryCenterInfo?.id ?: "")
            .setExtractType("1")
            .build()
    }

    /**
     * Builds the general deliverInfo the same way as the company and person copies; equals never
     * reads this field.
     */
    fun setDeliverInfo(mDeliverInfo: DeliverInfo?) {
        deliverInfo = DeliverInfo.Builder()
            .setProvinceName(mDeliverInfo?.provinceName ?: "")
            .setProvinceId(mDeliverInfo?.provinceId ?: "")
            .setCityName(mDeliverInfo?.cityName ?: "")
            .setCityId(mDeliverInfo?.cityId ?: "")
            .setDeliverCenterId(mDeliverInfo?.deliverCenterId ?: "")
            .setDeliverCenterName(mDeliverInfo?.deliverCenterName ?: "")
            .setExtractType(mDeliverInfo?.extractType ?: "1")
            .setDeliverCenterCode(mDeliverInfo?.deliverCenterCode ?: "")
            .setDeliverCenterId(mDeliverInfo?.deliverCenterId ?: "")
            .build()
    }

    /**
     * Unlike the other delivery setters, this one sets neither extract type nor center code on the
     * builder, so they keep the builder's own values.
     */
    fun setDeliverInfo(mDeliveryCityInfo:DeliveryCityInfo?){

        deliverInfo = DeliverInfo.Builder()
            .setProvinceName(mDeliveryCityInfo?.provinceName ?: "")
            .setProvinceId(mDeliveryCityInfo?.provinceId ?: "")
            .setCityName(mDeliveryCityInfo?.cityName ?: "")
            .setCityId(mDeliveryCityInfo?.cityId ?: "")
            .setDeliverCenterId(mDeliveryCityInfo?.deliveryCenterId ?: "")
            .setDeliverCenterName(mDeliveryCityInfo?.deliveryCenterName ?: "")
            .build()
    }


    fun setDeliveryCenterInfo(deliveryCenterInfo: DeliveryCenterBean?) {
        deliverInfo = DeliverInfo.Builder()
            .setProvinceName(deliveryCenterInfo?.province ?: "")
            .setProvinceId(deliveryCenterInfo?.provinceId ?: "")
            .setCityName(deliveryCenterInfo?.city ?: "")
            .setCityId(deliveryCenterInfo?.cityId ?: "")
            .setDeliverCenterName(deliveryCenterInfo?.name ?: "")
            .setDeliverCenterCode(deliveryCenterInfo?.dcCode ?: "")
            .setDeliverCenterId(deliveryCenterInfo?.id ?: "")
            .setExtractType("1")
            .build()
    }

    /**
     * Only updates the stored region; a null argument clears all four fields. Existing
     * registration objects keep their old region until a registration setter runs again.
     */
    fun setInvoice(company: RegistrationCompanyInfo?) {
        provinceId = company?.provinceId
        provinceName = company?.provinceName
        cityId = company?.cityId
        cityName = company?.cityName
    }

    fun setInvoice(person: RegistrationPersonInfo?) {
        provinceId = person?.provinceId
        provinceName = person?.provinceName
        cityId = person?.cityId
        cityName = person?.cityName
    }

    fun setOrderType(type: String?) {
        orderType = type
    }

    fun setPersonDeliverInfo(personDeliver: DeliverInfo?) {
        personDeliverInfo = DeliverInfo.Builder()
            .setProvinceName(personDeliver?.provinceName ?: "")
            .setProvinceId(personDeliver?.provinceId ?: "")
            .setCityName(personDeliver?.cityName ?: "")
            .setCityId(personDeliver?.cityId ?: "")
            .setDeliverCenterId(personDeliver?.deliverCenterId ?: "")
            .setDeliverCenterName(personDeliver?.deliverCenterName ?: "")
            .setExtractType(personDeliver?.extractType ?: "1")
            .setDeliverCenterCode(personDeliver?.deliverCenterCode ?: "")
            .setDeliverCenterId(personDeliver?.deliverCenterId ?: "")
            .build()
    }

    fun setPersonDeliveryCenterInfo(deliveryCenterInfo: DeliveryCenterBean?) {
        personDeliverInfo = DeliverInfo.Builder()
            .setProvinceName(deliveryCenterInfo?.province ?: "")
            .setProvinceId(deliveryCenterInfo?.provinceId ?: "")
            .setCityName(deliveryCenterInfo?.city ?: "")
            .setCityId(deliveryCenterInfo?.cityId ?: "")
            .setDeliverCenterName(deliveryCenterInfo?.name ?: "")
            .setDeliverCenterCode(deliveryCenterInfo?.dcCode ?: "")
            .setDeliverCenterId(deliveryCenterInfo?.id ?: "")
            .setExtractType("1")
            .build()
    }

    /**
     * Clears the company registration; a company-type equals will then compare its fields as null.
     */
    fun setRegistrationCompany() {
        registrationCompany = null
    }

    /**
     * OrderCompany gives no region here, so province and city come entirely from the stored
     * fields. Example: setInvoice(person with cityId "c1") followed by this call gives the company
     * cityId "c1".
     */
    fun setRegistrationCompany(company: OrderCompany?) {
        registrationCompany = RegistrationCompanyInfo.Builder()
            .setCompanyName(company?.companyName ?: "")
            .setSocialCreditId(company?.socialCreditId ?: "")
            .setAddress(company?.address ?: "")
            .setProvinceId(provinceId)
            .setProvinceName(provinceName)
            .setCityId(cityId)
            .setCityName(cityName)
            .build()
    }

    /**
     * Each region field falls back on its own. Example: input provinceId "p" with cityId null and
     * stored cityId "c" gives the company provinceId "p" and cityId "c".
     */
    fun setRegistrationCompany(company: RegistrationCompanyInfo?) {
        registrationCompany = RegistrationCompanyInfo.Builder()
            .setCompanyName(company?.companyName ?: "")
            .setSocialCreditId(company?.socialCreditId ?: "")
            .setAddress(company?.address ?: "")
            .setProvinceId(company?.provinceId ?: provinceId)
            .setProvinceName(company?.provinceName ?: provinceName)
            .setCityId(company?.cityId ?: cityId)
            .setCityName(company?.cityName ?: cityName)
            .build()
        // Writes the merged region back, so the stored fields match the company and the next
        // OrderCompany or OrderPerson build uses them.
        provinceId = registrationCompany?.provinceId
        provinceName = registrationCompany?.provinceName
        cityId = registrationCompany?.cityId
        cityName = registrationCompany?.cityName
    }

    /**
     * Clears the person registration, including the default object made by the no-arg constructor.
     */
    fun setRegistrationPerson() {
        registrationPerson = null
    }

    /**
     * The person version of the OrderCompany build: the region is taken only from the stored
     * fields, and a missing card type becomes the personal ID type.
     */
    fun setRegistrationPerson(person: OrderPerson?) {
        registrationPerson = RegistrationPersonInfo.Builder()
            .setName(person?.name ?: "")
            .setIdentityCardTypeName(person?.identityCardTypeName ?: CertificateType.TYPE_PERSON_ID.identityTypeName)
            .setIdentityCard(person?.identityCard ?: "")
            .setAddress(person?.address ?: "")
            .setProvinceId(provinceId)
            .setProvinceName(provinceName)
            .setCityId(cityId)
            .setCityName(cityName)
            .build()
    }

    /**
     * Same field-by-field merge with the stored region as the company overload, followed by the
     * same write-back, so company and person setters feed one shared region.
     */
    fun setRegistrationPerson(company: RegistrationPersonInfo?) {
        registrationPerson = RegistrationPersonInfo.Builder()
            .setName(company?.name ?: "")
            .setIdentityCardTypeName(
                company?.identityCardTypeName ?: CertificateType.TYPE_PERSON_ID.identityTypeName
            )
            .setIdentityCard(company?.identityCard ?: "")
            .setAddress(company?.address ?: "")
            .setProvinceId(company?.provinceId ?: provinceId)
            .setProvinceName(company?.provinceName ?: provinceName)
            .setCityId(company?.cityId ?: cityId)
            .setCityName(company?.cityName ?: cityName)
            .build()
        provinceId = registrationPerson?.provinceId
        provinceName = registrationPerson?.provinceName
        cityId = registrationPerson?.cityId
        cityName = registrationPerson?.cityName
    }

    /**
     * Accepts any value without a check; equals treats everything except 1 as a company.
     */
    fun setRegistrationType(type: Int) {
        registrationType = type
    }

    /**
     * Writes only the type and the two registrations. Delivery info, orderType and the region do
     * not survive a round trip, and the write order must match the parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(registrationType)
        dest.writeParcelable(registrationCompany, flags)
        dest.writeParcelable(registrationPerson, flags)
    }

    /**
     * Reads in exactly the order writeToParcel writes; each nested object is loaded with its own
     * model class's class loader.
     */
    protected constructor(parcelIn: Parcel) {
        registrationType = parcelIn.readInt()
        registrationCompany = parcelIn.readParcelable(RegistrationCompanyInfo::class.java.classLoader)
        registrationPerson = parcelIn.readParcelable(RegistrationPersonInfo::class.java.classLoader)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OwnerInfo> = object : Parcelable.Creator<OwnerInfo> {
            override fun createFromParcel(source: Parcel): OwnerInfo = OwnerInfo(source)

            override fun newArray(size: Int): Array<OwnerInfo?> = arrayOfNulls(size)
        }
    }
}
