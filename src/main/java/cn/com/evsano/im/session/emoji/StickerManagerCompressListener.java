/*
 * Luban compression listener that acts only on failure, by logging it; start and success do
 * nothing.
 */
package cn.com.evsano.im.session.emoji;

import java.io.File;

import timber.log.Timber;

import top.zibin.luban.OnCompressListener;

class StickerManagerCompressListener implements OnCompressListener {

    private final StickerManager stickerManager;

    StickerManagerCompressListener(StickerManager manager) {
        stickerManager = manager;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File file) {

    }

    @Override
    public void onError(Throwable e) {
        // The error is logged at debug level only and is not passed on, so callers see no failure.
        Timber.d("image compress failed, image count is %s", e.toString());
    }
}
