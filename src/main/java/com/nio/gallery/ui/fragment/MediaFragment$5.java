/*
 * Handles the toolbar's back click. access$5700 decides whether access$5800 runs inside the
 * fragment or the captured AppCompatActivity is finished.
 */
package com.nio.gallery.ui.fragment;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The toolbar's back arrow: closes the bucket list when it is open, else the picker.
 */
class MediaFragment$5 implements View.OnClickListener {
    final MediaFragment this$0;
    final AppCompatActivity val$appCompatActivity;

    MediaFragment$5(MediaFragment mediaFragment, AppCompatActivity appCompatActivity) {
        this.this$0 = mediaFragment;
        this.val$appCompatActivity = appCompatActivity;
    }

    public void onClick(View view) {
        if (MediaFragment.access$5700(this.this$0)) {
            MediaFragment.access$5800(this.this$0);
        } else {
            // This finishes the whole hosting activity, not only this fragment.
            this.val$appCompatActivity.finish();
        }
    }
}
