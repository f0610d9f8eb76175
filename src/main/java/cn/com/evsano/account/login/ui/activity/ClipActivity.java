package cn.com.evsano.account.login.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import cn.com.evsano.account.R;
import cn.com.evsano.common.base.activity.CommonBaseActivity;
import cn.com.evsano.common.base.utils.ToastUtil;

/**
 * Crops the picture "head_path" to the avatar: the centre square, at most 400 pixels a side, kept
 * as a JPEG whose path comes back as "head_path_over".
 */
public class ClipActivity extends CommonBaseActivity {

    static final int MAX_SIDE = 400;

    private Bitmap source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip);
        source = BitmapFactory.decodeFile(getIntent().getStringExtra("head_path"));
        if (source == null) {
            ToastUtil.show(this, R.string.account_clip_unreadable);
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.clip_image)).setImageBitmap(source);
        findViewById(R.id.clip_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.clip_done).setOnClickListener(v -> done());
    }

    private void done() {
        int side = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        Bitmap head = side > MAX_SIDE ? Bitmap.createScaledBitmap(square, MAX_SIDE, MAX_SIDE, true) : square;
        File out = new File(getCacheDir(), "head_clip_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            head.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (Exception e) {
            ToastUtil.show(this, e.getMessage());
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("head_path_over", out.getAbsolutePath()));
        finish();
    }
}
