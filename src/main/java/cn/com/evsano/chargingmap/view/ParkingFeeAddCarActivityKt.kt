/*
 * Collects a licence plate for a parking-fee deduction and lets the user either continue or skip,
 * which returns a result code to the caller. onCreate runs loadIntentData, initView and
 * initViewModel in that order, and the order is required. loadIntentData fills isOwner, vehicle,
 * deductNote and plateNumber from the intent or from a per-user cache. initView creates the
 * binding and the province keyboard. initViewModel then pushes those fields into the view model. A
 * province picked in the popup keyboard goes straight into mViewModel.plateProvince.
 */
package cn.com.evsano.chargingmap.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import cn.com.valrenia.calrario.kit.vehiclelist.VehicleListItem
import cn.com.evsano.account.AccountManager
import cn.com.evsano.chargingmap.view.common.CustomKeyboardViewGroup
import cn.com.evsano.chargingmap.view.common.CustomKeyboardWindowView
import cn.com.evsano.chargingmap.view.common.IOnClick
import cn.com.evsano.chargingmap.viewmodel.ParkingFeeAddCarViewModel
import cn.com.evsano.chargingpile.NoDoubleClickListener
import cn.com.evsano.chargingpile.system.SoftKeyBroadManager
import cn.com.evsano.chargingpile.ui.common.ChargingPileCommonDialog
import cn.com.evsano.chargingpile.utils.PersistenceManager
import cn.com.evsano.common.base.activity.CommonBaseActivity
import cn.com.evsano.map.R
import cn.com.evsano.map.databinding.ChargingmapParkingFeeAddCarActivityBinding

class ParkingFeeAddCarActivityKt : CommonBaseActivity() {

    companion object {

        /**
         * Result codes handed to setResult; the calling screen tells the outcomes apart by these
         * values, so they must match what it checks.
         */
        val resultCodeAddCar = 996

        val resultCodeSkip = 669

        val resultCodeCancel = 668

        /**
         * Intent extra keys; each string is used as it stands and must equal the key the caller
         * used when filling the intent.
         */
        val ownerKey: String = "onwer"

        val currentVehicleKey: String = "current_vehicle"

        val plateNumberKey: String = "vehicle_plate_number"

        val deductNoteKey: String = "deduct_note"
    }

    /**
     * Together with vehicle, decides which cache key loadIntentData reads and whether the plate
     * field is locked in initViewModel.
     */
    internal var isOwner: Boolean = false

    internal var vehicle: VehicleListItem? = null

    /**
     * Stays null when neither the vehicle nor the cache yields a plate, or when loadIntentData
     * throws.
     */
    private var plateNumber: String? = null

    private var deductNote: String? = null

    internal lateinit var binding: ChargingmapParkingFeeAddCarActivityBinding

    internal lateinit var mViewModel: ParkingFeeAddCarViewModel

    internal lateinit var mPersistenceManager: PersistenceManager

    internal lateinit var mCustomKeyboardGroup: CustomKeyboardViewGroup

    /**
     * Holds the popup currently shown so keyboard key clicks and onBackPressed can dismiss it;
     * each showPopWindow call replaces it.
     */
    internal var keyboardWindow: CustomKeyboardWindowView? = null

    /**
     * Dims the whole activity window behind the popup; any failure is printed and the window is
     * left as it was.
     */
    internal fun setWindowAlpha(alpha: Float) {
        try {
            val lp = window.attributes
            lp.alpha = alpha// 0.0-1.0
            window.attributes = lp
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the keyboard popup at the bottom centre of contentLt and dims the window to 0.7;
     * undoing that on close is left to PopWindowDismissListener.
     */
    internal fun showPopWindow(anchor: View, iOnClick: IOnClick) {
        val pop = CustomKeyboardWindowView(this@ParkingFeeAddCarActivityKt, anchor, iOnClick)
        keyboardWindow = pop
        pop.showAtLocation(binding.contentLt, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        setWindowAlpha(0.7f)
        pop.setOnDismissListener(PopWindowDismissListener(this@ParkingFeeAddCarActivityKt))
    }

    /**
     * Uses the plate field's window token to close the system keyboard; errors are swallowed, so
     * this never throws.
     */
    internal fun hideSoftInput() {
        try {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                binding.plateNumber.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Per-user, per-vehicle key: userId 42 with VIN "ABC" gives "42_ABC_parking_vehicle".
     * loadIntentData only calls it when vehicle is non-null.
     */
    internal fun buildVehicleCacheKey(): String {
        val login = AccountManager.getLoginController().userInfo
        return "${login.userId}_${vehicle?.vin}_parking_vehicle"
    }

    /**
     * One key per user, shared by every case that has no owned vehicle, e.g.
     * "42_other_parking_vehicle".
     */
    internal fun buildOtherVehicleCacheKey(): String {
        val login = AccountManager.getLoginController().userInfo
        return "${login.userId}_other_parking_vehicle"
    }

    /**
     * An owner with a vehicle takes the vehicle's own plate, or else the VIN-keyed cache when the
     * VIN is non-empty; with neither, plateNumber stays null. The other two branches both read the
     * shared key. Any exception silently leaves the remaining fields at their defaults.
     */
    fun loadIntentData() {
        try {
            mPersistenceManager = PersistenceManager(this)
            isOwner = intent.getBooleanExtra(ownerKey, false)
            deductNote = intent.getStringExtra(deductNoteKey)
            vehicle = intent.getParcelableExtra(currentVehicleKey)
            if (isOwner && vehicle != null) {
                val cacheKey = buildVehicleCacheKey()
                if (!vehicle?.plateNumber.isNullOrEmpty()) {
                    plateNumber = vehicle?.plateNumber
                } else if (vehicle?.plateNumber.isNullOrEmpty() && !vehicle?.vin.isNullOrEmpty()
                ) {
                    // no plate on the vehicle: fall back to the one cached for this vehicle
                    plateNumber = mPersistenceManager.getString(cacheKey)
                }
            } else if (isOwner && vehicle == null) {
                val cacheKey = buildOtherVehicleCacheKey()
                plateNumber = mPersistenceManager.getString(cacheKey)
            } else {
                val cacheKey = buildOtherVehicleCacheKey()
                plateNumber = mPersistenceManager.getString(cacheKey)
            }

        } catch (e: Exception) {
        }
    }

    fun initView() {
        // Must run before initViewModel, which writes binding.viewModel.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.chargingmap_parking_fee_add_car_activity
        )
        binding.setLifecycleOwner(this)
        binding.titleBar.setLineVisibility(false)
        binding.titleBar.setOptTextVisibility(true)
        binding.titleBar.setOptText("跳过")
        mCustomKeyboardGroup =
            LayoutInflater.from(this@ParkingFeeAddCarActivityKt)
                .inflate(
                    R.layout.charging_pile_custom_key_board_view_group,
                    null
                ) as CustomKeyboardViewGroup
        // mCustomKeyboardGroup has to be inflated first, because populateKeyboard adds its keys to
        // it.
        populateKeyboard()
        binding.titleBar.setBackListener(BackListener(this))
        binding.titleBar.setOptTextListener(JumpClick(this))
        binding.optionOne.setOnClickListener(FirstOptionClickListener(this))
        binding.optionTwo.setOnClickListener(SecondOptionClickListener(this))
        binding.optionThree.setOnClickListener(ThirdOptionClickListener(this))
        binding.plateNumber.isFocusable = false
        binding.plateNumber.isFocusableInTouchMode = true
        // Appends AllCaps to the filters already set rather than replacing them, so filters from
        // the layout still apply and letters come out upper-case.
        val filters = binding.plateNumber.filters
        val newFilters = filters + InputFilter.AllCaps()
        binding.plateNumber.filters = newFilters

        // Watches contentLt for the soft keyboard opening and closing; the reaction lives in
        // KeyboardStateListener.
        val softKey = SoftKeyBroadManager(binding.contentLt)
        softKey.addSoftKeyboardStateListener(KeyboardStateListener(this))
    }

    fun initViewModel() {
        mViewModel =
            ViewModelProviders.of(this).get(ParkingFeeAddCarViewModel::class.java)
        binding.viewModel = mViewModel
        binding.setLifecycleOwner(this)
        // The safe cast turns a missing or non-Boolean extra into null, which the comparison below
        // treats as false.
        val isNioResource = intent.getSerializableExtra("key_is_nio_resource") as? Boolean
        mViewModel.isNioResource.setValue(isNioResource == true)
        deductNote?.let {
            mViewModel.deductNote.setValue(it)
        }
        // With no deduct note from the intent, the fixed default text is shown instead; an empty
        // string also falls back to it.
        mViewModel.displayNote.setValue(
            if (deductNote.isNullOrEmpty()) "新能源纯电车免费停车两小时" else deductNote
        )
        mViewModel.loadData()
        // Only overwrites the view model's plate when loadIntentData found one, so an empty result
        // leaves the value from loadData in place.
        plateNumber?.let {
            mViewModel.plateNumber.setValue(it)
        }
        // An owner whose vehicle carries a plate gets a locked field and an enabled submit. Every
        // other case is editable, with submit enabled only when a plate was resolved at start-up,
        // so the last two branches give the same result.
        if (isOwnerWithVehicle()) {
            mViewModel.plateEditable.setValue(false)
            mViewModel.submitEnabled.setValue(true)
        } else if (isOwnerMissingPlate()) {
            mViewModel.plateEditable.setValue(true)
            mViewModel.submitEnabled.setValue(hasPlateNumber())
        } else {
            mViewModel.plateEditable.setValue(true)
            mViewModel.submitEnabled.setValue(hasPlateNumber())
        }
    }

    fun hasPlateNumber(): Boolean {
        // Reflects the plate resolved in loadIntentData, not later edits made through the view
        // model.
        return !plateNumber.isNullOrEmpty()
    }

    fun isOwnerWithVehicle(): Boolean {
        // A null or empty plate counts as missing here and is handled by isOwnerMissingPlate
        // instead.
        return isOwner && vehicle != null && !vehicle?.plateNumber.isNullOrEmpty()
    }

    fun showCancelDialog() {
        // Cancel only closes the dialog. Confirm returns resultCodeSkip with an empty intent and
        // finishes the activity.
        val dialog = ChargingPileCommonDialog.Builder(this)
            .setMessage("跳过将无法享受停车优惠，确定跳过？")
            .setNegativeButton("取消", { it, _ ->
                it.dismiss()
            })
            .setPositiveButton("确认", { _, _ ->
                val returnIntent = Intent()
                setResult(resultCodeSkip, returnIntent)
                finish()
            })
            .create()
        dialog.show()
    }

    fun isOwnerMissingPlate(): Boolean {
        return isOwner && vehicle != null && vehicle?.plateNumber.isNullOrEmpty()
    }

    fun populateKeyboard() {
        // Adds one key per entry of veh_location_list. Each key's tag holds its text, which the
        // click handler reads back as the chosen province.
        for (value in resources.getStringArray(R.array.veh_location_list)) {
            val stringChange =
                LayoutInflater.from(this@ParkingFeeAddCarActivityKt)
                    .inflate(R.layout.chargingmap_key_board_view, null) as TextView
            stringChange.text = value
            stringChange.gravity = Gravity.CENTER
            stringChange.tag = value
            // NoDoubleClickListener filters out rapid repeat taps; the province is set before the
            // popup is dismissed.
            stringChange.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    try {
                        val city = v!!.tag as String
                        mViewModel.plateProvince.setValue(city)
                        keyboardWindow?.dismiss()
                    } catch (e: Exception) {
                    }
                }
            })
            mCustomKeyboardGroup.addView(stringChange)
        }
    }

    override fun onBackPressed() {
        // super runs first and normally finishes the activity; the popup is then dismissed so it
        // does not outlive its window.
        super.onBackPressed()
        keyboardWindow?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Field loading must come first: initView reads nothing from it, but initViewModel uses
        // both the fields and the binding.
        loadIntentData()
        initView()
        initViewModel()
    }
}
