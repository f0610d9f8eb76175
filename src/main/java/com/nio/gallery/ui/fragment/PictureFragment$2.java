/*
 * Glide request listener that hides a loading ProgressBar once an image request fails or its
 * resource is ready. Glide's onException and onResourceReady cast the model to String and forward
 * to the two hide methods, which both hide the bar and return false. Returning false tells Glide
 * the event was not consumed, so it still shows the error drawable or the loaded resource on the
 * target.
 */
package com.nio.gallery.ui.fragment;

import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class PictureFragment$2 implements RequestListener {
    final PictureFragment fragment;
    final ProgressBar progressBar;

    PictureFragment$2(PictureFragment fragment, ProgressBar progressBar) {
        this.fragment = fragment;
        this.progressBar = progressBar;
    }

    public boolean hideProgressOnFailure(Exception e, String model, Target target, boolean isFirstResource) {
        this.progressBar.setVisibility(View.GONE);
        return false;
    }

    public boolean hideProgressOnReady(Object resource, String model, Target target,
              boolean isFromMemoryCache, boolean isFirstResource) {
        this.progressBar.setVisibility(View.GONE);
        return false;
    }

    public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
        // The cast requires the request model to be a String; any other model type raises a
        // ClassCastException here.
        return this.hideProgressOnFailure(e, (String)model, target, isFirstResource);
    }

    public boolean onResourceReady(Object resource, Object model, Target target,
           boolean isFromMemoryCache, boolean isFirstResource) {
        return this.hideProgressOnReady(resource, (String)model, target, isFromMemoryCache, isFirstResource);
    }
}
