package com.kathline.library.Ilil;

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
public abstract class IL1Iii_2 {

    public interface ILil_2 {
        void ILil(List<ZFileBean> list);
    }

    private final SoftReference<Context> contextRef;
    private final ILil_2 callBack;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public IL1Iii_2(Context context, ILil_2 callBack) {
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
    public void iI丨LLL1(final String[] filterArray) {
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
                            callBack.ILil(result);
                        }
                    }
                });
            }
        }).start();
    }
}
