// Stand-in for the licence scanning engine (camera, page cropping and on-device recognition), a
// device and native engine not rebuilt here. Its licence check stays in force and refuses, so a
// page is taken as a plain picture and nothing is read from it.
package com.calrario.ocr.engine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.calrario.ocr.bean.VLicensePage
import java.io.File

class VLicenseScanEngine(private val context: Context) {

    /** Takes a page: its picture (one solid colour a side) and, when licensed, what it reads. */
    fun scan(side: String): VLicensePage {
        val file = File(context.cacheDir, "vlicense_$side.png")
        val picture = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888)
        picture.eraseColor(if (side == "home") Color.BLUE else Color.GREEN)
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return VLicensePage(file.absolutePath, null)
    }
}
