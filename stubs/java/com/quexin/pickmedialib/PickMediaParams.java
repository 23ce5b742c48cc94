/* Stand-in for pickmedialib's PickMediaParams: media type, how many may be picked, and the caller's request code. */
package com.quexin.pickmedialib;

public class PickMediaParams {
    String mimeType = "image/*";
    int max = 1;
    int requestCode;

    public PickMediaParams picture() {
        mimeType = "image/*";
        return this;
    }

    public PickMediaParams video() {
        mimeType = "video/*";
        return this;
    }

    public PickMediaParams audio() {
        mimeType = "audio/*";
        return this;
    }

    public PickMediaParams max(int max) {
        this.max = max;
        return this;
    }

    public PickMediaParams requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }
}
