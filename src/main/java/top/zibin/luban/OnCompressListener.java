package top.zibin.luban;

import java.io.File;

/**
 * Compression progress listener: start, success with the output file, error.
 */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
