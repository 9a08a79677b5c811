/*
 * Loads images into views through a memory cache keyed by url. loadImage sets a cached drawable at
 * once; otherwise it records the url as the view's pending request, and loadBitmap decodes the
 * image on a two-thread pool and posts success or failure to the main thread. A result is always
 * cached but shown only if the view still waits for that url, so a late response cannot replace a
 * newer request.
 */
package com.yy.mobile.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import com.yy.mobile.image.ImageConfig;
import com.yy.mobile.util.log.MLog;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Loads bitmaps from a file path, a file:// URI or an http(s) URL, caching them by url. */
public class ImageLoader {
    private static final String TAG = "ImageLoader";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService IO = Executors.newFixedThreadPool(2);
    // Latest url asked for each view, so a late result for an older url is dropped.
    private static final Map<ImageView, String> PENDING = new WeakHashMap<>();
    /**
     * The budget is in bytes and equals an eighth of the maximum heap: a 256 MB heap allows 32 MB
     * of bitmaps before the least recently used entries are evicted.
     */
    private static final LruCache<String, BitmapDrawable> CACHE =
            new LruCache<String, BitmapDrawable>((int) (Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String key, BitmapDrawable value) {
                    return value.getBitmap() == null ? 1 : value.getBitmap().getByteCount();
                }
            };

    public interface BitmapLoadListener {
        void onLoadFailed(Exception e);

        void onResourceReady(Bitmap bitmap);
    }

    public static void loadImage(ImageView view, String url) {
        loadImage(url, view, ImageConfig.defaultImageConfig(), 0);
    }

    public static void loadImage(String url, ImageView view, ImageConfig config, int defaultResId) {
        BitmapDrawable cached = getBitmapFromCache(url, config);
        if (cached != null) {
            // Dropping the pending url stops an older in-flight load for this view from
            // overwriting the cached image.
            PENDING.remove(view);
            view.setImageDrawable(cached);
            return;
        }
        // PENDING is an unsynchronised WeakHashMap that the callbacks also change on the main
        // thread, so loadImage calls belong on the main thread too.
        PENDING.put(view, url);
        loadBitmap(view.getContext(), url, new BitmapLoadListener() {
            @Override
            public void onLoadFailed(Exception e) {
                // remove(view, url) succeeds only while this url is the view's latest request, so
                // after asking for A and then B, A's failure is ignored; a zero defaultResId
                // leaves the view unchanged.
                if (PENDING.remove(view, url) && defaultResId != 0) view.setImageResource(defaultResId);
            }

            @Override
            public void onResourceReady(Bitmap bitmap) {
                BitmapDrawable drawable = new BitmapDrawable(view.getResources(), bitmap);
                // The drawable is cached even when the view has moved on, so the next request for
                // this url is a cache hit.
                addBitmapToCache(url, drawable, config);
                if (PENDING.remove(view, url)) view.setImageDrawable(drawable);
            }
        });
    }

    public static BitmapDrawable getBitmapFromCache(String url, ImageConfig config) {
        return url == null ? null : CACHE.get(url);
    }

    public static void addBitmapToCache(String url, BitmapDrawable drawable, ImageConfig config) {
        if (url != null && drawable != null) CACHE.put(url, drawable);
    }

    public static void loadBitmap(Context context, String url, BitmapLoadListener listener) {
        IO.execute(() -> {
            try {
                Bitmap bitmap = decode(url);
                MAIN.post(() -> listener.onResourceReady(bitmap));
            } catch (Exception e) {
                MLog.error(TAG, "load %s failed: %s", url, e);
                MAIN.post(() -> listener.onLoadFailed(e));
            }
        });
    }

    private static Bitmap decode(String url) throws IOException {
        if (url == null || url.isEmpty()) throw new IOException("empty url");
        Bitmap bitmap;
        // Only the scheme test uses the lowercased copy; the original url is what gets opened or
        // decoded.
        String lower = url.toLowerCase();
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            try (InputStream in = conn.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                conn.disconnect();
            }
        } else {
            bitmap = BitmapFactory.decodeFile(lower.startsWith("file://") ? Uri.parse(url).getPath() : url);
        }
        // The BitmapFactory calls return null on undecodable data, so null is turned into an
        // IOException that reaches onLoadFailed.
        if (bitmap == null) throw new IOException("cannot decode " + url);
        return bitmap;
    }
}
