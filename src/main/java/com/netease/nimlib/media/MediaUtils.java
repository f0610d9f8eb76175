/*
 * Produces two media helpers: a video thumbnail written to disk only once, and an image's pixel
 * size read without decoding the whole bitmap.
 */
package com.netease.nimlib.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.netease.nimlib.storage.file.bitmap.BitmapFileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片、视频相关工具类
 */
public final class MediaUtils {


    /**
     * 保存视频的缩略图得到的图片地址
     *
     * @param videoFile     视频路径
     * @param thumbnailFile 生成的缩略图所在路径
     */
    public static void saveVideoThumbnail(String videoFile, String thumbnailFile) {
        // An existing thumbnail file is kept as is, so repeated calls neither regenerate nor
        // overwrite it.
        if (!BitmapFileUtils.exists(thumbnailFile)) {
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoFile, MediaStore.Images.Thumbnails.MINI_KIND);
            BitmapFileUtils.saveBitmap(bitmap, thumbnailFile);
        }
    }


    /**
     * 获取图片的宽高
     *
     * @param file 图片文件
     * @return int[0] 宽，int[1]高
     */
    public static int[] getImageSize(File file) {
        InputStream is = null;
        try {
            is = new FileInputStream(file);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decoding reads just the image header and fills outWidth and outHeight
            // without allocating pixels; if the data cannot be decoded, both hold -1.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(is, null, options);
            return new int[]{options.outWidth, options.outHeight};
        } catch (FileNotFoundException fe) {
            fe.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only when the file cannot be opened, so {0, 0} means a missing file, while -1
        // values mean the data could not be decoded.
        return new int[]{0, 0};
    }
}
