/*
 * Helpers for the recording screens: the permission prompt text, the folder for recorded videos,
 * turning a picked Uri into a readable file path, filling an FFmpeg command template, and time,
 * size and text formatting. getRealPathFromUri returns a path straight from the provider's data
 * column when that file is readable, and otherwise copies the Uri's content into the cache folder
 * and returns the copy's path. The methods keep no state and do not depend on one another.
 */
package com.prilania.live_stream_0915.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.Locale;

public class VTBStringUtils {

    /**
     * Text shown in the permission confirm popup, telling what the permissions are used for.
     */
    public static String getPersmissionsPrompt(Context context) {
        return "权限使用说明：\n相机权限：用于拍摄题词视频和直播录制；\n录音权限：用于录制视频时采集声音；\n存储权限：用于读取本地文档、音频、图片以及保存录制的视频。";
    }

    /**
     * Folder where recorded videos are saved. Its parent exists, so callers may mkdir() it.
     */
    public static String getBaseFilePath(Context context) {
        // External app-specific storage can be unavailable and return null, so the internal files
        // folder is the fallback.
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        // Only the path is built; the video folder itself is not created here.
        return root.getAbsolutePath() + File.separator + "video";
    }

    /**
     * A file or content Uri as a readable file path. A content Uri without a file path behind it is
     * copied into the cache folder first.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri already carries its path, so no query or copy is needed.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = null;
        ContentResolver resolver = context.getContentResolver();
        // The cursor is closed automatically, and a provider that throws only skips ahead to the
        // copy fallback.
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // The data column may be absent or point to a file this app cannot open, so a path
                // is returned directly only when canRead() confirms access.
                int dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (dataIndex >= 0) {
                    String data = cursor.getString(dataIndex);
                    if (data != null && new File(data).canRead()) {
                        return data;
                    }
                }
                // The display name, when present, becomes the cache file's name.
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (nameIndex >= 0) {
                    name = cursor.getString(nameIndex);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (name == null) {
            name = uri.getLastPathSegment() == null ? String.valueOf(System.currentTimeMillis()) : new File(uri.getLastPathSegment()).getName();
        }
        // A file of the same name already in the cache folder is overwritten by this copy.
        File out = new File(context.getCacheDir(), name);
        try (InputStream in = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            // Copies in 8 KB chunks so large media is never held in memory at once.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any read or write failure returns null rather than the path of a partial copy.
            return null;
        }
        return out.getAbsolutePath();
    }

    /**
     * Fills the input and output paths into an FFmpeg command template ("... -i %s ... %s").
     */
    public static String getFFmpegCmd(String format, String inputPath, String outputPath) {
        // The two paths fill the template's %s slots in order, input first; a template with fewer
        // than two placeholders makes String.format throw, and extra arguments are ignored.
        return String.format(format, inputPath, outputPath);
    }

    /**
     * Seconds as "HH:mm:ss", e.g. 75 → "00:01:15".
     */
    public static String formatTime2(int seconds) {
        // Hours do not wrap at 24, e.g. 90000 seconds gives "25:00:00".
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
    }

    /**
     * Reads the whole file into memory; a missing file throws an IOException naming its absolute
     * path.
     */
    public static byte[] readFileByBytes(File file) throws IOException {
        if (!file.exists()) {
            throw new IOException("file not found: " + file.getAbsolutePath());
        }
        // The buffer is pre-sized to the file length, but the stream is still read to its end, so
        // the result holds whatever bytes were actually read.
        try (InputStream in = new FileInputStream(file); ByteArrayOutputStream bos = new ByteArrayOutputStream((int) file.length())) {
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            return bos.toByteArray();
        }
    }

    /**
     * The text re-encoded as UTF-8.
     */
    public static String toUtf8(String text) {
        if (text == null) {
            return null;
        }
        // Encoding to UTF-8 and decoding with the same charset gives back the same characters for
        // well-formed text.
        return new String(text.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
    }

    /**
     * A byte count as a readable size, e.g. 1536 → "1.50KB".
     */
    public static String generatorFileSizeStrValue(long size) {
        // Units switch at each power of 1024, and DecimalFormat uses the default locale's decimal
        // separator, e.g. 1048576 gives "1.00MB" and 1023 gives "1023B".
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }
}
