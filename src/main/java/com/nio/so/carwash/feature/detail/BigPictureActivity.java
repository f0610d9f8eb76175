/*
 * Builds the whole screen in code: one ImageView that fills the window, loads the "imageUrl" extra
 * through Glide, and finishes on tap.
 */
package com.nio.so.carwash.feature.detail;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.nio.so.carwash.R;

/** The store's picture full screen ("imageUrl"); a tap closes it. */
public class BigPictureActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setBackgroundColor(0xFF000000);
        // FIT_CENTER keeps the picture's aspect ratio inside the screen.
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setContentDescription("门店图片");
        image.setOnClickListener(v -> finish());
        setContentView(image);
        // Glide shows the placeholder until the picture loads; with(this) ties the load to this
        // activity's lifecycle.
        Glide.with(this).load(getIntent().getStringExtra("imageUrl")).placeholder(R.drawable.so_ic_default_picture).into(image);
    }
}
