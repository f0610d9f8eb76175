/*
 * Glide request listener for one image load on CertificateUploadActivity. On success it logs and
 * hides the loading indicator. On failure it reloads the same URL into the same ImageView while
 * the activity's retryCount is below 3, and otherwise hides loading. Both callbacks return false,
 * so Glide still applies its default handling to the target.
 */
package com.nio.vomorderuisdk.feature.carowner.certificate.upload;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.nio.core.log.Logger;

class CertificateUploadActivity$2 implements RequestListener<String, GlideDrawable> {
    final CertificateUploadActivity activity;
    final String imageUrl;
    final ImageView imageView;

    CertificateUploadActivity$2(CertificateUploadActivity certificateUploadActivity, String imageUrl, ImageView imageView) {
        this.activity = certificateUploadActivity;
        this.imageUrl = imageUrl;
        this.imageView = imageView;
    }

    /**
     * Only logs and hides loading; the resource is left for Glide to set on the target.
     */
    public boolean handleResourceReady(GlideDrawable glideDrawable, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        Logger.d(this.activity.TAG, "imageonResourceReady ");
        this.activity.hideLoading();
        return false;
    }

    public boolean handleLoadFailure(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        Logger.d(this.activity.TAG, "image onException ");
        // retry loading up to three times before giving up
        if (this.activity.retryCount < 3) {
            this.activity.retryCount++;
            this.activity.loadImage(this.imageUrl, this.imageView);
            Logger.d(this.activity.TAG, "image onException , retry " + this.activity.retryCount + " \n imageview" + this.imageView);
            return false;
        }
        // Loading is hidden only once retries are used up, so the indicator stays visible while
        // retries run.
        this.activity.hideLoading();
        return false;
    }

    /**
     * Glide's callbacks just delegate to the handle methods above, which hold the logic.
     */
    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        return handleLoadFailure(e, model, target, isFirstResource);
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        return handleResourceReady(resource, model, target, isFromMemoryCache, isFirstResource);
    }
}
