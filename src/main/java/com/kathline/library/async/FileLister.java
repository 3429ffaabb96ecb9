/*
 * Loads the file list for one path on a worker thread and hands it to the callback on the thread
 * that built the lister. listFiles asks ZFileContent's helper's loader for the list, then sends it
 * to ListHandler, which calls the callback.
 */
package com.kathline.library.async;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.kathline.library.FileListCallback;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.content.ZFileContent;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * 文件列表获取工具类
 */
public class FileLister {

    private ListHandler handler;
    /**
     * Soft reference lets the context be reclaimed, after which the loader is passed null.
     */
    private SoftReference<Context> contextRef;
    private FileListCallback callback;

    public FileLister(Context context, FileListCallback callback) {

        this.contextRef = new SoftReference<>(context);
        this.callback = callback;
        // The no-argument Handler binds to the current thread's Looper, so the lister must be
        // built on a Looper thread.
        handler = new ListHandler(this);
    }

    public void listFiles(final String path) {

        // Each call starts its own thread, so overlapping calls can deliver lists in any order.
        new Thread(new Runnable() {
            @Override
            public void run() {

                List<ZFileBean> list = ZFileContent.getZFileHelp()
                        .getFileLoadListener().getFileList(contextRef.get(), path);

                Message msg = Message.obtain();
                msg.what = 10;
                msg.obj = list;
                handler.sendMessage(msg);
            }
        }).start();
    }


    static class ListHandler extends Handler {

        /**
         * Strong, so a queued message keeps the lister alive until its list is delivered.
         */
        private final FileLister owner;

        public ListHandler(FileLister lister) {

            owner = lister;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {

            List<ZFileBean> files = (List<ZFileBean>) msg.obj;
            // With no callback the list is dropped.
            if (owner.callback != null) {
                owner.callback.onFileListLoaded(files);
            }
        }
    }
}
