/*
 * Keeps the last address and hands it to Glide, which loads it into this view.
 */
package cn.com.evsano.chargingmap.view.common

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.Glide

/** A picture of a resource card loaded from its address. */
open class RemoteImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs) {

    var url: String? = null
        private set

    fun loadImage(url: String?) {
        this.url = url
        // Crop-fills the view on every load.
        scaleType = ScaleType.CENTER_CROP
        Glide.with(context).load(url).into(this)
    }
}
