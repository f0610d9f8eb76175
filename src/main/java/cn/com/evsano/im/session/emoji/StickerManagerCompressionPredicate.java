/*
 * Shared Luban compression filter that passes each path to StickerManager.shouldCompress; a file
 * is compressed only when that returns true.
 */
package cn.com.evsano.im.session.emoji;

import top.zibin.luban.CompressionPredicate;

final class StickerManagerCompressionPredicate implements CompressionPredicate {

    static final CompressionPredicate INSTANCE = new StickerManagerCompressionPredicate();

    private StickerManagerCompressionPredicate() {

    }

    @Override
    public boolean apply(String path) {
        return StickerManager.shouldCompress(path);
    }
}
