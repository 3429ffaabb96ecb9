/*
 * Searches MediaStore's external files table on the worker thread that ZFileAsync.start creates.
 * doingWork builds one LIKE clause per extension joined with OR and limited to non-empty files,
 * queries path, size and modification date sorted newest first, and turns each row into a
 * ZFileBean.
 */
package com.kathline.library.async;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.kathline.library.content.ZFileBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the device's files with the given extensions through MediaStore, newest first.
 */
public class ZFileAsyncImpl extends ZFileAsync {

    public ZFileAsyncImpl(Context context, CallBack callBack) {
        super(context, callBack);
    }

    @Override
    protected List<ZFileBean> doingWork(String[] filterArray) {
        List<ZFileBean> list = new ArrayList<>();
        Context context = getContext();
        // A cleared soft reference, no filter array or an empty one yields an empty list without
        // querying.
        if (context == null || filterArray == null || filterArray.length == 0) {
            return list;
        }
        Uri uri = MediaStore.Files.getContentUri("external");
        StringBuilder selection = new StringBuilder("(");
        String[] args = new String[filterArray.length];
        for (int i = 0; i < filterArray.length; i++) {
            if (i > 0) {
                selection.append(" OR ");
            }
            selection.append(MediaStore.Files.FileColumns.DATA).append(" LIKE ?");
            // Example: filters {"pdf", "doc"} give (_data LIKE ? OR _data LIKE ?) AND _size > 0
            // with arguments %.pdf and %.doc; SQLite's LIKE ignores ASCII case, so .PDF matches
            // too.
            args[i] = "%." + filterArray[i];
        }
        selection.append(") AND ").append(MediaStore.Files.FileColumns.SIZE).append(" > 0");
        String[] projection = {MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection.toString(), args,
                MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC")) {
            // query may return null; the result is then an empty list.
            if (cursor == null) {
                return list;
            }
            int dataIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
            int sizeIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE);
            int dateIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED);
            while (cursor.moveToNext()) {
                String path = cursor.getString(dataIndex);
                if (path == null) {
                    continue;
                }
                File file = new File(path);
                long size = cursor.getLong(sizeIndex);
                // DATE_MODIFIED is in seconds
                long date = cursor.getLong(dateIndex) * 1000L;
                // The date is stored as decimal text in milliseconds, the same form ZFileContent
                // builds from File.lastModified.
                list.add(new ZFileBean(file.getName(), true, path, String.valueOf(date), size));
            }
        }
        return list;
    }
}
