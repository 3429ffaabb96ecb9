package top.zibin.luban;

import java.io.File;

/**
 * Compression progress listener: start, success with the output file, error.
 */
public interface Iu4e28iL {
    void onStart();

    void IL1Iii(File file);

    void onError(Throwable e);
}
