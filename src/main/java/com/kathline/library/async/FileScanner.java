/*
 * Scans a set of paths on a worker thread and delivers the result on the handler's thread.
 * loadFiles counts the scan, calls onLoadStart and starts a thread that runs scanFiles and posts
 * the list. ScanHandler passes it to finishScan, which lowers the count, then calls the listener
 * and onLoadFinished.
 */
package com.kathline.library.async;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.kathline.library.content.ZFileBean;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * 文件扫描工具类
 */
public class FileScanner {

    private SoftReference<Context> contextRef;

    public ScanListener listener;

    private ScanHandler handler;

    /** Scans started and not yet delivered; the handler is cleared only when none is left. */
    private int pendingScans;

    public FileScanner(Context context, ScanListener listener) {

        this.contextRef = new SoftReference<>(context);
        this.listener = listener;
    }

    protected void onLoadStart() {

    }

    protected void onLoadFinished() {

    }

    private void finishScan(List<ZFileBean> files) {

        // Example: two overlapping scans raise the count to 2; the first result leaves 1 and keeps
        // the handler, the second reaches 0 and drops it.
        if (--pendingScans == 0) {
            handler.removeMessages(20);
            handler.removeCallbacksAndMessages(null);
            // Cleared after the last running scan so the next loadFiles call builds a new handler.
            handler = null;
        }
        listener.onFilesLoaded(files);
        onLoadFinished();
    }

    protected Context getContext() {

        return contextRef.get();
    }

    static class ScanHandler extends Handler {

        /**
         * Strong, so a queued result keeps the scanner alive until it is delivered.
         */
        private final FileScanner owner;

        public ScanHandler(FileScanner scanner) {

            owner = scanner;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {

            List<ZFileBean> files = (List<ZFileBean>) msg.obj;
            owner.finishScan(files);
        }
    }

    /**
     * Runs on the worker thread; this base version returns null, which the listener receives
     * unchanged.
     */
    protected List<ZFileBean> scanFiles(String[] paths) {

        return null;
    }

    public void loadFiles(String[] paths) {

        // A new handler binds to this thread's Looper, so loadFiles must run on a Looper thread.
        if (handler == null) {
            handler = new ScanHandler(this);
        }

        // Raised on the calling thread before the worker starts, so each delivered result has a
        // matching count.
        pendingScans++;
        onLoadStart();

        new Thread(new Runnable() {
            @Override
            public void run() {

                List<ZFileBean> files = scanFiles(paths);

                Message msg = Message.obtain();
                msg.what = 20;
                msg.obj = files;
                handler.sendMessage(msg);
            }
        }).start();
    }

    public static abstract class ScanListener {

        public void onFileFound(ZFileBean file) {

        }

        public abstract void onFilesLoaded(List<ZFileBean> files);
    }
}
