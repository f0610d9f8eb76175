/*
 * Glide target for the share preview. Once the bitmap loads, it becomes the background of the
 * outer object's view, and the activity is then asked to show that view. If the load fails, the
 * same view is shown without the background, so the preview appears either way.
 */
package cn.com.evsano.chargingpile.ui.powerswap

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget

class SharePreviewTarget(private val outer: PowerSwapShareActivity.GenerateSharePreview6) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(bitmap: Bitmap, glideAnimation: GlideAnimation<in Bitmap>?) {
        setPreviewBackground(bitmap, glideAnimation);
    }

    override fun onLoadFailed(e: Exception?, errorDrawable: Drawable?) {
        outer.activity.showSharePreview(outer.view);
    }

    private fun setPreviewBackground(resource: Bitmap, animation: GlideAnimation<in Bitmap>?) {
        // Wrapping the bitmap with the activity's resources gives the drawable the screen's
        // density.
        outer.view.background = BitmapDrawable(outer.activity.resources, resource)
        outer.activity.showSharePreview(outer.view)
    }

}
