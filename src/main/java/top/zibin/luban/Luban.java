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
        private int threshold = 100;

        Builder(Context context2) {
            this.context = context2;
            this.sources = new ArrayList();
        }

        private Luban build() {
            return new Luban(this);
        }

        public List<File> get() throws IOException {
            return build().compressAll(this.context);
        }

        public Builder load(final String str) {
            this.sources.add(new ImageSource() {
                @Override
                public String getPath() {
                    return str;
                }

                @Override
                public InputStream open() throws IOException {
                    return new FileInputStream(str);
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
        this.sources = builder.sources;
        this.compressListener = builder.compressListener;
        this.threshold = builder.threshold;
        this.predicate = builder.predicate;
        this.handler = new Handler(Looper.getMainLooper(), this);
    }

    private List<File> compressAll(Context context) throws IOException {
        ArrayList arrayList = new ArrayList();
        Iterator<ImageSource> it = this.sources.iterator();
        while (it.hasNext()) {
            arrayList.add(compressOne(context, it.next()));
            it.remove();
        }
        return arrayList;
    }

    private File compressOne(Context context, ImageSource imageSource) throws IOException {
        File file;
        Checker checker = Checker.SINGLE;
        File createOutputFile = createOutputFile(context, checker.extSuffix(imageSource));
        OnRenameListener listener = this.renameListener;
        if (listener != null) {
            createOutputFile = createRenamedFile(context, listener.rename(imageSource.getPath()));
        }
        if (this.predicate != null) {
            if (!this.predicate.apply(imageSource.getPath())) {
                return new File(imageSource.getPath());
            }
            if (checker.needCompress(this.threshold, imageSource.getPath())) {
                file = new Compressor(imageSource, createOutputFile, this.usePng).compress();
            } else {
                file = new File(imageSource.getPath());
            }
            return file;
        } else if (checker.needCompress(this.threshold, imageSource.getPath())) {
            return new Compressor(imageSource, createOutputFile, this.usePng).compress();
        } else {
            return new File(imageSource.getPath());
        }
    }

    private File createOutputFile(Context context, String str) throws IOException {
        if (TextUtils.isEmpty(this.targetDir)) {
            this.targetDir = getDefaultCacheDir(context).getAbsolutePath();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.targetDir);
        sb.append("/");
        sb.append(System.currentTimeMillis());
        double random = Math.random();
        double d = (double) 1000;
        sb.append((int) (random * d));
        sb.append(TextUtils.isEmpty(str) ? ".jpg" : str);
        return new File(sb.toString());
    }

    private File createRenamedFile(Context context, String str) throws IOException {
        if (TextUtils.isEmpty(this.targetDir)) {
            this.targetDir = getDefaultCacheDir(context).getAbsolutePath();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.targetDir);
        sb.append("/");
        sb.append(str);
        return new File(sb.toString());
    }

    private static File getOrCreateDir(Context context, String str) {
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir != null) {
            File file = new File(externalCacheDir, str);
            if (file.mkdirs() || (file.exists() && file.isDirectory())) {
                return file;
            }
            return null;
        } else if (Log.isLoggable(TAG, 6)) {
            Log.e(TAG, "default disk cache dir is null");
            return null;
        } else {
            return null;
        }
    }

    private File getDefaultCacheDir(Context context) throws IOException {
        File dir = getOrCreateDir(context, defaultDiskCacheDirName);
        if (dir == null) {
            throw new IOException("default disk cache dir is null");
        }
        return dir;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (this.compressListener == null) {
            return false;
        }
        int i = message.what;
        if (i == 0) {
            this.compressListener.onSuccess((File) message.obj);
        } else if (i == 1) {
            this.compressListener.onStart();
        } else if (i == 2) {
            this.compressListener.onError((Throwable) message.obj);
        }
        return false;
    }
}
