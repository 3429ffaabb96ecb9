// Stand-in for EasyPhotos (not served): one chosen picture.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {
    public String name;
    public Uri uri;
    /** Readable file path of the picture. */
    public String path;
}
