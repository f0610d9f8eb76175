/*
 * Keeps one reference to the editor fragment and routes platform callbacks to it: activity results
 * and back presses.
 */
package com.nio.community.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.com.evsano.common.base.activity.CommonBaseActivity;

import com.nio.community.R;
import com.nio.community.common.model.Draft;
import com.nio.community.ui.fragment.CommunityCreateFragment;
import com.nio.gallery.GalleryFinal;

/**
 * The post editor (CommunityCreateFragment), opened with a draft to begin from ("pre_draft") and
 * the editor's other extras. Its pickers show over it in the same container; the answers of the
 * screens it opened for the editor (@, place, gallery, video, community) are handed to it, and
 * back asks it first.
 */
public class CommunityCreateActivity extends CommonBaseActivity {
    private CommunityCreateFragment editor;

    public static void start(Context context, Draft draft) {
        Intent intent = new Intent(context, CommunityCreateActivity.class).putExtra("pre_draft", draft);
        // Starting from a context that is not an activity needs FLAG_ACTIVITY_NEW_TASK, or the
        // platform refuses the start.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_create_layout);
        // On recreation the fragment manager has already restored the editor, so it is found again
        // by the same tag instead of being added twice.
        if (savedInstanceState == null) {
            editor = new CommunityCreateFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.community_base_fragment_layout, editor, CommunityCreateFragment.class.getSimpleName()).commit();
        } else {
            editor = (CommunityCreateFragment) getSupportFragmentManager().findFragmentByTag(CommunityCreateFragment.class.getSimpleName());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A request started through a fragment carries the fragment's index in the upper 16 bits,
        // and super has already delivered that result to the fragment, so only plain codes are
        // routed here.
        if ((requestCode >> 16) != 0) {
            return;
        }
        if (requestCode == GalleryFinal.REQUEST_CODE) {
            // The gallery's pick counts only when its result code equals the gallery request code
            // and data came back.
            if (resultCode == GalleryFinal.REQUEST_CODE && data != null) {
                editor.showImages(data.getStringArrayListExtra("GALLERY_SELECTED_PATH"));
            }
        } else {
            editor.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // With a picker on the back stack, the default back pops it; otherwise the editor returns
        // true when it has handled back itself.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0 || !editor.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
