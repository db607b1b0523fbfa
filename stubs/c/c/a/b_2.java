// Stand-in for the image loader, under its short name: b_2.a(view).a(url).a(options).a(imageView)
// shows the placeholder at once, fetches the URL off the main thread, decodes it with
// BitmapFactory and shows it on the main thread; a failed fetch, a body that is no image or a null
// URL shows the error image. There is no cache.
package c.c.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import c.c.a.g.f;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import videoapi.VideoApiServer;

public class b_2 {

    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN_THREAD = new Handler(Looper.getMainLooper());

    private String url;
    private f options = new f();

    /** A new load for the screen the view is on. */
    public static b_2 a(View view) {
        return new b_2();
    }

    public b_2 a(String url) {
        this.url = url;
        return this;
    }

    public b_2 a(f options) {
        this.options = options;
        return this;
    }

    /** Starts the load into the view; a later load into the same view replaces this one. */
    public void a(ImageView view) {
        view.setTag(this);
        view.setImageResource(options.placeholder);
        LOADER.execute(() -> {
            Bitmap bitmap = url == null ? null : fetch(VideoApiServer.resolve(url));
            MAIN_THREAD.post(() -> {
                if (view.getTag() != this) {
                    return;
                }
                if (bitmap == null) {
                    view.setImageResource(options.error);
                } else {
                    if (options.centerCrop) {
                        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                    view.setImageBitmap(bitmap);
                }
            });
        });
    }

    private static Bitmap fetch(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
