/*
 * Stand-in for Glide (Glide.with(context).load(url).into(view)): fetches the image on a small shared
 * executor, decodes it with BitmapFactory and sets it on the view on the main thread; a failed load
 * leaves the view as it was.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Glide {
    private static final int TIMEOUT_MS = 5000;
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "image-loader");
        t.setDaemon(true);
        return t;
    });

    private String url;

    private Glide() {
    }

    public static Glide with(Context context) {
        return new Glide();
    }

    public Glide load(String url) {
        this.url = url;
        return this;
    }

    public void into(ImageView view) {
        String source = url;
        if (view == null || source == null || source.isEmpty()) {
            return;
        }
        EXECUTOR.execute(() -> {
            Bitmap bitmap;
            try {
                URLConnection conn = new URL(source).openConnection();
                conn.setConnectTimeout(TIMEOUT_MS);
                conn.setReadTimeout(TIMEOUT_MS);
                try (InputStream in = conn.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } catch (Exception e) {
                return;
            }
            if (bitmap != null) {
                new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(bitmap));
            }
        });
    }
}
