/* Stand-in for xUtils 2's BitmapUtils, which no registry here serves. */
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Its display loads an image (http(s), file: or a path) on a background thread, keeps it in a memory cache and
 * sets it on the main looper, unless the view has since been given another image (recycled rows).
 */
public class BitmapUtils {

    private static final String TAG = "BitmapUtils";
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, TAG);
        thread.setDaemon(true);
        return thread;
    });
    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String uri, Bitmap bitmap) {
            return bitmap.getByteCount();
        }
    };
    /** The image each view was last asked to show; touched on the main thread only. */
    private static final Map<ImageView, String> WANTED = new WeakHashMap<ImageView, String>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BitmapDisplayConfig displayConfig = new BitmapDisplayConfig();

    /**
     * The context is ignored and images are kept only in memory in this stub, unlike xUtils, whose
     * BitmapUtils also keeps loaded images in a disk cache.
     */
    public BitmapUtils(Context context) {
    }

    public BitmapUtils configDefaultDisplayConfig(BitmapDisplayConfig displayConfig) {
        this.displayConfig = displayConfig;
        return this;
    }

    public void display(final ImageView container, final String uri) {
        if (container == null) {
            return;
        }
        Bitmap cached = uri == null ? null : CACHE.get(uri);
        WANTED.put(container, uri);
        if (cached != null) {
            container.setImageBitmap(cached);
            return;
        }
        if (uri == null || uri.isEmpty()) {
            container.setImageDrawable(displayConfig.getLoadFailedDrawable());
            return;
        }
        container.setImageDrawable(displayConfig.getLoadingDrawable());
        final BitmapDisplayConfig config = displayConfig;
        LOADER.execute(() -> {
            Bitmap loaded = null;
            try (InputStream in = open(uri)) {
                loaded = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                Log.w(TAG, "load failed: " + uri, e);
            }
            final Bitmap bitmap = loaded;
            if (bitmap != null) {
                CACHE.put(uri, bitmap);
            }
            mainHandler.post(() -> {
                if (!uri.equals(WANTED.get(container))) {
                    return;
                }
                WANTED.remove(container);
                if (bitmap != null) {
                    container.setImageBitmap(bitmap);
                } else {
                    container.setImageDrawable(config.getLoadFailedDrawable());
                }
            });
        });
    }

    private static InputStream open(String uri) throws IOException {
        if (uri.startsWith("/")) {
            return new FileInputStream(uri);
        }
        URLConnection connection = new URL(uri).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        if (connection instanceof HttpURLConnection && ((HttpURLConnection) connection).getResponseCode() >= 300) {
            throw new IOException("HTTP " + ((HttpURLConnection) connection).getResponseCode());
        }
        return connection.getInputStream();
    }
}
