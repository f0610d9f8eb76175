/*
 * Screen for one certificate, whose type comes from EXTRA_TYPE and is handed to
 * CertificateManagerHelper, which calls back into the view methods here. Two routes lead to an
 * upload. A picked picture is copied into the cache and a dialog asks for its side. An ID card
 * scan is shown in the OCR view, and its commit uploads the scanned image as the front. A
 * successful upload is then submitted, a successful submit reloads the file list, and a confirmed
 * delete closes the screen.
 */
package com.nio.app.certificate.ui.feature.management

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.nio.app.certificate.data.bean.CertificateDetailsBean
import com.nio.app.certificate.data.bean.CertificateFileItemBean
import com.nio.app.certificate.data.bean.OcrResultBean
import com.nio.app.certificate.ui.view.OcrBaseView
import com.nio.app.certificate.ui.view.dialog.ChooseUploadTypeDialog
import com.nio.app.certificate.ui.view.dialog.MyCertificateManagerDialog
import com.nio.app.otd.R
import com.nio.fd.ocr.bean.IDCardResultData
import com.nio.fd.ocr.idcard.IDCardScanActivity
import com.nio.lib.cdn.platform.BoxResponse
import com.nio.vomuicore.base.BActivityMvp
import java.io.File

/**
 * One certificate (extra "type"): its files by side; "upload" picks a picture and asks its side,
 * "scan" reads an ID card's front with the OCR and shows what it read to check before it is
 * uploaded, "manage" offers to delete the certificate.
 */
class MyCertificateManagementActivity : BActivityMvp(), MyCertificateUploadView, MyCertificateManagerDialog.ClickInterface {

    lateinit var helper: CertificateManagerHelper
    private lateinit var tvTitle: TextView
    private lateinit var llFiles: LinearLayout
    private lateinit var ocrView: OcrBaseView

    override fun getLayoutId(): Int = R.layout.activity_my_certificate_management

    override fun initPresenter() {
        helper = CertificateManagerHelper(this, intent.getStringExtra(EXTRA_TYPE).orEmpty())
    }

    override fun initView() {
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        tvTitle = findViewById(R.id.tv_title)
        llFiles = findViewById(R.id.ll_details)
        findViewById<View>(R.id.tv_action).setOnClickListener {
            // Any image content provider can answer; its result comes back under REQUEST_PICTURE.
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICTURE)
        }
        ocrView = findViewById(R.id.ocr_view)
        findViewById<View>(R.id.tv_scan).setOnClickListener { IDCardScanActivity.startScan(this, true, REQUEST_SCAN) }
        ocrView.tvCommit.setOnClickListener {
            // Nothing happens until a scan result with an image path is set; the OCR view then
            // hides and the path becomes the current file, uploaded as the front side.
            ocrView.result?.getImagePath()?.let { path ->
                ocrView.visibility = View.GONE
                helper.setCurrentFile(path)
                helper.upload(ChooseUploadTypeDialog.TYPE_FRONT, path)
            }
        }
        findViewById<View>(R.id.tv_certificates).setOnClickListener {
            MyCertificateManagerDialog(this).also { it.mListener = this }.show()
        }
    }

    override fun initData() {
        helper.loadDetails()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The extra is read for any result, but only a successful scan with a readable card uses
        // it; every other result goes on to the picture branch.
        val scanned = data?.getSerializableExtra("IDCARDRESULT") as? IDCardResultData
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK && scanned != null) {
            ocrView.setResult(OcrResultBean(scanned))
            ocrView.visibility = View.VISIBLE
            return
        }
        val uri = data?.data
        // A cancelled pick, or any other request, is dropped without feedback.
        if (requestCode != REQUEST_PICTURE || resultCode != Activity.RESULT_OK || uri == null) {
            return
        }
        // The picture is copied into the cache, where the uploader reads it.
        val file = File(cacheDir, "certificate_" + System.currentTimeMillis() + ".jpg")
        // Both streams are closed when the copy ends, even if it throws.
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        helper.setCurrentFile(file.path)
        // The dialog's listener receives the helper, which already holds the copied file as
        // current.
        ChooseUploadTypeDialog(this, UploadTypeClickListener(helper)).show()
    }

    override fun showCertificateDetails(details: CertificateDetailsBean?) {
        // A failed load passes null, which clears both the title and the list.
        tvTitle.text = details?.title
        llFiles.removeAllViews()
        // Each file becomes a plain row reading its side, a colon, then its address.
        details?.files?.forEach { file ->
            llFiles.addView(TextView(this).apply { text = file.uploadType + ": " + file.url })
        }
    }

    override fun showUploadResult(bean: CertificateFileItemBean?, response: BoxResponse?) {
        // Only an upload that succeeded and also carries a bean goes on to submit; a null file, an
        // upload error and an unsuccessful response all show the same toast.
        if (bean != null && response != null && response.isSuccess) {
            helper.submit(bean)
        } else {
            showToastMessage(getString(R.string.otd_my_certificates_upload_failed))
        }
    }

    override fun showSubmitResult(isSuccess: Boolean, msg: String?) {
        showToastMessage(if (isSuccess) getString(R.string.otd_my_certificates_submitted) else msg)
        // Reloading after a submit shows the new file in the list.
        if (isSuccess) helper.loadDetails()
    }

    override fun onDelete() {
        helper.delete()
    }

    override fun showDeleteResult(isSuccess: Boolean, msg: String?) {
        showToastMessage(if (isSuccess) getString(R.string.otd_my_certificates_deleted) else msg)
        // The screen closes only when the server confirms the delete; otherwise the server's
        // message is shown.
        if (isSuccess) finish()
    }

    override fun onDestroy() {
        // Clearing first disposes pending requests, so their callbacks no longer reach this
        // activity's views.
        helper.clear()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_TYPE = "type"
        /**
         * Request codes that tell the picture pick apart from the ID card scan in
         * onActivityResult.
         */
        private const val REQUEST_PICTURE = 1001
        private const val REQUEST_SCAN = 1002
    }
}
