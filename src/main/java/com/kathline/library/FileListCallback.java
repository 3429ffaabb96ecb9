package com.kathline.library;

import com.kathline.library.content.ZFileBean;

import java.util.List;

/**
 * Receives the files FileLister loaded, on the thread that created the lister.
 */
public interface FileListCallback {
    void onFileListLoaded(List<ZFileBean> list);
}
