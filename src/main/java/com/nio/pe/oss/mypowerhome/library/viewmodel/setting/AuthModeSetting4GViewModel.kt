/*
 * Holds the state for a charger's authorization-mode settings. The charger placed in
 * chargerLiveData feeds derived LiveData for auto-auth, ownership and device name, and supplies
 * the pilId that pairing and auth-mode requests send through PowerHomeRepository. Bluetooth state
 * flows from a five-second poll into isBluetoothConnected, then into notificationText, which picks
 * one of four status texts, and from there into unpairedOrUnknown. The charger must be set before
 * the requests or the poll are started; without a pilId they return absent LiveData or start
 * nothing. The polling subscription lives in a CompositeDisposable that is disposed in onCleared.
 */
package com.nio.pe.oss.mypowerhome.library.viewmodel.setting

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.util.Pair
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.nio.pe.bluetooth.fastble.BleManager
import com.nio.pe.bluetooth.fastble.data.BleDevice
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger
import com.nio.pe.oss.mypowerhome.library.service.repository.PowerHomeException
import com.nio.pe.oss.mypowerhome.library.service.repository.PowerHomeRepository
import com.nio.pe.oss.mypowerhome.library.util.AbsentLiveData
import com.nio.pe.oss.mypowerhome.library.util.PersistenceManager
import com.nio.pe.oss.mypowerhome.library.util.RxSchedulerHepler
import com.nio.pe.oss.mypowerhome.library.util.Util
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

open class AuthModeSetting4GViewModel(application: Application) : AndroidViewModel(application) {
    private val disposables: CompositeDisposable = CompositeDisposable()
    val chargerLiveData: MutableLiveData<PrivateACPowerCharger> = MutableLiveData()
    private val powerHomeRepository: PowerHomeRepository = PowerHomeRepository.getInstance(application)
    private val persistenceManager: PersistenceManager = PersistenceManager(application)
    /**
     * These four texts also act as state keys: unpairedOrUnknown compares notificationText against
     * two of them by value, so they must stay distinct from one another.
     */
    protected val boundStatusText: String = "桩已与本手机蓝牙连接"
    protected val disconnectedStatusText: String = "桩与本手机蓝牙断开，靠近桩后会自动连接"
    protected val unpairedStatusText: String = "桩未与本手机蓝牙配对，请靠近桩后进行连接"
    protected val BLUETOOTH_DISABLED: String = "桩与本手机蓝牙配对状态未知，请靠近桩后进行连接"

    val isAutoAuth: LiveData<Boolean>
    val isChargerOwner: LiveData<Boolean>
    val isBluetoothConnected = MutableLiveData<Boolean>()
    val notificationText: LiveData<String>
    val unpairedOrUnknown: LiveData<Boolean>
    val deviceName: LiveData<String>

    /**
     * True when the device name saved for this charger's pilId equals the name of some device
     * bonded to the default adapter. False when no charger, pilId or saved name is present, or
     * when nothing matches.
     */
    private fun isBondedToCharger(): Boolean {
        chargerLiveData.value?.pilId?.let { pilId ->
            val bluetoothInfo = persistenceManager.getBlueToothInfo(pilId)
            val bondedDevices = BluetoothAdapter.getDefaultAdapter().bondedDevices
            val chargerDeviceName = bluetoothInfo?.deviceName

            for (bluetoothDevice in bondedDevices) {
                if (chargerDeviceName == bluetoothDevice.name) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Takes the first device from Util.getBluetoothDevices() whose name equals the given name and
     * converts it to a BleDevice. Returns null when the list is null or no name matches, and the
     * poll treats a non-null result as connected.
     */
    fun findBleDevice(chargerDeviceName : String): BleDevice? {
        var targetDevice: BluetoothDevice? = null
        val devices = Util.getBluetoothDevices()
        if (devices != null) {
            for (device in devices) {
                if (device.name == chargerDeviceName) {
                    targetDevice = device
                    break
                }
            }
        }
        return if (targetDevice != null) {
            BleManager.getInstance().convertBleDevice(targetDevice)
        } else null
    }

    /**
     * Disposing here ends the polling interval along with the ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Without a pilId, no request is made and an absent LiveData is returned.
     */
    fun pairCharger(): LiveData<Pair<Boolean, PowerHomeException>> {
        return chargerLiveData.value?.pilId?.let { pilId ->
            powerHomeRepository.pairCharger(pilId, chargerLiveData.value?.clientId)
        } ?: AbsentLiveData.create()
    }

    fun setAuthModeToNoAuth(): LiveData<Boolean> {
        return (chargerLiveData.value?.pilId
            ?.let { pilId ->
                val autoAuth = false
                // A true result means the switch to no-auth went through, so autoAuth becomes
                // false; a false or null result sets it back to true.
                Transformations.map(
                    powerHomeRepository.setAuthMode(pilId, autoAuth)
                ) { result ->
                    chargerLiveData.value?.autoAuth = result != true
                    // Setting the same object again makes chargerLiveData emit, which updates
                    // isAutoAuth and the other mapped values.
                    chargerLiveData.setValue(chargerLiveData.value)
                    result
                }
            }) ?: AbsentLiveData.create()
    }

    fun setAuthModeToAuth(): LiveData<Boolean> {
        return (chargerLiveData.value?.pilId?.let { pilId ->
            val autoAuth = true
            Transformations.map(
                powerHomeRepository.setAuthMode(pilId, autoAuth)
            ) { result ->
                chargerLiveData.value?.autoAuth = result == true
                chargerLiveData.setValue(chargerLiveData.value)
                result
            }
        }) ?: AbsentLiveData.create()
    }

    /**
     * Each call adds another interval subscription, and the zero initial delay runs the first
     * check at once. Nothing starts without a charger, pilId and saved Bluetooth info.
     */
    fun pollingBluetoothConnectionStatus() {
        chargerLiveData.value?.pilId?.let { pilId ->
            persistenceManager.getBlueToothInfo(pilId)?.let { bluetoothInfo ->
                // Re-checks the charger's bluetooth connection every five seconds
                disposables.add(
                    Observable.interval(0, 5, TimeUnit.SECONDS)
                        .compose(RxSchedulerHepler.applySchedulers())
                        .subscribe {
                            // Connected only when a saved device name exists and findBleDevice
                            // finds a device with that name.
                            isBluetoothConnected.setValue(bluetoothInfo.deviceName?.let { name -> findBleDevice(name) } != null)
                        }
                )
            }
        }
    }

    /**
     * Each mapped value recomputes only when its source emits, so notificationText reads the
     * adapter and bond state afresh on each poll tick.
     */
    init {
        isAutoAuth = Transformations.map(chargerLiveData) { charger ->
            charger?.autoAuth
        }
        isChargerOwner = Transformations.map(chargerLiveData) { charger ->
            charger?.isOwner
        }
        // Connected gives the bound text. Otherwise, bonded gives the disconnected text and not
        // bonded gives the unpaired text.
        notificationText = Transformations.map(isBluetoothConnected) { bluetoothConnectedStatus ->
            if (true == bluetoothConnectedStatus) {
                boundStatusText
            }
            else {
                // When Bluetooth is off, the bond state is never checked and the "unknown" text is
                // shown.
                if (BleManager.getInstance().isBlueEnable()) {
                    if (isBondedToCharger()) {
                        disconnectedStatusText
                    } else {
                        unpairedStatusText
                    }
                } else {
                    BLUETOOTH_DISABLED
                }
            }
        }
        // True for the unpaired text and for the Bluetooth-off text, the two cases where the user
        // still needs to connect.
        unpairedOrUnknown = Transformations.map(notificationText) { connectionStatus ->
            connectionStatus == unpairedStatusText || connectionStatus == BLUETOOTH_DISABLED
        }
        deviceName = Transformations.map(chargerLiveData) { charger ->
            if (charger != null) {
                charger.deviceName
            } else {
                null
            }
        }
    }
}
