/*
 * Compresses a list of image files on the calling thread into a chosen or default cache directory
 * and returns one file per source. A Builder collects sources and settings, build copies them into
 * a Luban, and get runs compressAll. For each source, compressAll names an output file and applies
 * the optional predicate and the threshold check. It then either runs a Compressor or returns the
 * original file. A Handler on the main looper routes messages to the optional listener by code.
 */
package top.zibin.luban;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Luban implements Handler.Callback {
    private static final String TAG = "Luban";
    private static final String defaultDiskCacheDirName = "luban_disk_cache";
    private OnCompressListener compressListener;
    private Handler handler;
    private CompressionPredicate predicate;
    private OnRenameListener renameListener;
    private List<ImageSource> sources;
    private String targetDir;
    private int threshold;
    private boolean usePng;

    public static class Builder {
        private OnCompressListener compressListener;
        private Context context;
        private CompressionPredicate predicate;
        private OnRenameListener renameListener;
        private List<ImageSource> sources;
        private String targetDir;
        /**
         * Default threshold passed to Checker.needCompress for each source.
         */
        private int threshold = 100;

        Builder(Context context) {
            this.context = context;
            this.sources = new ArrayList<>();
        }

        private Luban build() {
            return new Luban(this);
        }

        /**
         * Runs on the calling thread and throws on the first source that fails.
         */
        public List<File> get() throws IOException {
            return build().compressAll(this.context);
        }

        public Builder load(final String path) {
            this.sources.add(new ImageSource() {
                @Override
                public String getPath() {
                    return path;
                }

                @Override
                public InputStream open() throws IOException {
                    // Each open call returns a new stream, so the same path can be read several
                    // times.
                    return new FileInputStream(path);
                }
            });
            return this;
        }
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    private Luban(Builder builder) {
        this.targetDir = builder.targetDir;
        this.renameListener = builder.renameListener;
        // The list is shared with the builder, so compressAll empties the builder's own list too.
        // usePng is not copied and keeps its default of false.
        this.sources = builder.sources;
        this.compressListener = builder.compressListener;
        this.threshold = builder.threshold;
        this.predicate = builder.predicate;
        this.handler = new Handler(Looper.getMainLooper(), this);
    }

    private List<File> compressAll(Context context) throws IOException {
        List<File> files = new ArrayList<>();
        Iterator<ImageSource> it = this.sources.iterator();
        while (it.hasNext()) {
            files.add(compressOne(context, it.next()));
            // Each source is removed once it has been compressed. If one throws, it and the
            // sources after it stay in the list, and the files already made are not returned.
            it.remove();
        }
        return files;
    }

    private File compressOne(Context context, ImageSource imageSource) throws IOException {
        File file;
        Checker checker = Checker.SINGLE;
        // A generated name is always made first; a rename listener replaces it with its own name
        // in the same directory.
        File outputFile = createOutputFile(context, checker.extSuffix(imageSource));
        if (this.renameListener != null) {
            outputFile = createRenamedFile(context, this.renameListener.rename(imageSource.getPath()));
        }
        if (this.predicate != null) {
            // A predicate that returns false skips compression and hands back the original file.
            if (!this.predicate.apply(imageSource.getPath())) {
                return new File(imageSource.getPath());
            }
            if (checker.needCompress(this.threshold, imageSource.getPath())) {
                file = new Compressor(imageSource, outputFile, this.usePng).compress();
            } else {
                file = new File(imageSource.getPath());
            }
            return file;
        } else if (checker.needCompress(this.threshold, imageSource.getPath())) {
            return new Compressor(imageSource, outputFile, this.usePng).compress();
        } else {
            return new File(imageSource.getPath());
        }
    }

    private File createOutputFile(Context context, String suffix) throws IOException {
        // The default cache path is resolved once and stored, so later sources reuse it.
        if (TextUtils.isEmpty(this.targetDir)) {
            this.targetDir = getDefaultCacheDir(context).getAbsolutePath();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.targetDir);
        sb.append("/");
        // The name is the current milliseconds followed by a random 0 to 999. Millis 1234 and
        // random 56 give 123456.jpg when the suffix is empty.
        sb.append(System.currentTimeMillis());
        sb.append((int) (Math.random() * 1000));
        sb.append(TextUtils.isEmpty(suffix) ? ".jpg" : suffix);
        return new File(sb.toString());
    }

    private File createRenamedFile(Context context, String fileName) throws IOException {
        if (TextUtils.isEmpty(this.targetDir)) {
            this.targetDir = getDefaultCacheDir(context).getAbsolutePath();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.targetDir);
        sb.append("/");
        sb.append(fileName);
        return new File(sb.toString());
    }

    private static File getOrCreateDir(Context context, String dirName) {
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir != null) {
            File file = new File(externalCacheDir, dirName);
            // Succeeds if the directory was just created or already exists as a directory;
            // otherwise gives null.
            if (file.mkdirs() || (file.exists() && file.isDirectory())) {
                return file;
            }
            return null;
        } else if (Log.isLoggable(TAG, Log.ERROR)) {
            Log.e(TAG, "default disk cache dir is null");
            return null;
        } else {
            return null;
        }
    }

    private File getDefaultCacheDir(Context context) throws IOException {
        File dir = getOrCreateDir(context, defaultDiskCacheDirName);
        if (dir == null) {
            // Turns a missing cache directory into an IOException that stops the current source.
            throw new IOException("default disk cache dir is null");
        }
        return dir;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (this.compressListener == null) {
            return false;
        }
        int what = message.what;
        // Message codes: 0 is success with a File, 1 is start, 2 is error with a Throwable. Other
        // codes are ignored, and false is always returned.
        if (what == 0) {
            this.compressListener.onSuccess((File) message.obj);
        } else if (what == 1) {
            this.compressListener.onStart();
        } else if (what == 2) {
            this.compressListener.onError((Throwable) message.obj);
        }
        return false;
    }
}
