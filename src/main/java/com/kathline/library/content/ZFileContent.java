/*
 * Provides one static ZFileHelp whose ZFileLoadListener lists a directory on disk. getFileList
 * reads the folder's children, sorts them, drops hidden ones and turns each into a ZFileBean with
 * its path, modification time in milliseconds and size.
 */
package com.kathline.library.content;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Shared settings of the file library: the helper that says how a folder's files are listed.
 */
public class ZFileContent {
    private static final ZFileHelp ZFILE_HELP = new ZFileHelp();

    /**
     * Always the same instance, so every caller shares its listener.
     */
    public static ZFileHelp getZFileHelp() {
        return ZFILE_HELP;
    }

    public static class ZFileHelp {
        private ZFileLoadListener fileLoadListener = new ZFileLoadListener();

        public ZFileLoadListener getFileLoadListener() {
            return fileLoadListener;
        }
    }

    /**
     * Lists the visible entries of a folder, folders first, then by name.
     */
    public static class ZFileLoadListener {
        public List<ZFileBean> getFileList(Context context, String path) {
            List<ZFileBean> list = new ArrayList<>();
            if (path == null) {
                return list;
            }
            File[] files = new File(path).listFiles();
            // listFiles returns null when the path is not a readable directory; the result is then
            // empty.
            if (files == null) {
                return list;
            }
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    if (a.isDirectory() != b.isDirectory()) {
                        // Example: a folder named Zip sorts before a file named a.txt; between
                        // files, a.txt and B.txt compare ignoring case, so a.txt comes first.
                        return a.isDirectory() ? -1 : 1;
                    }
                    return a.getName().compareToIgnoreCase(b.getName());
                }
            });
            for (File file : files) {
                if (file.isHidden()) {
                    continue;
                }
                list.add(new ZFileBean(file.getName(), file.isFile(), file.getPath(),
                        String.valueOf(file.lastModified()), file.isFile() ? file.length() : 0));
            }
            return list;
        }
    }
}
