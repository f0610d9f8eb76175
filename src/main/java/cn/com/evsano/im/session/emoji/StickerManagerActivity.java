/*
 * Lets the user add stickers from any image picker and, in manage mode, delete them by tapping.
 * Each change reloads the folder directly through load, which refreshes the count and the grid.
 * Grid position 0 is the add cell, and position n is the sticker at index n - 1. A picked image is
 * first copied into the cache, then handed to StickerManager to be stored.
 */
package cn.com.evsano.im.session.emoji;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.im.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** The user's own stickers: add one from the gallery (the first cell), or delete them in manage mode. */
public class StickerManagerActivity extends Activity {
    /**
     * Matched in onActivityResult to recognise the picker's answer.
     */
    static final int REQUEST_PICK = 0x51;
    private RecyclerView grid;
    private StickerAdapter adapter;
    /**
     * Off at start and switched by the manage button; only while it is on does tapping a sticker
     * delete it.
     */
    private boolean managing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_manager);
        grid = findViewById(R.id.sticker_grid);
        grid.setLayoutManager(new GridLayoutManager(this, 4));
        findViewById(R.id.sticker_back).setOnClickListener(new StickerManagerActivityClickListener(this));
        findViewById(R.id.sticker_manage).setOnClickListener(new StickerManagerActivityClickListener(this));
        load();
    }

    private void load() {
        // Reads the folder directly on the calling thread.
        StickerCategory category = StickerManager.loadStickerCategoryInternal();
        ((TextView) findViewById(R.id.sticker_count)).setText(getString(R.string.sticker_count, category.getStickerNum()));
        if (adapter == null) {
            // The adapter is created on the first load only. Its click lambda reads ids through
            // adapter.getCategory(), so it always sees the current category.
            adapter = new StickerAdapter(this, category, 0, (parent, view, position, id) -> {
                if (position == 0) {
                    startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
                } else if (managing) {
                    // Deletes the sticker whose id sits at position - 1, then reloads so the grid
                    // and the count drop it; outside manage mode, a tap on a sticker does nothing.
                    StickerManager.getInstance().deleteCustomSticker(category(position));
                    load();
                }
            }, null);
            grid.setAdapter(adapter);
        } else {
            adapter.setData(category);
        }
    }

    private String category(int position) {
        // Reads the adapter's current category, so the position matches what the grid shows.
        return adapter.getCategory().getStickerIds().get(position - 1);
    }

    void handleInitClick(View v) {
        if (v.getId() == R.id.sticker_back) {
            finish();
        } else if (v.getId() == R.id.sticker_manage) {
            // The button text follows the mode: done while managing, manage otherwise.
            managing = !managing;
            ((TextView) v).setText(managing ? R.string.sticker_done : R.string.sticker_manage);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one that returns no data, is ignored.
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                StickerManager.getInstance().addCustomSticker(this, copy(data.getData()));
                load();
            } catch (Exception e) {
                Toast.makeText(this, R.string.sticker_add_failed, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private File copy(Uri uri) throws Exception {
        // Only the final name part of the last path segment is kept; with no segment the file is
        // named picked_picked.
        String name = uri.getLastPathSegment() == null ? "picked" : new File(uri.getLastPathSegment()).getName();
        File out = new File(getCacheDir(), "picked_" + name);
        // Both streams are closed when the copy ends or fails.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream o = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which stops the loop.
            while ((n = in.read(buffer)) > 0) {
                o.write(buffer, 0, n);
            }
        }
        return out;
    }
}
