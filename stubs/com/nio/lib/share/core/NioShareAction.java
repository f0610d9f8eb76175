// Stand-in for the company share library (com.nio.lib.share), which is not served. The platform
// SDKs are not rebuilt: an image is handed to the system share sheet, with the platform's name as
// the subject: one given by its address as that address, a bitmap as a PNG through the app's file
// provider. The image is read when the share is sent: content whose image is set after share()
// (a bitmap still loading) is sent once it is set. Other content goes to the share sheet as its
// title and address.
package com.nio.lib.share.core;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.nio.lib.share.core.sharedata.BaseShareData;
import com.nio.lib.share.core.sharedata.NSImage;
import com.nio.lib.share.core.sharedata.ShareDataImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class NioShareAction {
    private final Activity activity;
    private String platform;
    private ShareDataImage content;
    private BaseShareData data;

    public NioShareAction(Activity activity) {
        this.activity = activity;
    }

    public NioShareAction setSharePlatform(String platform) {
        this.platform = platform;
        return this;
    }

    public NioShareAction setShareContent(ShareDataImage content) {
        this.content = content;
        return this;
    }

    public NioShareAction platform(String platform) {
        return setSharePlatform(platform);
    }

    public NioShareAction shareData(BaseShareData data) {
        this.data = data;
        return this;
    }

    /** Whether the share sheet was opened, or waits for the content's image. */
    public boolean share() {
        if (data != null) {
            activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, data.getTitle()).putExtra(Intent.EXTRA_TEXT, data.getUrl()), platform));
            return true;
        }
        if (content == null) {
            return false;
        }
        if (content.getImage() == null) {
            content.whenSet(this::send);
            return true;
        }
        return send();
    }

    private boolean send() {
        NSImage image = content.getImage();
        Intent send = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_SUBJECT, platform);
        if (image.getUrl() != null) {
            send.setType("text/plain").putExtra(Intent.EXTRA_TEXT, image.getUrl());
        } else {
            File file = new File(activity.getCacheDir(), "share/image_" + System.currentTimeMillis() + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                image.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                return false;
            }
            // the file provider's address of the file under its "share" root (account_file_paths)
            send.setType("image/png").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).putExtra(Intent.EXTRA_STREAM,
                    Uri.parse("content://" + activity.getPackageName() + ".fileprovider/share/" + file.getName()));
        }
        activity.startActivity(Intent.createChooser(send, null));
        return true;
    }
}
