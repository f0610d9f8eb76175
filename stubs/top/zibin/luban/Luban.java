// Stand-in for Luban (the image compressor is not served): decodes the picture at a sample size
// that keeps its long side near 1280 px, and writes it as a JPEG of quality 60 into the target
// folder (the cache folder by default), off the calling thread; the listener is told on the main
// thread. As the library: several pictures may be loaded, get() compresses them all on the calling
// thread, get(path) one, and pictures up to ignoreBy(kB) are answered as they are.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private final Context context;
    private File source;
    private final List<File> sources = new ArrayList<>();
    /**
     * This starts at 0, so every non-empty picture is compressed, whereas Luban leaves pictures up
     * to 100 kB as they are unless ignoreBy says otherwise.
     */
    private int ignoreKb;
    private String targetDir;
    private OnCompressListener listener;
    private CompressionPredicate predicate;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        this.source = file;
        sources.add(file);
        return this;
    }

    public Luban load(List<String> paths) {
        for (String path : paths) {
            load(new File(path));
        }
        return this;
    }

    /** Pictures of at most this many kB are not compressed. */
    public Luban ignoreBy(int kb) {
        this.ignoreKb = kb;
        return this;
    }

    public Luban setTargetDir(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    /** Only pictures the predicate accepts are compressed; the others are answered as they are. */
    public Luban filter(CompressionPredicate predicate) {
        this.predicate = predicate;
        return this;
    }

    /** Compresses on the calling thread: the result file, or the source when the compression failed (told to the listener). */
    /** Compresses every loaded picture on the calling thread, in order. */
    public List<File> get() {
        List<File> files = new ArrayList<>();
        for (File file : sources) {
            files.add(get(file.getPath()));
        }
        return files;
    }

    /** Compresses one picture on the calling thread: the result file, or the picture when the compression failed (told to the listener). */
    public File get(String path) {
        File file = new File(path);
        try {
            File out = compress(file);
            if (listener != null) {
                listener.onSuccess(out);
            }
            return out;
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(e);
            }
            return file;
        }
    }

    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onStart);
        new Thread(() -> {
            try {
                // Only the last loaded picture is compressed and reported here, while Luban's
                // launch compresses every loaded picture and tells the listener of each one.
                File out = compress(source);
                main.post(() -> listener.onSuccess(out));
            } catch (Exception e) {
                main.post(() -> listener.onError(e));
            }
        }, "luban").start();
    }

    File compress(File source) throws IOException {
        if (source == null || !source.isFile()) {
            throw new IOException("no image to compress");
        }
        if (predicate != null && !predicate.apply(source.getAbsolutePath())) {
            return source;
        }
        if (source.length() <= ignoreKb * 1024L) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longSide / (options.inSampleSize * 2) >= 1280) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("not an image: " + source);
        }
        File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
        dir.mkdirs();
        File out = new File(dir, System.currentTimeMillis() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
        }
        return out;
    }
}
