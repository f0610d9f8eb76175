/*
 * Renders the battery ring into a square bitmap for the widget. It draws a full grey track, then
 * the charged arc over it, then the text centred inside.
 */
package com.calrario.app.widget.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/** Draws the widget's battery ring: the charged part of a circle, with the percentage inside. */
object BitmapForWidgetGenerator {
    fun generate(context: Context, percent: Float, text: String): Bitmap {
        // 64 dp in pixels: at density 3 the bitmap is 192 px square and the stroke 19.2 px.
        val size = (64 * context.resources.displayMetrics.density).toInt()
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val stroke = size / 10f
        // Insetting by a full stroke width keeps the stroke, which straddles the oval's edge,
        // wholly inside the bitmap.
        val ring = RectF(stroke, stroke, size - stroke, size - stroke)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = stroke }
        paint.color = 0xFFDDE3E8.toInt()
        canvas.drawArc(ring, 0f, 360f, false, paint)
        // A fraction below 0.2 draws the arc red, otherwise teal.
        paint.color = if (percent < 0.2f) 0xFFE53935.toInt() else 0xFF00BFA5.toInt()
        // The arc starts at -90 degrees, the top of the circle. percent is a fraction, so 0.45
        // sweeps 162 degrees, and values outside 0..1 are clamped.
        canvas.drawArc(ring, -90f, 360f * percent.coerceIn(0f, 1f), false, paint)
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0xFF15232F.toInt(); textSize = size / 4f; textAlign = Paint.Align.CENTER
        }
        // Moving the baseline down by half of (descent + ascent) centres the glyphs vertically
        // instead of sitting them on the middle line.
        canvas.drawText(text, size / 2f, size / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        return bitmap
    }
}
