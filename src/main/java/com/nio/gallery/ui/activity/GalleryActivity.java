/*
 * Hosts a MediaFragment in android.R.id.content, built from the intent only on first creation.
 * After recreation the fragment manager restores it and the activity only looks it up again.
 */
package com.nio.gallery.ui.activity;

import android.os.Bundle;

import cn.com.evsano.common.base.activity.CommonBaseActivity;

import com.nio.gallery.ui.fragment.MediaFragment;

/**
 * The media picker's screen ({@link MediaFragment}): the limit, the paths already chosen and the
 * media kind come in the intent. Back closes the bucket list first.
 */
public class GalleryActivity extends CommonBaseActivity {
    private MediaFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Missing extras fall back to a limit of 9 and a type of 1; a missing path list is
            // passed as null.
            fragment = MediaFragment.newInstance(getIntent().getIntExtra("GALLERY_SELECTED_LIMITED", 9),
                    getIntent().getStringArrayListExtra("GALLERY_ALREADY_PATH"),
                    getIntent().getIntExtra("GALLERY_MIME_TYPE", 1));
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        } else {
            // The field is lost on recreation, so the restored fragment is found again by its
            // container id.
            fragment = (MediaFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
    }

    @Override
    public void onBackPressed() {
        // true means the fragment used the press; false lets the activity handle back as usual.
        if (!fragment.toggleBucketList()) {
            super.onBackPressed();
        }
    }
}
