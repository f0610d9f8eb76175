/*
 * Keeps one current charger device and one waiting answer handler per command byte: useDevice
 * subscribes to the device's notifications, send registers a handler, writes a frame and arms a
 * timeout once the write succeeds, and the first matching notification or the timeout settles that
 * command's LiveData. The public commands wrap send with done, request or their own map, giving a
 * Boolean, a typed value or a VIN list.
 */
package com.nio.pe.oss.mypowerhome.library.service.repository

import android.bluetooth.BluetoothGatt
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.nio.pe.bluetooth.fastble.BleManager
import com.nio.pe.bluetooth.fastble.callback.BleGattCallback
import com.nio.pe.bluetooth.fastble.callback.BleNotifyCallback
import com.nio.pe.bluetooth.fastble.callback.BleScanCallback
import com.nio.pe.bluetooth.fastble.callback.BleWriteCallback
import com.nio.pe.bluetooth.fastble.data.BleDevice
import com.nio.pe.bluetooth.fastble.exception.BleException
import com.nio.pe.bluetooth.fastble.scan.BleScanRuleConfig
import com.nio.pe.oss.mypowerhome.library.model.AuthMode
import com.nio.pe.oss.mypowerhome.library.model.ChargingMode
import com.nio.pe.oss.mypowerhome.library.model.bluetooth.ChargingAndAuthMode

/**
 * Commands to the home charger over Bluetooth. A frame is 0xAA, model code, command, payload
 * length, payload, then the XOR of all bytes before it; the charger answers with the same header,
 * a status byte (0 = done) and its data. Each command gives a LiveData that receives one
 * BlueToothRequest: its result and its data; with no charger connected, or no answer within five
 * seconds, the result is false.
 */
object BlueToothRepository {
    const val CMD_CHECK_COMMUNICATION: Byte = 0x01
    const val CMD_SOFTWARE_VERSION: Byte = 0x02
    const val CMD_CHARGING_AND_AUTH_MODE: Byte = 0x03
    const val CMD_RESERVATION_TIME: Byte = 0x04
    const val CMD_STOP_CHARGING_OPTION: Byte = 0x05
    const val CMD_CHARGING_MODE: Byte = 0x06
    const val CMD_READ_VIN: Byte = 0x07
    const val CMD_SYNC_VIN: Byte = 0x08
    const val CMD_POWER: Byte = 0x09
    private const val HEAD: Byte = 0xAA.toByte()
    private const val TIMEOUT_MS = 5000L

    private val main = Handler(Looper.getMainLooper())
    private var device: BleDevice? = null
    /**
     * Handler per waiting command, keyed by the command byte the answer echoes at index 2; a
     * handler is removed when it runs or times out, so each answer settles at most one request.
     */
    private val pending = HashMap<Byte, (ByteArray?) -> Unit>()

    /** One answer of the charger: whether the command was done, and what it returned. */
    class BlueToothRequest<T>(private val data: T?, val result: Boolean?) {
        fun data(): T? = data

        // result is a Boolean? but send always sets it; the mappers still test it with == true.
        fun result(): Boolean? = result
    }

    fun frame(modelCode: Byte, command: Byte, payload: ByteArray): ByteArray {
        // Five bytes around the payload: head, model code, command, length and check byte.
        val out = ByteArray(payload.size + 5)
        out[0] = HEAD
        out[1] = modelCode
        out[2] = command
        out[3] = payload.size.toByte()
        payload.copyInto(out, 4)
        var check = 0
        // XOR over every byte but the last. Example for setPower(0x01, true): AA 01 09 01 01 gives
        // AA^01=AB, AB^09=A2, A2^01=A3, A3^01=A2, so the frame ends in A2. Sign extension of
        // negative bytes in toInt only touches upper bits, which toByte drops.
        for (i in 0 until out.size - 1) check = check xor out[i].toInt()
        out[out.size - 1] = check.toByte()
        return out
    }

    /** The data of a well-formed answer with status 0, or null. */
    fun parseAnswer(command: Byte, answer: ByteArray?): ByteArray? {
        // Six bytes is the shortest answer: four header bytes, status and check.
        if (answer == null || answer.size < 6 || answer[0] != HEAD || answer[2] != command) return null
        // The length byte is read unsigned and counts the status byte plus the data.
        val length = answer[3].toInt() and 0xff
        // A length of 0 would leave no status byte.
        if (answer.size != length + 5 || length < 1) return null
        var check = 0
        for (i in 0 until answer.size - 1) check = check xor answer[i].toInt()
        // The check byte is the same XOR as in frame; a non-zero status rejects the answer.
        if (check.toByte() != answer[answer.size - 1] || answer[4].toInt() != 0) return null
        // Returns the length - 1 bytes after the status: for length 3 (an 8-byte answer) that is
        // answer[5] and answer[6]; for length 1 it is an empty array, which still counts as done.
        return answer.copyOfRange(5, 4 + length)
    }

    /** Finds the charger by its Bluetooth name and connects; null when it cannot be reached. */
    fun connectGatt(deviceName: String): LiveData<BluetoothGatt> {
        val result = MutableLiveData<BluetoothGatt>()
        val manager = BleManager.getInstance()
        // The scan is limited to the given name, and the first device in the final result list is
        // used.
        manager.initScanRule(BleScanRuleConfig.Builder().setDeviceName(false, deviceName).build())
        manager.scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) {}

            override fun onScanning(bleDevice: BleDevice) {}

            override fun onScanFinished(scanResultList: List<BleDevice>) {
                val found = scanResultList.firstOrNull()
                if (found == null) {
                    // No device found: observers get null instead of a gatt.
                    result.value = null
                    return
                }
                manager.connect(found, object : BleGattCallback() {
                    override fun onStartConnect() {}

                    override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {
                        result.value = null
                    }

                    override fun onConnectSuccess(bleDevice: BleDevice?, gatt: BluetoothGatt?, status: Int) {
                        // The device becomes the command target before observers hear of the
                        // connection, so a command sent from the observer already finds it.
                        useDevice(found)
                        result.value = gatt
                    }

                    override fun onDisConnected(isActiveDisConnected: Boolean, device: BleDevice?, gatt: BluetoothGatt?, status: Int) {
                        // Clears the target only if it is still this device, so a device chosen
                        // later through useDevice is left alone.
                        if (this@BlueToothRepository.device === found) this@BlueToothRepository.device = null
                    }
                })
            }
        })
        return result
    }

    /** Makes a connected device the charger that commands go to. */
    fun useDevice(bleDevice: BleDevice) {
        device = bleDevice
        BleManager.getInstance().notify(bleDevice, object : BleNotifyCallback() {
            override fun onCharacteristicChanged(data: ByteArray) {
                // A notification of three or more bytes runs and removes the handler waiting for
                // its command byte; one with no waiting handler is dropped.
                if (data.size > 2) pending.remove(data[2])?.invoke(data)
            }
        })
    }

    private fun send(modelCode: Byte, command: Byte, payload: ByteArray): LiveData<BlueToothRequest<ByteArray>> {
        val result = MutableLiveData<BlueToothRequest<ByteArray>>()
        val target = device
        // No target or a lost connection answers false at once, without writing.
        if (target == null || !BleManager.getInstance().isConnected(target)) {
            result.value = BlueToothRequest(null, false)
            return result
        }
        val timeout = Runnable {
            // Reports false only if the handler was still waiting, so a timeout after an answer
            // does nothing.
            if (pending.remove(command) != null) result.value = BlueToothRequest(null, false)
        }
        // Registered before the write, so an answer that comes before the write callback still
        // finds its handler; the handler cancels the timeout.
        pending[command] = { answer ->
            main.removeCallbacks(timeout)
            val data = parseAnswer(command, answer)
            result.value = BlueToothRequest(data, data != null)
        }
        BleManager.getInstance().write(target, frame(modelCode, command, payload), object : BleWriteCallback() {
            override fun onWriteSuccess(justWrite: ByteArray) {
                // The five-second clock starts only once the write has gone out.
                main.postDelayed(timeout, TIMEOUT_MS)
            }

            override fun onWriteFailure(exception: BleException) {
                // A failed write drops the handler and answers false; no timeout was posted.
                pending.remove(command)
                result.value = BlueToothRequest(null, false)
            }
        })
        return result
    }

    /**
     * For commands whose answer carries no data, only whether the charger did them.
     */
    private fun done(source: LiveData<BlueToothRequest<ByteArray>>): LiveData<Boolean> =
        Transformations.map(source) { it.result == true }

    @Suppress("UNCHECKED_CAST")
    private fun <T> request(source: LiveData<BlueToothRequest<ByteArray>>, read: (ByteArray) -> T?): LiveData<BlueToothRequest<Any>> =
        Transformations.map(source) { r ->
            val data = r.data()?.let(read)
            // Done only when the answer was accepted and read gave a value; a reader returning
            // null, such as for a too-short mode answer, turns an accepted answer into false.
            BlueToothRequest<Any>(data, r.result == true && data != null)
        }

    /**
     * The data passes through as is, so an empty answer still counts as success.
     */
    fun checkCommunication(modelCode: Byte): LiveData<BlueToothRequest<Any>> =
        request(send(modelCode, CMD_CHECK_COMMUNICATION, ByteArray(0))) { it }

    fun readSoftwareVersion(modelCode: Byte): LiveData<BlueToothRequest<Any>> =
        request(send(modelCode, CMD_SOFTWARE_VERSION, ByteArray(0))) { String(it, Charsets.US_ASCII) }

    fun readChargingAndAuthMode(modelCode: Byte): LiveData<BlueToothRequest<Any>> =
        request(send(modelCode, CMD_CHARGING_AND_AUTH_MODE, ByteArray(0))) {
            // Needs two data bytes: charging mode first, auth mode second.
            if (it.size < 2) null else ChargingAndAuthMode(ChargingMode.fromCode(it[0]), AuthMode.fromCode(it[1]))
        }

    fun setReservationTime(modelCode: Byte, startHour: Byte, startMinute: Byte, endHour: Byte, endMinute: Byte): LiveData<Boolean> =
        done(send(modelCode, CMD_RESERVATION_TIME, byteArrayOf(startHour, startMinute, endHour, endMinute)))

    fun setStopChargingOption(modelCode: Byte, stopCharging: Boolean): LiveData<Boolean> =
        done(send(modelCode, CMD_STOP_CHARGING_OPTION, byteArrayOf(if (stopCharging) 1 else 0)))

    fun setChargingMode(modelCode: Byte, chargingMode: Byte, authMode: Byte): LiveData<Boolean> =
        done(send(modelCode, CMD_CHARGING_MODE, byteArrayOf(chargingMode, authMode)))

    fun setPower(modelCode: Byte, on: Boolean): LiveData<Boolean> =
        done(send(modelCode, CMD_POWER, byteArrayOf(if (on) 1 else 0)))

    /** The last four VIN characters of each car the charger knows; empty when it cannot be read. */
    fun readVinList(modelCode: Byte): LiveData<List<String>> =
        Transformations.map(send(modelCode, CMD_READ_VIN, ByteArray(0))) { r ->
            val data = r.data() ?: ByteArray(0)
            (0 until data.size / 4).map { String(data, it * 4, 4, Charsets.US_ASCII) }
        }

    fun synchronizeVin(modelCode: Byte, vinSuffixes: List<String>): LiveData<Boolean> {
        // The suffixes are joined with no separator, so two four-character suffixes make an 8-byte
        // payload, the same four-byte layout readVinList splits back apart.
        val payload = vinSuffixes.joinToString("").toByteArray(Charsets.US_ASCII)
        return done(send(modelCode, CMD_SYNC_VIN, payload))
    }
}
