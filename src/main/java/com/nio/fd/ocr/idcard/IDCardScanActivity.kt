/*
 * Runs an ID card scan screen on top of BaseScanActivity by supplying the hooks that base class
 * calls: the app key, SDK setup, the listener, the prompt texts and the result intent. A caller
 * starts it through startScan with a front/back flag, which initData reads into front to choose
 * the tips text. The SDK object is created in onCreate and released in onDestroy, and initScanSdk
 * initialises it with the key that loadAppKey resolves. Once result holds a scan, fillResultIntent
 * copies it into an IDCardResultData under the "IDCARDRESULT" extra.
 */
package com.nio.fd.ocr.idcard

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import com.pelrofen.idcardscan.sdk.IDCardScanSDK
import com.pelrofen.idcardscan.sdk.ResultData
import com.nio.core.utils.log.FDLog
import com.nio.fd.ocr.R
import com.nio.fd.ocr.bean.IDCardResultData
import com.nio.fd.ocr.commonui.BaseScanActivity
import com.nio.fd.ocr.utils.ScanListener

/**
 * 身份证扫描界面
 */

open class IDCardScanActivity : BaseScanActivity() {

    private var scanSdk: IDCardScanSDK? = null

    /**
     * Expected card side. It defaults to true, is set from the launch intent in initData, and here
     * is read only by getTipsText.
     */
    private var front: Boolean = true

    /**
     * The same instance is handed out by every getScanListener call.
     */
    private var scanListener = ScanListenerImpl(this)

    /**
     * While this is null, fillResultIntent adds no result and returns false.
     */
    var result: ResultData? = null

    private var appKey = "YOUR_IDCARD_APP_KEY"

    /**
     * The intent extra overrides the default key, and a manifest meta-data entry fd_idcard_key
     * then overrides both because it is read last.
     */
    override fun loadAppKey() {
        if (intent.hasExtra(BaseScanActivity.EXTRA_KEY_APP_KEY)) {
            appKey = intent.getStringExtra(BaseScanActivity.EXTRA_KEY_APP_KEY) ?: appKey
        }
        // Any failure here, such as a missing meta-data bundle, is only logged, and the key keeps
        // its earlier value.
        try {
            val ai = packageManager.getApplicationInfo(packageName,
                    PackageManager.GET_META_DATA)
            val bundle = ai.metaData
            if (bundle.containsKey("fd_idcard_key")) {
                appKey = bundle.getString("fd_idcard_key") ?: appKey
            }
        } catch (e: Exception) {
            FDLog.e(logTag,"manifest 未配置 key")
        }
    }

    override fun fillResultIntent(data: Intent): Boolean {
        // With result null, isEmpty(null) is true, so no path is added.
        if (!TextUtils.isEmpty(result?.oriImagePath)) {
            data.putExtra(BaseScanActivity.EXTRA_KEY_ORI_IMAGE_PATH, result?.oriImagePath)
        }
        when {
            result == null -> {
                FDLog.e(logTag, "没有扫描结果")
                return false
            }
            result != null -> {
                // Field-by-field copy from the SDK result, so a field added to either type has to
                // be mapped here by hand.
                var resultData = IDCardResultData()
                resultData.front = result!!.isFront
                resultData.name = result!!.name
                resultData.national = result!!.national
                resultData.sex = result!!.sex
                resultData.address = result!!.address
                resultData.angel = result!!.angel
                resultData.avatarPath = result!!.avatarPath
                resultData.birthday = result!!.birthday
                resultData.idShotsPath = result!!.idShotsPath
                resultData.colorImage = result!!.isColorImage
                resultData.validity = result!!.validity
                resultData.id = result!!.id
                resultData.trimImagePath = result!!.trimImagePath
                resultData.complete = result!!.isComplete
                resultData.issueauthority = result!!.issueauthority
                resultData.oriImagePath = result!!.oriImagePath
                data.putExtra("IDCARDRESULT", resultData)
                return true
            }
        }
        return false
    }

    override fun initScanSdk(): Int? {
        // Normally reuses the instance made in onCreate.
        if (scanSdk == null) {
            scanSdk = IDCardScanSDK()
            FDLog.d(logTag, "initCardScan mIDCardScanSDK is null")
        }
        // Returns the SDK's init code, using whatever key getAppKey holds at that moment.
        return scanSdk?.initIDCardScan(this,getAppKey())
    }

    override fun getScanListener(): ScanListener {
        return scanListener
    }

    override fun getPromptText(): String {
        return resources.getString(R.string.id_card_pls)
    }

    override fun getTipsText(): String {
        if (front) {
            return resources.getString(R.string.id_card_tips_font)
        } else {
            return resources.getString(R.string.id_card_tips_reverse)
        }
    }

    override fun getUnableHint(): String {
        return resources.getString(R.string.id_card_scan_unable_hint)
    }

    override fun initData() {
        // A missing extra means the front side.
        front = intent.getBooleanExtra(extraIsFront, true)

        FDLog.d(logTag, "initData isFront = $front")
    }

    override fun getAppKey(): String {
        return appKey
    }

    companion object {

        private val logTag = "IDCardScanActivity"

        private val extraIsFront = "IDCADD_ISFRONT"

        val extraKey: String
            get() = extraIsFront

        /**
         * The result comes back to the caller's onActivityResult under requestCode.
         */
        fun startScan(context: Activity, isFront: Boolean, requestCode: Int) {
            val intent = Intent(context, IDCardScanActivity::class.java)
            intent.putExtra(extraKey, isFront)
            context.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // The SDK object already exists while the base onCreate runs.
        scanSdk = IDCardScanSDK()
        super.onCreate(bundle)
    }

    override fun onDestroy() {
        scanSdk?.release()
        super.onDestroy()
    }
}
