/*
 * Wraps StickerManager.loadStickerCategoryInternal in one shared Callable, so category loading can
 * be handed to code that runs a Callable.
 */
package cn.com.evsano.im.session.emoji;

import java.util.concurrent.Callable;

final class StickerManagerCategoryLoader implements Callable {

    static final Callable INSTANCE = new StickerManagerCategoryLoader();

    private StickerManagerCategoryLoader() {

    }

    @Override
    public Object call() {
        return StickerManager.loadStickerCategoryInternal();
    }
}
