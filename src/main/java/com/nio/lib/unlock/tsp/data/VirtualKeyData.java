/*
 * Holds one issued virtual key in two parts: the access info that goes to the car gateway, and the
 * access key that signs it. VirtualKeyLogic stores the whole object as JSON on the phone. The long
 * key carries only the access info's JSON, so the access key never enters that data.
 */
package com.nio.lib.unlock.tsp.data;

/**
 * A virtual key as the key service issues it: what it opens and when (access info) and the secret
 * the car gateway checks it with (access key).
 */
public class VirtualKeyData {

    /** The key's public part, sent to the gateway. */
    public static class AccessInfo {
        /**
         * Gson writes these fields under their own names, so renaming one changes both the JSON
         * stored on the phone and the JSON sent in the long key.
         */
        private String keyId;
        private String vehicleId;
        private String vin;
        /** Valid from and to, epoch seconds. */
        private long validFrom;
        private long validTo;
        /** The key service's certificate of the key, sent with the long key. */
        private String certificate;

        public AccessInfo(String keyId, String vehicleId, String vin, long validFrom, long validTo, String certificate) {
            this.keyId = keyId;
            this.vehicleId = vehicleId;
            this.vin = vin;
            this.validFrom = validFrom;
            this.validTo = validTo;
            this.certificate = certificate;
        }

        public String getKeyId() {
            return keyId;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public String getVin() {
            return vin;
        }

        public long getValidFrom() {
            return validFrom;
        }

        public long getValidTo() {
            return validTo;
        }

        public String getCertificate() {
            return certificate;
        }
    }

    private AccessInfo accessInfo;
    /**
     * The HMAC key material; VirtualKeyLogic.mac signs with its UTF-8 bytes.
     */
    private String accessKey;

    public VirtualKeyData(AccessInfo accessInfo, String accessKey) {
        this.accessInfo = accessInfo;
        this.accessKey = accessKey;
    }

    public AccessInfo getAccessInfo() {
        return accessInfo;
    }

    public String getAccessKey() {
        return accessKey;
    }
}
