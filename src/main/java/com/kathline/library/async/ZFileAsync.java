package com.kathline.library.async;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kathline.library.content.ZFileBean;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs a file search on a worker thread and hands the result (never null) to the callback on the
 * main thread.
 */
public abstract class ZFileAsync {

    public interface CallBack {
        void invoke(List<ZFileBean> list);
    }

    private final SoftReference<Context> contextRef;
    private final CallBack callBack;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ZFileAsync(Context context, CallBack callBack) {
        this.contextRef = new SoftReference<>(context);
        this.callBack = callBack;
    }

    protected Context getContext() {
        return contextRef.get();
    }

    /**
     * The search itself, run on the worker thread.
     */
    protected abstract List<ZFileBean> doingWork(String[] filterArray);

    /**
     * Starts the search for files with these extensions.
     */
    public void start(final String[] filterArray) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<ZFileBean> list;
                try {
                    list = doingWork(filterArray);
                } catch (Exception e) {
                    e.printStackTrace();
                    list = null;
                }
                final List<ZFileBean> result = list == null ? new ArrayList<ZFileBean>() : list;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.invoke(result);
                        }
                    }
                });
            }
        }).start();
    }
}
