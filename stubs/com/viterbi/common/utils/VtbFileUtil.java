// Stand-in for the maker's framework (com.viterbi.common, not served): VtbFileUtil.
// The app's working folders and saving a video into the device's album (MediaStore).
package com.viterbi.common.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VtbFileUtil {

    /** An existing folder named subDir under the app's external files folder (internal if none). */
    public static String getBaseFilePath(Context context, String subDir) {
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, subDir);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Copies the video at path into the shared Movies collection. */
    public static void saveVideoToAlbum(Context context, String path) {
        File file = new File(path);
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        } else {
            File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
            movies.mkdirs();
            values.put(MediaStore.Video.Media.DATA, new File(movies, file.getName()).getAbsolutePath());
        }
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            VtbLogUtil.e("VtbFileUtil", "saveVideoToAlbum: " + e.getMessage());
        }
    }
}
