/*
 * Drives one certificate's screen through MyCertificateUploadView, so every result comes back as a
 * view callback and never as a return value. The type given at construction picks the certificate
 * on every server call. The screen sets the current file and passes it to upload, and the view
 * then hands the resulting bean to submit; loadDetails and delete stand alone. All subscriptions
 * go into one CompositeDisposable, so clear stops them when the screen closes.
 */
package com.nio.app.certificate.ui.feature.management

import com.nio.app.certificate.data.api.CertificateApi
import com.nio.app.certificate.data.api.CertificateApi.Companion.ioMain
import com.nio.app.certificate.data.bean.CertificateFileItemBean
import com.nio.lib.cdn.platform.BoxResponse
import com.nio.lib.cdn.upload.UploadListener
import com.nio.lib.cdn.upload.UploadManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * One certificate's files: the picture picked (the current file) goes to the CDN, then its
 * address is saved on the certificate as the side chosen; the certificate can be deleted.
 */
class CertificateManagerHelper(private val view: MyCertificateUploadView, private val type: String) {

    /**
     * Holds every pending request and the upload's disposable; clear empties it, but it stays
     * usable for later calls.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set by the screen before an upload; the helper only stores it and hands it back.
     */
    private var currentFile: String? = null

    fun getCurrentFile(): String? = currentFile

    fun setCurrentFile(path: String?) {
        currentFile = path
    }

    fun loadDetails() {
        disposables.add(CertificateApi.get().getDetails(type).ioMain()
            .subscribe({ view.showCertificateDetails(it.data) }, { view.showCertificateDetails(null) }))
    }

    /**
     * A null file reports a failed upload at once with both arguments null, and the loading view
     * is never shown.
     */
    fun upload(uploadType: String, file: String?) {
        if (file == null) {
            view.showUploadResult(null, null)
            return
        }
        view.showLoading()
        // The single file goes up as a one-element list, so the first entry of the result is its
        // address; the BoxResponse pairs the local path with that address.
        UploadManager.getInstance().uploadToCdn(listOf(file), object : UploadListener<List<String>> {
            override fun onStart(disposable: Disposable) {
                disposables.add(disposable)
            }

            override fun onSuccess(result: List<String>) {
                view.hideLoading()
                view.showUploadResult(CertificateFileItemBean(uploadType, result[0]), BoxResponse(file, result[0]))
            }

            override fun onError(throwable: Throwable) {
                view.hideLoading()
                // On error the bean keeps its side but has no address, and the response is null,
                // which the screen treats as a failure.
                view.showUploadResult(CertificateFileItemBean(uploadType, null), null)
            }
        }, false)
    }

    fun submit(bean: CertificateFileItemBean) {
        // A null side or address is sent as an empty string.
        disposables.add(CertificateApi.get().submitFile(type, bean.uploadType.orEmpty(), bean.url.orEmpty()).ioMain()
            .subscribe({ view.showSubmitResult(it.isSuccess, it.message) }, { view.showSubmitResult(false, it.message) }))
    }

    fun delete() {
        disposables.add(CertificateApi.get().delete(type).ioMain()
            .subscribe({ view.showDeleteResult(it.isSuccess, it.message) }, { view.showDeleteResult(false, it.message) }))
    }

    fun clear() {
        disposables.clear()
    }
}
