/*
 * Starts the camera or the picker for an avatar; the answer comes back in the caller's
 * onActivityResult under REQUEST_CAMERA or REQUEST_ALBUM. For the camera the picture is not in the
 * answer but in the file takePhoto returns, so the caller must keep that file until the answer
 * arrives.
 */
package cn.com.evsano.account.login.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;

/**
 * Gets an avatar picture: from the camera (request 1032, into the file returned) or from the album
 * (request 1031).
 */
public class HeadImgUtils {

    public static final int REQUEST_ALBUM = 1031;
    public static final int REQUEST_CAMERA = 1032;

    public static File takePhoto(Activity activity) {
        File dir = new File(activity.getCacheDir(), "head");
        // mkdirs returns false when the folder already exists, so its result is not checked.
        dir.mkdirs();
        // The time stamp gives each shot its own file, e.g. head_<millis>.jpg.
        File file = new File(dir, "head_" + System.currentTimeMillis() + ".jpg");
        // The authority must match a FileProvider declared for the package name plus
        // ".fileprovider", or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
        return file;
    }

    /**
     * Started from a fragment, the answer goes to that fragment's onActivityResult.
     */
    public static void openAlbum(Fragment fragment) {
        fragment.startActivityForResult(albumIntent(), REQUEST_ALBUM);
    }

    public static void openGallery(Activity activity) {
        activity.startActivityForResult(albumIntent(), REQUEST_ALBUM);
    }

    private static Intent albumIntent() {
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*");
    }
}
