/* Stand-in for pickmedialib's MediaModel: one picked item. */
package com.quexin.pickmedialib;

import android.content.ContentResolver;
import android.net.Uri;

public class MediaModel {
    private final String path;

    MediaModel(Uri uri) {
        this.path = ContentResolver.SCHEME_FILE.equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }

    /** The file path for file: uris, else the uri itself. */
    public String getPath() {
        return path;
    }
}
