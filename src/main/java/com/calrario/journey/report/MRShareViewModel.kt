/*
 * Renders a fixed 720 by 480 summary picture of one report. It writes the picture as PNG to the
 * app's files and copies it to the public Pictures folder, then emits both files.
 */
package com.calrario.journey.report

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import com.calrario.journey.bean.MonthlyReport
import io.reactivex.Observable
import retrofit.nio.rx2.ioMain
import java.io.File
import java.text.SimpleDateFormat

/** Draws the report's picture and saves it: once in the app's files, once in the album (source, album copy). */
class MRShareViewModel(application: Application, val report: MonthlyReport, val timeMillis: Long) : AndroidViewModel(application) {

    /**
     * Built on first access and kept for the ViewModel's life, so the share page's image and
     * save() use the same bitmap.
     */
    val picture: Bitmap by lazy(LazyThreadSafetyMode.NONE) {
        val bitmap = Bitmap.createBitmap(720, 480, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 36f }
        // Four lines are drawn 80 px apart, starting at baseline 80 and x 40; an absent total,
        // rank or saving prints as 0.
        listOf(
            SimpleDateFormat("yyyy年MM月").format(timeMillis) + " 月度报告",
            "总里程 %.1f km".format(report.totalMileage ?: 0.0),
            "超过 ${report.totalMileageRank ?: 0}% 的车主",
            "节省 %.2f 元".format(report.moneySaved ?: 0.0)
        ).forEachIndexed { i, line -> canvas.drawText(line, 40f, 80f + i * 80f, paint) }
        bitmap
    }

    fun save(): Observable<Pair<File, File>> = Observable.fromCallable {
        // The name holds only the year and month, so saving the same month again overwrites both
        // files.
        val name = "monthly_report_" + SimpleDateFormat("yyyyMM").format(timeMillis) + ".png"
        val source = File(getApplication<Application>().filesDir, name)
        // PNG is lossless, so the quality of 100 has no effect on the output.
        source.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        // copyTo with overwrite returns the album file; any IO failure becomes the Observable's
        // error.
        Pair(source, source.copyTo(File(album, name), true))
    }.compose(ioMain())
}
