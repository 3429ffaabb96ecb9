// Stand-in for EasyPhotos (not served): hands picking a picture to Android's own picker and gives the chosen image's file path to the callback.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.ContentResolver;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Unlike EasyPhotos, which opens its own album screen where several photos can be chosen, this
 * stub asks Android's content picker for one image. A picked content Uri is copied into a
 * cache-dir file so that the Photo carries a readable path. Only uri, path and name are filled in
 * the Photo.
 */
public class EasyPhotos {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    /** The camera flags and the image engine belong to the album screen, which the system picker replaces. */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth,
                                           ImageEngine imageEngine) {
        return new AlbumBuilder(activity);
    }

    public static class AlbumBuilder {
        private final Activity activity;

        AlbumBuilder(Activity activity) {
            this.activity = activity;
        }

        /** Maximum count; the system picker returns one picture. */
        public AlbumBuilder setCount(int count) {
            return this;
        }

        /** Used for camera capture, which this picker does not offer. */
        public AlbumBuilder setFileProviderAuthority(String authority) {
            return this;
        }

        public void start(final SelectCallback callback) {
            final ComponentActivity host = (ComponentActivity) activity;
            final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
            ActivityResultLauncher<String> l = host.getActivityResultRegistry().register(
                    "EasyPhotos#" + NEXT_KEY.getAndIncrement(), new ActivityResultContracts.GetContent(),
                    new ActivityResultCallback<Uri>() {
                        @Override
                        public void onActivityResult(Uri uri) {
                            launcher[0].unregister();
                            String path = uri == null ? null : toFilePath(uri);
                            if (path == null) {
                                callback.onCancel();
                                return;
                            }
                            Photo photo = new Photo();
                            photo.uri = uri;
                            photo.path = path;
                            photo.name = new File(path).getName();
                            ArrayList<Photo> photos = new ArrayList<>();
                            photos.add(photo);
                            // EasyPhotos passes whether the user ticked the original-size option,
                            // while this stub always passes false.
                            callback.onResult(photos, false);
                        }
                    });
            launcher[0] = l;
            l.launch("image/*");
        }

        /** A file Uri is used as is; content is copied into the cache dir. Null if it cannot be read. */
        private String toFilePath(Uri uri) {
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                return uri.getPath();
            }
            ContentResolver resolver = activity.getContentResolver();
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
            File out = new File(activity.getCacheDir(),
                    "easyphotos_" + System.currentTimeMillis() + "." + (ext == null ? "jpg" : ext));
            try (InputStream in = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
                if (in == null) {
                    return null;
                }
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    os.write(buf, 0, n);
                }
                return out.getPath();
            } catch (Exception e) {
                out.delete();
                return null;
            }
        }
    }
}
