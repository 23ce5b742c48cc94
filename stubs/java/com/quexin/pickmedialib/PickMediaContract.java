/*
 * Stand-in for pickmedialib's PickMediaContract, over the system picker (ACTION_GET_CONTENT). The
 * max and request code travel as extras of the request; since a picker's answer need not carry
 * them back, the contract also keeps those of its last request.
 */
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

public class PickMediaContract extends ActivityResultContract<PickMediaParams, PickMediaResult> {
    private static final String EXTRA_MAX = "com.quexin.pickmedialib.MAX";
    private static final String EXTRA_REQUEST_CODE = "com.quexin.pickmedialib.REQUEST_CODE";
    private int max = 1;
    private int requestCode;

    @Override
    public Intent createIntent(Context context, PickMediaParams params) {
        max = params.max;
        requestCode = params.requestCode;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(params.mimeType);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (params.max > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        intent.putExtra(EXTRA_MAX, params.max);
        intent.putExtra(EXTRA_REQUEST_CODE, params.requestCode);
        return intent;
    }

    @Override
    public PickMediaResult parseResult(int resultCode, Intent data) {
        List<MediaModel> picked = new ArrayList<>();
        int code = requestCode;
        if (resultCode == Activity.RESULT_OK && data != null) {
            code = data.getIntExtra(EXTRA_REQUEST_CODE, requestCode);
            int limit = data.getIntExtra(EXTRA_MAX, max);
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount() && picked.size() < limit; i++) {
                    Uri uri = clip.getItemAt(i).getUri();
                    if (uri != null) {
                        picked.add(new MediaModel(uri));
                    }
                }
            } else if (data.getData() != null && limit > 0) {
                picked.add(new MediaModel(data.getData()));
            }
        }
        return new PickMediaResult(!picked.isEmpty(), code, picked);
    }
}
