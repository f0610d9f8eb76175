/*
 * Downloads an app update package in the background, checks it against a checksum and hands it to
 * the system installer, resuming a partial file where it can. Callers use start, which packs the
 * update details into an intent. onHandleIntent copies them into fields, builds the notification
 * and calls startDownload. That method cleans the apk directory, then installs an already matching
 * file or calls downloadAPK with the file's current length as the resume offset. writeStream
 * appends the body, reports progress, verifies the file and then installs or deletes it.
 */
package cn.com.evsano.update.service

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.core.content.FileProvider
import cn.com.evsano.base.utils.StorageUtils
import cn.com.evsano.base.utils.ToastUtils
import cn.com.evsano.update.R
import cn.com.evsano.update.bean.ForceUpdateBean
import cn.com.evsano.update.util.UpdateCheckUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * IntentService handles one intent at a time on its worker thread, so each new request simply
 * overwrites the per-download fields below.
 */
class DownloadService(private val name: String = DEFAULT_NAME) :
    IntentService(name) {
    companion object {
        private const val DEFAULT_NAME = "DownloadService"
        private const val ACTION_DOWNLOAD = "cn.com.evsano.update.download"
        private const val FILE_PREFIX = "lifestyle"

        fun getDownloadAction(): String {
            return ACTION_DOWNLOAD
        }

        fun getUrlKey(): String {
            return KEY_URL
        }

        fun getUpdateMessageKey(): String {
            return KEY_UPDATE_MESSAGE
        }

        fun getVersionCodeKey(): String {
            return KEY_VERSION_CODE
        }

        fun getChecksumKey(): String {
            return APK_MD5
        }

        fun getPackageNameKey(): String {
            return KEY_PACKAGE_NAME
        }

        private const val KEY_VERSION_CODE = "versionCode"
        private const val KEY_URL = "url"
        private const val KEY_UPDATE_MESSAGE = "updateMessage"
        private const val FILE_PROVIDER_AUTHORITY = "cn.com.evsano.fileprovider"
        private const val APK_MD5 = "checksum"
        private const val KEY_PACKAGE_NAME = "packageName"
        private const val BUFFER_SIZE = 10 * 1024

        fun start(context: Context, forceUpdateBean: ForceUpdateBean) {
            // An update with no url or no checksum is dropped without notice, since the package
            // could be neither fetched nor verified.
            if (TextUtils.isEmpty(forceUpdateBean.url) || TextUtils.isEmpty(forceUpdateBean.checksum)) {
                return
            }
            val intent = Intent(context, DownloadService::class.java)
            intent.action = getDownloadAction()
            intent.setPackage(context.packageName)

            intent.putExtra(getVersionCodeKey(), forceUpdateBean.versionCode)
            intent.putExtra(getUrlKey(), forceUpdateBean.url)
            intent.putExtra(getPackageNameKey(), context.packageName)
            intent.putExtra(getUpdateMessageKey(), forceUpdateBean.updateMessage)
            intent.putExtra(getChecksumKey(), forceUpdateBean.checksum)
            context.startService(intent)
        }
    }

    private var versionCode = 0
    private var updateMessage: String? = null
    private var url: String? = null

    /**
     * Assigned in onHandleIntent before startDownload runs; every verify call reads it.
     */
    private lateinit var mMd5CheckSum: String
    private lateinit var mNotification: NotificationItem
    /**
     * downloadedBytes counts the bytes on disk, including any resumed prefix, and totalBytes is
     * the full expected size; together they drive the progress shown.
     */
    private var downloadedBytes: Long = 0
    private var totalBytes: Long = 0

    private fun downloadAPK(file: File, readCountOffset: Long) {
        ToastUtils.showToast(this, R.string.downloading)
        mNotification.start()
        downloadedBytes = readCountOffset
        // Resume from the end of the partially downloaded file
        val request = Request.Builder()
            .header("RANGE", "bytes=$readCountOffset-")
            .url(url!!)
            .build()
        // execute blocks the IntentService worker thread, so the whole download completes before
        // onHandleIntent returns.
        val downloadCall = OkHttpClient().newCall(request)

        val callback = object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
            }

            override fun onResponse(call: Call, response: Response) {
                val body = response.body() ?: return
                if (!response.isSuccessful) {
                    response.close()
                    // 416: the file is already as long as the package yet failed the check
                    if (response.code() == 416) file.delete()
                    return
                }
                // A 206 reply means the server honoured the range, so writing continues after the
                // existing bytes; any other success means the body starts from byte zero. For
                // example, a 4000-byte partial file with a 206 reply of 6000 bytes gives
                // totalBytes 10000, while a 200 reply of 10000 bytes resets the offset to 0.
                val offset = if (response.code() == 206) readCountOffset else 0L
                // Opening without append truncates the file, so a full body is never appended
                // after stale bytes.
                if (offset == 0L) FileOutputStream(file).close()
                downloadedBytes = offset
                totalBytes = offset + body.contentLength()
                saveBody(body, file)
            }
        }
        try {
            callback.onResponse(downloadCall, downloadCall.execute())
        } catch (e: IOException) {
            callback.onFailure(downloadCall, e)
        }
    }

    /**
     * A failed check deletes the file, so the next attempt starts again from zero.
     */
    private fun writeStream(inputStream: InputStream, apkFile: File?) {
        if (apkFile == null) return

        if (!apkFile.exists()) {
            apkFile.createNewFile()
        }
        var fos: FileOutputStream? = null
        try {
            // Append mode lets a resumed download continue after the bytes already on disk.
            fos = FileOutputStream(apkFile, true)
            val buffer = ByteArray(BUFFER_SIZE)

            while (true) {
                val length = inputStream.read(buffer)
                if (length == -1) {
                    break
                }
                fos.write(buffer, 0, length)
                downloadedBytes += length.toLong()
                mNotification.updateProgress(downloadedBytes, totalBytes)
            }
            mNotification.finish()
            if (UpdateCheckUtils.verify(mMd5CheckSum, apkFile)) {
                installApk(apkFile.absolutePath)
            } else {
                apkFile.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The output is flushed and synced to disk before closing, and the network stream is
            // closed whether or not the copy failed.
            fos?.flush()
            inputStream.close()
            fos?.fd?.sync()
            fos?.close()
            mNotification.finish()
        }
    }

    private fun saveBody(body: ResponseBody, file: File): Boolean {
        val inputStream = body.byteStream()

        writeStream(inputStream, file)
        return true
    }

    private fun startDownload() {
        val appDir = StorageUtils.getAppDir(this)
            ?: return
        val apkDir = File(appDir, "apk")
        if (!apkDir.exists()) {
            if (!apkDir.mkdirs()) {
                return
            }
        }
        // The file name carries the version, so versionCode 42 gives lifestyle42.apk.
        val apkFile = File(apkDir, FILE_PREFIX + versionCode + ".apk")
        // Every other entry in the apk directory, file or folder, is removed, so only the current
        // version's package is kept.
        apkDir.listFiles()?.filter { it != apkFile }?.forEach {
            if (it.isFile) {
                it.delete()
            } else {
                deleteDirectory(it)
            }
        }

        val readCountOffset: Long
        if (apkFile.exists()) {
            // A complete, matching file from an earlier run is installed at once, with no network
            // request.
            val verified = UpdateCheckUtils.verify(mMd5CheckSum, apkFile)
            if (verified) {
                installApk(apkFile.absolutePath)
                return
            }
            readCountOffset = apkFile.length()
        } else {
            readCountOffset = 0
            apkFile.createNewFile()
        }
        downloadAPK(apkFile, readCountOffset)
    }

    fun installApk(apkPath: String) {
        if (TextUtils.isEmpty(apkPath)) {
            return
        }

        val destFile = File(apkPath)
        val intent = Intent(Intent.ACTION_VIEW)

        // From Android N, passing a file uri to another app throws, so the file is shared through
        // the FileProvider authority with a temporary read grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val photoUri = FileProvider.getUriForFile(this, FILE_PROVIDER_AUTHORITY, destFile)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(photoUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(Uri.fromFile(destFile), "application/vnd.android.package-archive")
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Recursively deletes the directory's contents and returns true only if every delete
     * succeeded; the directory itself stays.
     */
    fun deleteDirectory(dir: File): Boolean {
        var flag = true
        val files = dir.listFiles()
        for (file in files) {
            flag = if (file.isDirectory) {
                flag and deleteDirectory(file)
            } else {
                file.delete() and flag
            }
        }
        return flag
    }

    override fun onHandleIntent(intent: Intent) {
        try {
            versionCode = intent.getIntExtra(KEY_VERSION_CODE, 0)
            updateMessage = intent.getStringExtra(KEY_UPDATE_MESSAGE)
            url = intent.getStringExtra(KEY_URL)
            // A missing checksum makes this throw, and the catch below ends the request without
            // downloading.
            mMd5CheckSum = intent.getStringExtra(APK_MD5)!!

            mNotification = NotificationItem(0, getString(R.string.app_name), updateMessage, this)
            startDownload()
        } catch (throwable: Exception) {
            return
        }

    }
}
