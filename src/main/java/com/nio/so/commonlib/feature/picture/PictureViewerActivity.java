/*
 * Shows a list of image URLs one at a time, each loaded with Glide, with a "n/total" index label.
 * onCreate reads the list and the start index from the intent, and each tap on the picture
 * advances the shared position and redraws through show().
 */
package com.nio.so.commonlib.feature.picture;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.nio.so.commonlib.R;

import java.util.ArrayList;

/** Full-screen pictures ("imageUrl" list, starting at "imagePosition"); a tap shows the next. */
public class PictureViewerActivity extends AppCompatActivity {
    private ArrayList<String> images;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.so_act_picture_viewer);
        images = getIntent().getStringArrayListExtra("imageUrl");
        // Replacing a missing extra with an empty list lets the tap handler and show() rely on a
        // non-null list, and both then do nothing.
        if (images == null) {
            images = new ArrayList<>();
        }
        position = getIntent().getIntExtra("imagePosition", 0);
        findViewById(R.id.iv_picture).setOnClickListener(v -> {
            if (!images.isEmpty()) {
                // Wraps around, so with 3 images position 2 goes back to 0.
                position = (position + 1) % images.size();
                show();
            }
        });
        show();
    }

    private void show() {
        if (images.isEmpty()) {
            return;
        }
        Glide.with(this).load(images.get(position)).placeholder(R.drawable.so_ic_default_picture).into((ImageView) findViewById(R.id.iv_picture));
        ((TextView) findViewById(R.id.tv_picture_index)).setText((position + 1) + "/" + images.size());
    }
}
