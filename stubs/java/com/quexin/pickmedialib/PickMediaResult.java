/* Stand-in for pickmedialib's PickMediaResult: whether something was picked, for which request, and what. */
package com.quexin.pickmedialib;

import java.util.List;

public class PickMediaResult {
    private final boolean picker;
    private final int requestCode;
    private final List<MediaModel> resultData;

    PickMediaResult(boolean picker, int requestCode, List<MediaModel> resultData) {
        this.picker = picker;
        this.requestCode = requestCode;
        this.resultData = resultData;
    }

    public boolean isPicker() {
        return picker;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public List<MediaModel> getResultData() {
        return resultData;
    }
}
