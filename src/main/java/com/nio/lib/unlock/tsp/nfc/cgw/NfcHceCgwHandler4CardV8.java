/*
 * Answers the NFC card-emulation exchange with a vehicle gateway. Each command APDU becomes a
 * response APDU, and failures and successes are reported through VirtualKeyLogic.
 * processCommandApdu dispatches on the first five bytes. A key-id request stores the vehicle id
 * and gateway version and returns the matching key id. A challenge request stores the challenge,
 * gateway time and mixed hash, then checks that hash against one computed from the stored access
 * key. Any other command is a read, and what it returns depends on commandStatus: requestShort and
 * requestLong set it to 1 or 2 beforehand, and the handler sets it to 3 while a long payload is
 * sent in chunks. Fields written by earlier commands feed later ones, so the key-id and challenge
 * commands must come before the read.
 */
package com.nio.lib.unlock.tsp.nfc.cgw;

import android.os.Bundle;
import android.text.TextUtils;

import com.nio.lib.unlock.tsp.VirtualKeyLogic;
import com.nio.lib.unlock.tsp.data.VirtualKeyData;
import com.nio.lib.unlock.tsp.data.VirtualKeyGenerateData;
import com.nio.lib.unlock.tsp.data.VirtualKeySearch;
import com.nio.lib.unlock.tsp.nfc.INfcHceHandler;
import com.nio.lib.unlock.tsp.nfc.NfcConstant;

import java.util.Arrays;

public class NfcHceCgwHandler4CardV8
    implements INfcHceHandler
{
    /**
     * Hex form of the 128 challenge bytes from the challenge command; hashed into the mixed-hash
     * check and passed back as bytes to long key generation.
     */
    private String cgwChallenge;
    /**
     * Hex form of the single version byte from the key-id command, e.g. "08"; also added to
     * diagnostic extras when non-empty.
     */
    private String cgwVersion;
    /**
     * Read-state machine: 0 idle, 1 short key requested, 2 long key requested, 3 more long-key
     * chunks pending; most error paths reset it to 0.
     */
    private int commandStatus = 0;
    /**
     * Raw six time bytes from the challenge command, kept so later reads can pass the parsed
     * gateway time to key generation.
     */
    private byte[] currentCgwTimeBytes;
    /**
     * Long-key bytes not yet sent; each chunked read trims the first 1022 bytes off until the rest
     * fits in one response.
     */
    private byte[] dataLong;
    /**
     * Source tag passed with every failure and success notification; onDeactivated sets it to 0.
     */
    private int dataSource;
    /**
     * Hex form of the 32-byte hash from the challenge command, compared case-insensitively with
     * the locally computed SHA-256.
     */
    private String mixedHash;
    /**
     * Hex form of bytes 5 to 20 of the key-id command, i.e. 32 hex characters; reused by every
     * later command of the exchange.
     */
    private String vehicleId;

    public NfcHceCgwHandler4CardV8(int dataSource1)
    {
        dataSource = dataSource1;
    }

    /**
     * Builds the diagnostic extras attached to failure notifications; optional entries are added
     * only when the key-id command has already filled them, so early failures carry fewer fields.
     */
    @Override
    public NfcConstant.ExtraBuilder getExtraBuilder() {
        NfcConstant.ExtraBuilder extraBuilder = new NfcConstant.ExtraBuilder()
                .add("Handler", "NfcHceCgwHandler4CardV8")
                .add("CommandStatus", commandStatus)
                .add("DataSource", dataSource)
                .add("KeyIdToVid", VirtualKeyLogic.get().getAllKeyIdToVehicleId())
                .add("DataLong.Length", dataLong == null ? 0 : dataLong.length);
        if (!TextUtils.isEmpty(vehicleId)) {
            extraBuilder.add("VehicleId", vehicleId);
        }
        if (!TextUtils.isEmpty(cgwVersion)) {
            extraBuilder.add("CgwVersion", cgwVersion);
        }
        return extraBuilder;
    }

    @Override
    public int getSource() {
        return dataSource;
    }

    @Override
    public void initCommandStatus() {
        commandStatus = 0;
    }

    @Override
    public void onDeactivated(int reason) {
        VirtualKeyLogic.get().addVirtualKeyLog(
                "NfcHceService", "###### cgw-v8-card onDeactivated reason" + reason);
        commandStatus = 0;
        dataLong = null;
        dataSource = 0;
    }

    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        VirtualKeyLogic.get().addVirtualKeyLog(
                "NfcHceService",
                "###### 6 cgw-v8-card status  = " + commandStatus + ", CommandApdu = " +
                        NfcConstant.ByteArrayToHexString(commandApdu));

        byte[] result = null;
        // Seconds since the epoch, the same unit as the gateway time parsed below, so the two can
        // be compared directly.
        long currentTime = System.currentTimeMillis() / 1000;

        // Arrays.copyOfRange pads with zeros when the APDU is shorter than five bytes, so a short
        // command falls through to the read branch instead of throwing here.
        if (Arrays.equals(NfcConstant.HEAD_GET_KEY_ID, Arrays.copyOfRange(commandApdu, 0, 5))) {
            // Bytes 5 to 20 hold the vehicle id; stored in a field because the challenge and read
            // commands rely on it.
            vehicleId = NfcConstant.ByteArrayToHexString(Arrays.copyOfRange(commandApdu, 5, 21));
            // An empty id is reported with code -2 and answered with code byte 1 before anything
            // else is parsed.
            if (TextUtils.isEmpty(vehicleId)) {
                VirtualKeyLogic.get().notifyVirtualKeyFail(
                        -2,
                        "没有VIN或者VID参数",
                        dataSource,
                        getExtraBuilder().add("CommandApdu", NfcConstant.ByteArrayToHexString(commandApdu)).build());
                result = NfcConstant.ConcatArrays(
                        (byte) 1, NfcConstant.RESPONSE_OK_SW);
                VirtualKeyLogic.get().addVirtualKeyLog(
                        "NfcHceService", "###### 7.1 cgw-v8-card CODE = ERROR_NO_VID_OR_VIN, RESULT = "
                                + NfcConstant.ByteArrayToHexString(result));
                return result;
            } else {
                VirtualKeyLogic.get().addVirtualKeyLog(
                        "NfcHceService", "###### 7.2 cgw-v8-card vehicleId = " + vehicleId);
            }

            cgwVersion = NfcConstant.ByteArrayToHexString(Arrays.copyOfRange(commandApdu, 21, 22));
            VirtualKeyLogic.get().addVirtualKeyLog(
                    "NfcHceService", "###### 7.3 cgw-v8-card cgwVersion = " + cgwVersion);
            // The version byte is parsed back from hex, e.g. "0a" gives 10.
            // compareWithCgwVersion's sign picks the outcome: zero continues, while negative and
            // positive give different messages but the same code -18 and response byte 12.
            int versionCompare = NfcConstant.compareWithCgwVersion(Integer.parseInt(cgwVersion, 16));
            boolean versionMatched = true;
            String errorMessage = null;
            if (versionCompare < 0) {
                errorMessage = "该车辆的程序需要升级";
                versionMatched = false;
            } else if (versionCompare > 0) {
                errorMessage = "当前钥匙应用需要升级";
                versionMatched = false;
            }

            if (!versionMatched) {
                VirtualKeyLogic.get().notifyVirtualKeyFail(
                        -18,
                        errorMessage,
                        dataSource,
                        getExtraBuilder().add("CgwVersion", cgwVersion).build());
                result = NfcConstant.ConcatArrays(
                        (byte) 12, NfcConstant.RESPONSE_OK_SW);
                VirtualKeyLogic.get().addVirtualKeyLog(
                        "NfcHceService", "###### 7.4 cgw-v8 CODE = ERROR_VERSION_ERROR, RESULT = "
                                + NfcConstant.ByteArrayToHexString(result));
                return result;
            }

            // The key lookup is bounded by the current time, so a key that is not available at
            // this moment produces the search-failure branch.
            final VirtualKeySearch virtualKeySearch =
                    VirtualKeyLogic.get().getVirtualKeyAvailableByVehicleId(
                            vehicleId, currentTime);

            if (virtualKeySearch.success()) {
                VirtualKeyData virtualKeyData = virtualKeySearch.getVirtualKeyData();

                // When the search returns both a single key and a non-empty list, the list's first
                // entry takes precedence; with only the single key, that key is used.
                if (virtualKeyData != null && (virtualKeySearch.getVirtualKeyDataList() != null &&
                        virtualKeySearch.getVirtualKeyDataList().size() > 0)) {
                    virtualKeyData = virtualKeySearch.getVirtualKeyDataList().get(0);
                }

                if (virtualKeyData != null) {
                    // Success response is the key id's string bytes followed by the OK status
                    // word, so its length varies with the key id.
                    result = NfcConstant.ConcatArrays(
                            virtualKeyData.getAccessInfo().getKeyId().getBytes(),
                            NfcConstant.RESPONSE_OK_SW);
                    VirtualKeyLogic.get().addVirtualKeyLog(
                            "NfcHceService",
                            "###### 9 cgw-v8-card CODE = RESPONSE_OK_SW" +
                                    ", KeyId = " + virtualKeyData.getAccessInfo().getKeyId() +
                                    ", RESULT = " + NfcConstant.ByteArrayToHexString(result));
                } else {
                    // A successful search with no usable key is reported as code 0 and answered
                    // with code byte 4.
                    VirtualKeyLogic.get().notifyVirtualKeyFail(
                            0,
                            "没有找对对应的钥匙",
                            dataSource,
                            getExtraBuilder().build());
                    result = NfcConstant.ConcatArrays(
                            (byte) 4, NfcConstant.RESPONSE_OK_SW);
                    VirtualKeyLogic.get().addVirtualKeyLog(
                            "NfcHceService", "###### 8 cgw-v8-card CODE = ERROR_NO_VIRTUAL_KEY, RESULT = "
                                    + NfcConstant.ByteArrayToHexString(result));
                }
            } else {
                // A failed search passes its own result code through, both in the notification and
                // as the response's code byte.
                VirtualKeyLogic.get().notifyVirtualKeyFail(
                        virtualKeySearch.getResultCode(),
                        "没有找对对应的钥匙",
                        dataSource,
                        getExtraBuilder().add("VirtualKeySearchResult", virtualKeySearch.getResultCode()).build());
                result = NfcConstant.ConcatArrays(
                        virtualKeySearch.getResultCodeByte(),
                        NfcConstant.RESPONSE_OK_SW);
                VirtualKeyLogic.get().addVirtualKeyLog(
                        "NfcHceService",
                        "###### 10 cgw-v8-card CODE = SEARCH NOT SUCCESS " +
                                ", RESULT = " + NfcConstant.ByteArrayToHexString(result));
            }

            return result;
        } else if (Arrays.equals(NfcConstant.HEAD_CHALLENGE_TIME_HASH,
                Arrays.copyOfRange(commandApdu, 0, 5))) {
            cgwChallenge = NfcConstant.ByteArrayToHexString(
                    Arrays.copyOfRange(commandApdu, 5, 133));// challenge
            VirtualKeyLogic.get().addVirtualKeyLog(
                    "NfcHceService", "###### 11.1 cgw-v8-card CODE = cgwChallenge" +
                            ", RESULT = " + cgwChallenge);
            byte[] timesByte = Arrays.copyOfRange(commandApdu, 133, 139);// times
            // Kept past this command because the read branch later derives the gateway time from
            // these bytes.
            currentCgwTimeBytes = timesByte;
            VirtualKeyLogic.get().addVirtualKeyLog(
                    "NfcHceService", "###### 11.2 cgw-v8-card CODE = timesByte" +
                            ", RESULT = " + NfcConstant.ByteArrayToHexString(currentCgwTimeBytes));
            VirtualKeyLogic.get().addVirtualKeyLog(
                    "NfcHceService", "###### 11.3 cgw-v8-card CODE = currentCgwTime" +
                            ", RESULT = " + NfcConstant.parseDate(timesByte));
            mixedHash = NfcConstant.ByteArrayToHexString(Arrays.copyOfRange(commandApdu, 139, 171));
            VirtualKeyLogic.get().addVirtualKeyLog(
                    "NfcHceService", "###### 11.4 cgw-v8-card CODE = mixedHash" +
                            ", RESULT = " + mixedHash);
            long cgwTime = NfcConstant.parseDate(timesByte);
            // Absolute difference, so the gateway clock may be ahead of or behind the phone. E.g.
            // phone 1000 and gateway 1500 gives 500, which is accepted; gateway 1700 gives 700,
            // which is rejected.
            final long gap = Math.abs(currentTime - cgwTime);
            if (gap <= 10 * 60) {
                // Uses the vehicleId stored by the key-id command; this command carries no id of
                // its own, so the key-id command must run first in the same exchange.
                VirtualKeySearch virtualKeySearch = VirtualKeyLogic.get()
                        .getVirtualKeyAvailableByVehicleId(vehicleId, currentTime);
                if (virtualKeySearch.success()) {
                    VirtualKeyData virtualKeyData = virtualKeySearch.getVirtualKeyData();
                    if (virtualKeyData != null && virtualKeySearch.getVirtualKeyDataList() != null && virtualKeySearch.getVirtualKeyDataList().size() > 0) {
                        virtualKeyData = virtualKeySearch.getVirtualKeyDataList().get(0);
                    }
                    if (virtualKeyData != null) {
                        // A missing access key is passed on as null, and the hash is then built
                        // from the other three parts only.
                        byte[] accessKeyBytes = virtualKeyData.getAccessKey() != null ? virtualKeyData.getAccessKey().getBytes() : null;
                        VirtualKeyLogic.get().addVirtualKeyLog(
                                "NfcHceService", "###### 11.7 cgw-v8-card CODE = cgwChallenge" +
                                        ", RESULT = " + NfcConstant.ByteArrayToHexString(NfcConstant.HexStringToByteArray(cgwChallenge)));
                        VirtualKeyLogic.get().addVirtualKeyLog(
                                "NfcHceService", "###### 11.7 cgw-v8-card CODE = vehicleId" +
                                        ", RESULT = " + NfcConstant.ByteArrayToHexString(NfcConstant.HexStringToByteArray(vehicleId)));
                        VirtualKeyLogic.get().addVirtualKeyLog(
                                "NfcHceService", "###### 11.7 cgw-v8-card CODE = currentCgwTime" +
                                        ", RESULT = " + NfcConstant.ByteArrayToHexString(timesByte));
                        VirtualKeyLogic.get().addVirtualKeyLog(
                                "NfcHceService", "###### 11.7 cgw-v8-card CODE = getAccessKey" +
                                        ", RESULT length = " + (accessKeyBytes == null ? 0 : accessKeyBytes.length));
                        // The hash input is the challenge bytes, then the vehicle id bytes, then
                        // the six time bytes, then the access key bytes. The gateway must build
                        // its mixed hash in this same order for the check to pass.
                        byte[] rawData = NfcConstant.ConcatArrays(
                                NfcConstant.HexStringToByteArray(cgwChallenge),
                                NfcConstant.HexStringToByteArray(vehicleId),
                                timesByte,
                                accessKeyBytes);
                        VirtualKeyLogic.get().addVirtualKeyLog(
                                "NfcHceService", "###### 11.7 cgw-v8-card CODE = rawData" +
                                        ", RESULT length = " + (rawData == null ? 0 : rawData.length));
                        String rawDataSha256 = NfcConstant.ByteArrayToHexString(
                                NfcConstant.hashSHA256(rawData));
                        VirtualKeyLogic.get().addVirtualKeyLog(
                                "NfcHceService", "###### 11.8 cgw-v8-card CODE = rawDataSha256" +
                                        ", RESULT = " + rawDataSha256);
                        // Case-insensitive because both sides are hex strings that may differ only
                        // in letter case.
                        if (rawDataSha256.equalsIgnoreCase(mixedHash)) {
                            // A matching hash returns just the OK status word with no code byte;
                            // the read state is left unchanged.
                            result = NfcConstant.RESPONSE_OK_SW;
                            VirtualKeyLogic.get().addVirtualKeyLog(
                                    "NfcHceService", "###### 12 cgw-v8-card CODE = MIXED_HASH_RESPONSE_OK_SW" +
                                            ", RESULT = " + NfcConstant.ByteArrayToHexString(result));
                        } else {
                            // A mismatch answers with a fixed two-byte status instead of a code
                            // byte, clears the read state and reports code -17 with both hashes.
                            result = NfcConstant.HexStringToByteArray("63c0");
                            commandStatus = 0;
                            VirtualKeyLogic.get().notifyVirtualKeyFail(
                                    -17,
                                    "参数检测不合格",
                                    dataSource,
                                    getExtraBuilder().add("RawDataSha256", rawDataSha256).add("MixedHash", mixedHash).build());
                            VirtualKeyLogic.get().addVirtualKeyLog(
                                    "NfcHceService", "###### 13 cgw-v8-card CODE = ERROR_MIXED_HASH" +
                                            ", RESULT = " + NfcConstant.ByteArrayToHexString(result));
                        }
                    } else {
                        VirtualKeyLogic.get().notifyVirtualKeyFail(
                                0,
                                "没有找对对应的钥匙",
                                dataSource,
                                getExtraBuilder().build());
                        // Same answer as the key-id branch's no-key case: code byte 4 with the OK
                        // status word.
                        result = NfcConstant.ConcatArrays(
                                (byte) 4, NfcConstant.RESPONSE_OK_SW);
                        VirtualKeyLogic.get().addVirtualKeyLog(
                                "NfcHceService", "###### 11.6 cgw-v8-card CODE = ERROR_NO_VIRTUAL_KEY" +
                                        ", RESULT = " + NfcConstant.ByteArrayToHexString(result));
                    }
                    return result;
                } else {
                    // Unlike the key-id branch, a failed search here is always answered with code
                    // byte 4; the search's own code appears only in the extras.
                    VirtualKeyLogic.get().notifyVirtualKeyFail(
                            0,
                            "没有找对对应的钥匙",
                            dataSource,
                            getExtraBuilder().add("VirtualKeySearchResult", virtualKeySearch.getResultCode()).build());
                    result = NfcConstant.ConcatArrays(
                            (byte) 4, NfcConstant.RESPONSE_OK_SW);
                    VirtualKeyLogic.get().addVirtualKeyLog(
                            "NfcHceService",
                            "###### 14 cgw-v8-card CODE = ERROR_NO_VIRTUAL_KEY" +
                                    ", RESULT = " + NfcConstant.ByteArrayToHexString(result));
                }
                return result;
            } else {
                // A time gap over 600 seconds clears the read state and reports code -9 with both
                // times, answering with code byte 3.
                commandStatus = 0;
                VirtualKeyLogic.get().notifyVirtualKeyFail(
                        -9,
                        "NFC请求的时间戳参数错误",
                        dataSource,
                        getExtraBuilder().add("CurrentTime", currentTime).add("CgwTime", cgwTime).build());
                result = NfcConstant.ConcatArrays(
                        (byte) 3, NfcConstant.RESPONSE_OK_SW);
                VirtualKeyLogic.get().addVirtualKeyLog(
                        "NfcHceService", "###### 11.5 cgw-v8-card immo CODE = ERROR_BIG_GAP_TIMESTAMP" +
                                ", result = " + NfcConstant.ByteArrayToHexString(result));
                return result;
            }
        } else {

            // Read branch: any APDU whose header matches neither command above lands here.
            String vin = null;
            // The VIN lookup runs only after a key-id command has set the vehicle id; otherwise
            // vin stays null and is passed to generation as null.
            if (!TextUtils.isEmpty(vehicleId)) {
                VirtualKeyLogic.get().addVirtualKeyLog(
                        "NfcHceService", "###### 15.1 cgw-v8-card vehicleId = " + vehicleId);
                vin = VirtualKeyLogic.get().getVinByVehicleId(vehicleId);
                VirtualKeyLogic.get().addVirtualKeyLog(
                        "NfcHceService", "###### 15.2 cgw-v8-card vin = " + vin);
            }
            // Published to shared static state on every read-branch call, even when vehicleId is
            // still null.
            NfcConstant.lastVehicleId = vehicleId;

            VirtualKeyLogic.get().addVirtualKeyLog(
                    "NfcHceService", "###### 16 cgw-v8-card dataSource = " + dataSource
                            + ", status = " + commandStatus + ", vin = " + vin
                            + ", vehicleId = " + vehicleId
                            + ", timestamp = " + NfcConstant.parseDate(currentCgwTimeBytes));

            // Only this exact two-byte command drives the state machine; any other unrecognised
            // command leaves result null and is reported as a failure below.
            if ("00b0".equalsIgnoreCase(NfcConstant.ByteArrayToHexString(commandApdu))) {
                switch (commandStatus) {
                    case 1: // short key requested
                        // Short key: generated in one step from the vehicle id, VIN and gateway
                        // time, then sent whole, and the state returns to idle whether or not
                        // generation succeeds.
                        VirtualKeyGenerateData virtualKeyGenerateDataShort =
                                VirtualKeyLogic.get().generateVirtualKeyShortData(
                                        vehicleId, vin, NfcConstant.parseDate(currentCgwTimeBytes));
                        if (virtualKeyGenerateDataShort.success()) {
                            result = NfcConstant.ConcatArrays(
                                    virtualKeyGenerateDataShort.getData(), NfcConstant.RESPONSE_OK_SW);
                            VirtualKeyLogic.get().addVirtualKeyLog(
                                    "NfcHceService", "###### 17 cgw-v8-card Generate short key OK [STATUS_AID_SHORT]");
                        } else {
                            result = NfcConstant.ConcatArrays(
                                    virtualKeyGenerateDataShort.getResultCodeByte(), NfcConstant.RESPONSE_OK_SW);
                            VirtualKeyLogic.get().addVirtualKeyLog(
                                    "NfcHceService", "###### 18 cgw-v8-card Generate short key FAIL [STATUS_AID_SHORT]");
                        }
                        commandStatus = 0;
                        break;
                    case 2: // long key requested
                        VirtualKeyLogic.get().addVirtualKeyLog(
                                "NfcHceService", "###### 19 cgw-v8-card STATUS_AID_LONG");

                        // Long key generation also needs the stored challenge bytes, so the
                        // challenge command must have run in this exchange.
                        VirtualKeyGenerateData virtualKeyGenerateDataLong =
                                VirtualKeyLogic.get().generateVirtualKeyLongData(
                                        dataSource, vehicleId, vin,
                                        NfcConstant.parseDate(currentCgwTimeBytes),
                                        NfcConstant.HexStringToByteArray(cgwChallenge));
                        if (virtualKeyGenerateDataLong.success()) {
                            dataLong = virtualKeyGenerateDataLong.getData();
                            VirtualKeyLogic.get().addVirtualKeyLog(
                                    "NfcHceService", "###### 20 cgw-v8-card Generate long key OK [STATUS_AID_LONG]");
                        } else {
                            // On failure the buffer is cleared and the result gets the generator's
                            // code byte, so the null branch below keeps that code instead of the
                            // generic -1.
                            dataLong = null;
                            result = NfcConstant.ConcatArrays(
                                    virtualKeyGenerateDataLong.getResultCodeByte(), NfcConstant.RESPONSE_OK_SW);
                            VirtualKeyLogic.get().addVirtualKeyLog(
                                    "NfcHceService", "###### 21 cgw-v8-card Generate long key FAIL [STATUS_AID_LONG], resultCode = "
                                            + virtualKeyGenerateDataLong.getResultCode());
                        }

                        commandStatus = 0;

                        if (dataLong != null) {
                            // Payloads over 1022 bytes go out in chunks. E.g. 2500 bytes: this
                            // read sends 1022 with the continue status and keeps 1478 with state
                            // 3; the next read sends 1022 and keeps 456; the read after that sends
                            // 456 with the OK status.
                            if (dataLong.length > 1022) {
                                VirtualKeyLogic.get().addVirtualKeyLog(
                                        "NfcHceService", "###### 22 cgw-v8-card before dataLong.length = " + dataLong.length);
                                result = NfcConstant.ConcatArrays(
                                        Arrays.copyOf(dataLong, 1022),  //复制原数组的前newLength(1022)个元素到一个新的数组并返回,
                                        NfcConstant.RESPONSE_CONTINUE_SW);
                                // The buffer keeps only the unsent tail, so each continuation read
                                // starts where the last one stopped.
                                dataLong = Arrays.copyOfRange(dataLong, 1022, dataLong.length);
                                VirtualKeyLogic.get().addVirtualKeyLog(
                                        "NfcHceService", "###### 23 cgw-v8-card after dataLong.length = " + dataLong.length);
                                commandStatus = 3;
                            } else {
                                VirtualKeyLogic.get().addVirtualKeyLog(
                                        "NfcHceService", "###### 24 cgw-v8-card dataLong.length = " + dataLong.length);
                                // Session and gate vehicle id are saved only once the final or
                                // only chunk has been built, not after each partial chunk.
                                commandStatus = 0;
                                result = NfcConstant.ConcatArrays(
                                        dataLong, NfcConstant.RESPONSE_OK_SW);
                                VirtualKeyLogic.get().addVirtualKeyLog(
                                        "NfcHceService",
                                        "saveVirtualKeySession vehicleId = " + vehicleId + ", vin = " + vin);
                                VirtualKeyLogic.get().saveVirtualKeySession(vehicleId, vin);
                                VirtualKeyLogic.get().saveLastVehicleIdForGate(vehicleId);
                            }
                        } else {
                            VirtualKeyLogic.get().addVirtualKeyLog(
                                    "NfcHceService", "###### 25 cgw-v8-card ERROR");
                            // Reached with a null result only when generation succeeds but yields
                            // no data; that case is answered with the generic code byte -1.
                            if (result == null) {
                                result = NfcConstant.ConcatArrays(
                                        (byte) -1, NfcConstant.RESPONSE_OK_SW);
                            }
                        }
                        break;
                    case 3: // remaining long key data pending
                        VirtualKeyLogic.get().addVirtualKeyLog(
                                "NfcHceService", "###### 26 cgw-v8-card STATUS_AID_CONTINUE");
                        // A continuation read with no buffered data, e.g. after onDeactivated
                        // cleared it, is answered with code byte -1 and returns to idle.
                        if (dataLong != null) {
                            if (dataLong.length > 1022) {
                                VirtualKeyLogic.get().addVirtualKeyLog(
                                        "NfcHceService", "###### 27 cgw-v8-card before dataLong.length = " + dataLong.length);
                                result = NfcConstant.ConcatArrays(
                                        Arrays.copyOf(dataLong, 1022),
                                        NfcConstant.RESPONSE_CONTINUE_SW);
                                dataLong = Arrays.copyOfRange(dataLong, 1022, dataLong.length);
                                VirtualKeyLogic.get().addVirtualKeyLog(
                                        "NfcHceService", "###### 28 cgw-v8-card after dataLong.length = " + dataLong.length);
                                commandStatus = 3;
                            } else {
                                VirtualKeyLogic.get().addVirtualKeyLog(
                                        "NfcHceService", "###### 29 cgw-v8-card dataLong.length = " + dataLong.length);
                                commandStatus = 0;
                                result = NfcConstant.ConcatArrays(
                                        dataLong, NfcConstant.RESPONSE_OK_SW);
                                VirtualKeyLogic.get().addVirtualKeyLog(
                                        "NfcHceService",
                                        "saveVirtualKeySession vehicleId = " + vehicleId + ", vin = " + vin);
                                VirtualKeyLogic.get().saveVirtualKeySession(vehicleId, vin);
                                VirtualKeyLogic.get().saveLastVehicleIdForGate(vehicleId);
                            }
                        } else {
                            VirtualKeyLogic.get().addVirtualKeyLog(
                                    "NfcHceService", "###### 30 cgw-v8-card ERROR");
                            result = NfcConstant.ConcatArrays(
                                    (byte) -1, NfcConstant.RESPONSE_OK_SW);
                            commandStatus = 0;
                        }
                        break;
                    // A read with no pending request (state 0) is answered with code byte -1.
                    default:
                        VirtualKeyLogic.get().addVirtualKeyLog(
                                "NfcHceService", "###### 31 cgw-v8-card default ERROR");
                        result = NfcConstant.ConcatArrays(
                                (byte) -1, NfcConstant.RESPONSE_OK_SW);
                        commandStatus = 0;
                        break;
                }
            } else if ("10bf".equalsIgnoreCase(NfcConstant.ByteArrayToHexString(commandApdu))) {
                VirtualKeyLogic.get().addVirtualKeyLog(
                        "NfcHceService", "###### 31 cgw-v8-card GAME OVER");
                result = NfcConstant.RESPONSE_OK_SW;
                commandStatus = 0;
            }

            // Shared reporting for every read-branch outcome, sorted by the shape of the result.
            if (result == null) {
                VirtualKeyLogic.get().addVirtualKeyLog(
                        "NfcHceService", "###### 32 cgw-v8-card result = null");
                VirtualKeyLogic.get().notifyVirtualKeyFail(
                        -1,
                        "虚拟钥匙HCE出错",
                        dataSource,
                        getExtraBuilder().add("Result", null).add("CommandApdu", NfcConstant.ByteArrayToHexString(commandApdu)).build());
                // Resetting here means a failed read cannot leave a chunked transfer half-open.
                // The method still returns null in this case.
                commandStatus = 0;
            } else if (result.length == 3) {
                VirtualKeyLogic.get().addVirtualKeyLog(
                        "NfcHceService", "###### 33 cgw-v8-card CODE = " + NfcConstant.errorByteToDescription(result[0])
                                + ", RESULT = " + NfcConstant.ByteArrayToHexString(result));
                int errorCode = result[0];
                // Code 4 is reported as 41 for this one literal vehicle id only; the response
                // bytes themselves are not changed.
                if (4 == result[0]
                        && "102df12af33e48ac87cc0350f3d00f2b".equals(vehicleId)) {
                    errorCode = 41;
                }
                VirtualKeyLogic.get().notifyVirtualKeyFail(
                        errorCode,
                        "虚拟钥匙HCE出错",
                        dataSource,
                        getExtraBuilder().build());
            } else {
                VirtualKeyLogic.get().addVirtualKeyLog(
                        "NfcHceService", "###### 34 cgw-v8-card CODE = RESPONSE_OK_SW" +
                                ", RESULT = " + NfcConstant.ByteArrayToHexString(result));
                // Success is reported only when no chunks remain. Intermediate chunks (state 3)
                // and the continue status do not notify, so one long transfer gives exactly one
                // success.
                if (commandStatus == 0) {
                    VirtualKeyLogic.get().addVirtualKeyLog(
                            "NfcHceService", "###### 35 cgw-v8-card CODE = RESPONSE_OK_SW");
                    VirtualKeyLogic.get().notifyVirtualKeySuccess(dataSource);
                }
            }
            return result;
        }
    }

    @Override
    public void requestLong() {
        commandStatus = 2;
    }

    @Override
    public void requestShort() {
        commandStatus = 1;
    }
}
