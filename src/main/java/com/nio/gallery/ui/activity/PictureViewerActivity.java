/*
 * Copies the given paths into its own list and shows them through a FragmentStatePagerAdapter.
 * setResultPaths runs at creation and after every delete, so the caller gets the current list
 * whether back or the last delete ends the screen. A confirmed delete reaches onDialogConfirmed,
 * which removes the current page's path.
 */
package com.nio.gallery.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.evsano.common.base.dialog.CommonAlertDialog;

import com.nio.gallery.R;
import com.nio.gallery.ui.fragment.PictureFragment;

import java.util.ArrayList;

/**
 * The picture viewer: the given pictures in a pager ({@link PictureFragment} each), opened at one
 * of them. Delete asks first ({@link PictureViewerActivity$2}); the pictures left are handed back
 * under "GALLERY_PREVIEW_PATH".
 */
public class PictureViewerActivity extends AppCompatActivity {
    public static final String EXTRA_PATHS = "GALLERY_PREVIEW_PATH";
    public static final String EXTRA_POSITION = "GALLERY_PREVIEW_POSITION";
    /** An album's picture is only looked at: no delete. */
    public static final String EXTRA_FROM_ALBUM = "GALLERY_FROM_ALBUM";

    /**
     * The screen's own copy, so deletes never change the caller's list; it stays empty when no
     * paths are given.
     */
    private ArrayList<String> paths = new ArrayList<>();
    private ViewPager pager;

    public static Intent intent(Context context, ArrayList<String> paths, int position) {
        return new Intent(context, PictureViewerActivity.class)
                .putStringArrayListExtra(EXTRA_PATHS, paths)
                .putExtra(EXTRA_POSITION, position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_picture_viewer_activity);
        ArrayList<String> given = getIntent().getStringArrayListExtra(EXTRA_PATHS);
        if (given != null) {
            paths.addAll(given);
        }
        pager = findViewById(R.id.gallery_picture_pager);
        // With this behaviour only the page in view reaches the resumed state.
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return PictureFragment.newInstance(paths.get(position));
            }

            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public int getItemPosition(Object object) {
                // Every page counts as gone on notifyDataSetChanged, so after a removal the pages
                // are rebuilt from the shifted list instead of showing stale fragments.
                return PagerAdapter.POSITION_NONE;
            }
        });
        // ViewPager clamps the position to the pages that exist, and 0 is used when none is given.
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0), false);
        findViewById(R.id.gallery_picture_delete).setOnClickListener(v -> confirmDelete());
        if (getIntent().getBooleanExtra(EXTRA_FROM_ALBUM, false)) {
            // An album's picture is only viewed, so the delete button is removed from the layout.
            findViewById(R.id.gallery_picture_delete).setVisibility(android.view.View.GONE);
        }
        // Set before any delete, so leaving with back hands the full list back with RESULT_OK.
        setResultPaths();
    }

    /** Asks before the picture shown is taken out. */
    void confirmDelete() {
        // With no pictures there is nothing to delete, and no dialog opens.
        if (paths.isEmpty()) {
            return;
        }
        new CommonAlertDialog.Builder(this)
                .setMessage(R.string.gallery_delete_picture_confirm)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(android.R.string.ok, new PictureViewerActivity$2(this))
                .create().show();
    }

    /** The delete was confirmed: the picture shown leaves the list; with none left the viewer closes. */
    static void onDialogConfirmed(PictureViewerActivity activity) {
        // Removes by index: with [a, b, c] on page 1, b goes and [a, c] remains; the rebuilt pager
        // shows c, or the previous picture when the last one was removed.
        activity.paths.remove(activity.pager.getCurrentItem());
        // The result is updated before any finish, so an empty list still reaches the caller.
        activity.setResultPaths();
        activity.pager.getAdapter().notifyDataSetChanged();
        if (activity.paths.isEmpty()) {
            activity.finish();
        }
    }

    private void setResultPaths() {
        // The list is copied into the intent, so later deletes do not change a result already set.
        setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_PATHS, new ArrayList<>(paths)));
    }
}
