/*
 * Runs a Bluetooth connection check for a charger and reports its progress as LiveData. Two status
 * streams hold the state: one for the overall step, one for the connection. startCheck,
 * postConnectResult and connectBlueTooth write to them, and several getters return
 * Transformations.map views of them, which recompute only while observed. connectBlueTooth checks
 * that Bluetooth and GPS are on, then either connects a device the system already reports as
 * connected or scans for one by name. ScanFinishedGattCallback stores the connected device in
 * bleDevice and reports back through postConnectResult, after which bondDevice can bond that
 * device.
 */
package com.nio.pe.oss.mypowerhome.library.viewmodel.setting

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.location.LocationManager
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.nio.pe.bluetooth.fastble.BleManager
import com.nio.pe.bluetooth.fastble.data.BleDevice
import com.nio.pe.bluetooth.fastble.scan.BleScanRuleConfig
import com.nio.pe.oss.mypowerhome.library.model.bluetooth.BlueToothInfo
import com.nio.pe.oss.mypowerhome.library.service.repository.PowerHomeRepository
import com.nio.pe.oss.mypowerhome.library.util.PersistenceManager
import com.nio.pe.oss.mypowerhome.library.util.Util

class BlueToothConnectionCheckViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = PowerHomeRepository.getInstance(application)

    private var checkStarted: Boolean = false

    /**
     * Must be set through setChargerId before any read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var chargerId: String

    /**
     * ScanFinishedGattCallback sets this on a successful connect and bondDevice reads it; it stays
     * null until then.
     */
    var bleDevice: BleDevice? = null

    private val mutableStepStatus = MutableLiveData<STEP_STATUS>()

    fun getStepStatus() = mutableStepStatus as (LiveData<STEP_STATUS>)

    /**
     * Same object as mutableStepStatus, only typed as read-only so observers cannot write to it.
     */
    private val stepStatus = mutableStepStatus as (LiveData<STEP_STATUS>)

    private val mutablePreconditionFail = MutableLiveData<Boolean>()

    fun setChargerId(chargerId: String) {
        this.chargerId = chargerId
    }

    /**
     * Both streams go to UNINITIALIZED before the step moves to CHECKING, so active observers see
     * a fresh run even if the step was already CHECKING. setValue must be called on the main
     * thread.
     */
    fun startCheck(checkStarted: Boolean) {
        this.checkStarted = checkStarted
        mutableStepStatus.setValue(STEP_STATUS.UNINITIALIZED)
        mutableConnectStatus.setValue(STEP_STATUS.UNINITIALIZED)
        mutableStepStatus.setValue(STEP_STATUS.CHECKING)
    }

    /**
     * Returns the writable flag that connectBlueTooth sets when GPS is off. It is a different
     * object from getPreconditionFail, which is derived from the step status, so setting one does
     * not change the other.
     */
    fun getMutablePreconditionFail() = mutablePreconditionFail

    private val preconditionFail: LiveData<Boolean> = Transformations.map(stepStatus, PreconditionFailFunction())

    /**
     * Returns the first device from Util.getConnectedDevices whose name equals deviceName,
     * converted to a BleDevice. A null list or no match gives null, and with duplicate names the
     * earlier entry wins.
     */
    fun findConnectedDevice(deviceName: String): BleDevice? {
        val list: List<BluetoothDevice>? = Util.getConnectedDevices()
                if(list != null) {
                    for (bluetoothDevice in list) {
                        Log.e("ddddd", "connected device:${bluetoothDevice.name}:${bluetoothDevice.address}")
                    }
                } else {
                    Log.e("ddddd", "no connected device")
                }
                val connectedDevice: BluetoothDevice? = list?.firstOrNull { it.name == deviceName }
                return if (connectedDevice != null) BleManager.getInstance().convertBleDevice(connectedDevice) else null
    }

    private val mutableConnectStatus = MutableLiveData<STEP_STATUS>()

    private val connectStatus = mutableConnectStatus as (LiveData<STEP_STATUS>)

    private val blueToothConnectFail: LiveData<Boolean> = Transformations.map(connectStatus, BlueToothConnectFailFunction())

    private val blueToothConnectInitialized: LiveData<Boolean> = Transformations.map(connectStatus, BlueToothConnectInitializedFunction())

    private val blueToothConnectChecking: LiveData<Boolean> = Transformations.map(connectStatus, BlueToothConnectCheckingFunction())

    private val bluetoothInfo = MutableLiveData<BlueToothInfo>()

    private val persistenceManager = PersistenceManager(application)

    /**
     * The mapping functions get this view model during construction, but Transformations.map
     * applies them only once the result is observed, which is after construction ends.
     */
    private var stepEvent: LiveData<Unit> = Transformations.map(stepStatus, StepEventFunction(this))

    private var connectEvent: LiveData<Unit> = Transformations.map(connectStatus, ConnectEventFunction(this))

    /**
     * Maps the outcome onto the connection stream, which the connect maps and connectEvent then
     * react to.
     */
    fun postConnectResult(success: Boolean) {
        if (success) {
            mutableConnectStatus.setValue(STEP_STATUS.SUCCESS)
        } else {
            mutableConnectStatus.setValue(STEP_STATUS.FAILURE)
        }
    }

    fun getPreconditionFail(): LiveData<Boolean> {
        return preconditionFail
    }

    fun getConnectStatus(): LiveData<STEP_STATUS> {
        return connectStatus
    }

    fun getBlueToothConnectFail(): LiveData<Boolean> {
        return blueToothConnectFail
    }

    fun getBlueToothConnectInitialized(): LiveData<Boolean> {
        return blueToothConnectInitialized
    }

    /**
     * Returns the writable holder that connectBlueTooth reads deviceName from, so it must be
     * filled before a connect.
     */
    fun getBluetoothInfo(): MutableLiveData<BlueToothInfo> {
        return bluetoothInfo
    }

    fun getStepEvent(): LiveData<Unit> {
        return stepEvent
    }

    fun getConnectEvent(): LiveData<Unit> {
        return connectEvent
    }

    /**
     * Starts system bonding for the device stored on a successful connect; while bleDevice is null
     * the ?. chain skips the call.
     */
    fun bondDevice() {
        bleDevice?.device?.createBond()
    }

    /**
     * Requires bluetoothInfo to hold a value with a non-null deviceName, or the !! lookup throws a
     * NullPointerException. Bluetooth is checked first: if it is off, the connection is marked
     * FAILURE and GPS is never checked. If GPS is off, only the precondition flag is raised.
     */
    fun connectBlueTooth() {
        Log.e("dddd", "尝试连接蓝牙")

        // 蓝牙开关,GPS开关
        val bleOpen = BleManager.getInstance().isBlueEnable()
        val locationManager = getApplication<Application>().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        if (bleOpen.not()) {
            mutableConnectStatus.setValue(STEP_STATUS.FAILURE)
            return
        }

        if (gpsOpen.not()) {
            mutablePreconditionFail.setValue(true)
            return
        }

        //检查是否已有连接
        val connectedDevice = findConnectedDevice(bluetoothInfo.value?.deviceName!!)
        //已连接上
        if (connectedDevice != null) {
            // The callback stores the device and reports SUCCESS, or reports FAILURE if the
            // connect fails.
            BleManager.getInstance().connect(connectedDevice, ScanFinishedGattCallback(this))
        } else {
            val builder = BleScanRuleConfig.Builder().apply {
                setAutoConnect(true)
                bluetoothInfo.value?.deviceName?.let { setDeviceName(true, it) }
            }
            // The rule is installed before scan is called, so the scan starts with the name filter
            // and auto-connect in place.
            BleManager.getInstance().initScanRule(builder.build())

            BleManager.getInstance().scan(ConnectBlueToothScanCallback(this))
        }

    }


    /** The steps of a check: not started, running, passed, failed. */
    enum class STEP_STATUS {
        UNINITIALIZED, CHECKING, SUCCESS, FAILURE
    }
}
