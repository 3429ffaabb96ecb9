/*
 * Supplies a path and a fresh input stream for one image to compress.
 */
package top.zibin.luban;

import java.io.IOException;
import java.io.InputStream;

public interface ImageSource {
    String getPath();

    InputStream open() throws IOException;
}
