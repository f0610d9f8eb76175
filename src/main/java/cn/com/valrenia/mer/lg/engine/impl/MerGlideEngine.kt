/*
 * Glide loaders for the mall; both show the placeholder while loading, and show it again on
 * failure or a null url.
 */
package cn.com.valrenia.mer.lg.engine.impl

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the mall's pictures into their views, the placeholder showing until (or unless) one comes. */
object MerGlideEngine {

    /** A picture filling its view. */
    fun loadImage(context: Context, placeholder: Int, imageView: ImageView, url: String?) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).centerCrop().into(imageView)
    }

    /** A picture shown whole inside its view (badges, labels). */
    fun loadFitImage(context: Context, placeholder: Int, imageView: ImageView, url: String?) {
        // fitCenter keeps the whole picture, while centerCrop above may cut off its edges.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).fitCenter().into(imageView)
    }
}
