/*
 * Maps each supported identity document to three strings: a code, a short name and a longer
 * display text, with static lookups that convert between them. Each lookup scans values() in
 * declaration order and returns the first match, or null when nothing matches, including a null
 * argument, because equals is called on the stored field rather than on the argument. The setters
 * change the shared enum constants themselves, so any change is seen by every later lookup.
 */
package com.nio.vomorderuisdk.feature.carowner.view;

public enum CertificateType {
    TYPE_PERSON_ID("mainland_social_id", "身份证", "居民身份证"), TYPE_PERSON_PASSPORT("passport", "护照", "护照"), TYPE_PERSON_OFFICIAL("military_id", "军官证",
            "军官证"), TYPE_PERSON_Taiwan("mtp", "台胞证", "台胞证"), TYPE_PERSON_HKID("hongkong_social_id", "香港身份证",
                                                                       "香港身份证"), TYPE_PERSON_BIR("macau_social_id", "澳门身份证", "澳门居民身份证");


    /**
     * Code form of the type, for example passport for TYPE_PERSON_PASSPORT; the lookups return it
     * when converting from either of the two names.
     */
    private String identityType;
    private String identityTypeName;
    private String displayName;

    CertificateType(String identityType, String identityTypeName, String displayName) {
        this.identityType = identityType;
        this.identityTypeName = identityTypeName;
        this.displayName = displayName;
    }

    /**
     * 根据identityTypeName 获取证件类型的展示文案
     */
    public static String getDisplayNameByIdentityTypeName(String identiTypeName) {
        for (CertificateType certificateType : CertificateType.values()) {
            if (certificateType.getIdentityTypeName().equals(identiTypeName)) {
                return certificateType.displayName;
            }
        }
        return null;
    }

    /**
     * 根据展示文案 获取到identityType
     */
    public static String getIdentityTypeByDisplayName(String displayName) {
        // Example: the display text 澳门居民身份证 matches TYPE_PERSON_BIR and returns macau_social_id,
        // while the short name 澳门身份证 matches no display text here and returns null.
        for (CertificateType certificateType : CertificateType.values()) {
            if (certificateType.getDisplayName().equals(displayName)) {
                return certificateType.identityType;
            }
        }
        return null;
    }

    /**
     * 根据identityTypeName 获取到 identityType
     */
    public static String getIdentityTypeByIdentityTypeName(String identityTypeName) {
        for (CertificateType certificateType : CertificateType.values()) {
            if (certificateType.getIdentityTypeName().equals(identityTypeName)) {
                return certificateType.identityType;
            }
        }
        return null;
    }

    /**
     * 根据展示文案 获取到 identityTypeName
     */
    public static String getIdentityTypeNameByDisplayName(String displayName) {
        for (CertificateType certificateType : CertificateType.values()) {
            if (certificateType.getDisplayName().equals(displayName)) {
                return certificateType.getIdentityTypeName();
            }
        }
        return null;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getIdentityType() {
        return identityType;
    }

    public String getIdentityTypeName() {
        return identityTypeName;
    }

    /**
     * Mutates the constant itself; for example, renaming a display text makes
     * getIdentityTypeByDisplayName stop matching the old text everywhere.
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public void setIdentityTypeName(String identityTypeName) {
        this.identityTypeName = identityTypeName;
    }
}
