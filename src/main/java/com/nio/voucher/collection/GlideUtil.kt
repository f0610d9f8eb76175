/*
 * Loads the image at uri into the view with Glide; a null view loads nothing.
 */
package com.nio.voucher.collection

import android.widget.ImageView
import com.bumptech.glide.RequestManager

object GlideUtil {
    fun loadImage(requestManager: RequestManager, uri: String?, view: ImageView?) {
        view?.let { requestManager.load(uri).into(it) }
    }
}
