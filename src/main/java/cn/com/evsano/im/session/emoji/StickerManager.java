/*
 * Stores custom stickers as files in one folder under the app's files directory, and uses each
 * file name as the sticker id. Loading lists that folder sorted by name. Adding passes a picture
 * through Luban into the cache and copies the result in under a name that starts with the current
 * time in milliseconds, so name order follows the order in which stickers were added. Deleting
 * removes the file by id.
 */
package cn.com.evsano.im.session.emoji;

import android.content.Context;

import cn.com.evsano.im.presentation.ImPresentation;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import top.zibin.luban.Luban;

/**
 * The user's own stickers, kept as files in the app's sticker folder, oldest first. A picture
 * added is compressed first, except GIFs (their frames would be lost).
 */
public class StickerManager {
    public static final String CUSTOM_CATEGORY = "custom";
    private static final StickerManager INSTANCE = new StickerManager();

    public static StickerManager getInstance() {
        return INSTANCE;
    }

    /**
     * Creates the folder on every call if it is missing, so callers can list it or write into it
     * straight away.
     */
    static File folder() {
        File dir = new File(ImPresentation.getContext().getFilesDir(), "stickers/" + CUSTOM_CATEGORY);
        dir.mkdirs();
        return dir;
    }

    static StickerCategory loadStickerCategoryInternal() {
        // listFiles returns null if the folder cannot be read; the category is then empty.
        File[] files = folder().listFiles();
        List<StickerItem> items = new ArrayList<>();
        if (files != null) {
            // Names start with the millisecond time, so string order matches age as long as the
            // times have the same number of digits.
            Arrays.sort(files, (a, b) -> a.getName().compareTo(b.getName()));
            for (File f : files) {
                items.add(new StickerItem(f.getName(), f.getAbsolutePath(), f.getAbsolutePath()));
            }
        }
        return new StickerCategory(CUSTOM_CATEGORY, items);
    }

    /** The custom stickers, loaded off the calling thread's work. */
    @SuppressWarnings("unchecked")
    public Observable<StickerCategory> loadStickerCategory() {
        // Nothing is loaded until the Observable is subscribed, and each subscription calls the
        // loader again.
        return Observable.fromCallable((java.util.concurrent.Callable<StickerCategory>) StickerManagerCategoryLoader.INSTANCE);
    }

    static boolean shouldCompress(String path) {
        // Case is ignored, so "A.GIF" is also left uncompressed.
        return !path.toLowerCase(Locale.ROOT).endsWith(".gif");
    }

    /** Adds a picture as a sticker (compressed unless a GIF); the new sticker's id. */
    public String addCustomSticker(Context context, File picture) throws IOException {
        // get returns the file to store, and the filter decides whether that file is compressed.
        File compressed = Luban.with(context).load(picture).filter(StickerManagerCompressionPredicate.INSTANCE)
                .setTargetDir(context.getCacheDir().getPath())
                .setCompressListener(new StickerManagerCompressListener(this)).get(picture.getPath());
        // The time prefix keeps two adds of the same file apart and makes ids sort by age: at time
        // 1000, "a.jpg" becomes "1000_a.jpg".
        String name = System.currentTimeMillis() + "_" + compressed.getName();
        // An existing file with the same name is overwritten; the file in the cache is left in
        // place.
        Files.copy(compressed.toPath(), new File(folder(), name).toPath(), StandardCopyOption.REPLACE_EXISTING);
        return name;
    }

    public boolean deleteCustomSticker(String id) {
        // Returns false when no file with that id exists or it cannot be removed.
        return new File(folder(), id).delete();
    }
}
