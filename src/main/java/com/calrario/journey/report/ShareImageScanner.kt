/*
 * Acts as a function on a pair of files and asks the media scanner to index both as PNG images.
 * Completion is reported to a ScanCompletedListener built on this scanner.
 */
package com.calrario.journey.report

import android.media.MediaScannerConnection
import java.io.File

/**
 * 主要作用
 * 扫描图片并分享给系统
 */
public class ShareImageScanner(
    val fragment: MonthlyReportShareFragment,
    val sourceFile: File,
    val targetFile: File
) : (Pair<File, File>) -> Unit {

    override fun invoke(pair: Pair<File, File>) {
        scanFiles(pair)
    }

    fun scanFiles(pair: Pair<File, File>) {
        val context = fragment.requireContext()

        // The pair's second file is listed first, and each path lines up with the PNG type at the
        // same index.
        val paths = arrayOf(pair.second.absolutePath, pair.first.absolutePath)
        val mimeType = arrayOf("image/png", "image/png")

        MediaScannerConnection.scanFile(
            context,
            paths,
            mimeType,
            ScanCompletedListener(this)
        )
    }

}
