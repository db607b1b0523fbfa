// Stand-in for the HTTP request library's request queue, under its short name: each request runs
// off the main thread over HTTP, its reply is read through the pooled stream and parsed by the
// request, and the result or the error is handed to its listener on the main thread.
package c.a.b;

import android.os.Handler;
import android.os.Looper;

import c.a.b.a.c_2;
import c.a.b.a.j;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import videoapi.VideoApiServer;

/**
 * Runs each added request straight away on a daemon thread and posts its result or error to the
 * main thread; unlike Volley's queue, it needs no start(), keeps no disk cache and never retries.
 */
public class p {

    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE"};
    private static final c_2 POOL = new c_2(4096);
    private static final ExecutorService NETWORK = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "network");
        thread.setDaemon(true);
        return thread;
    });

    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public <T> void a(o<T> request) {
        NETWORK.execute(() -> {
            q<T> response;
            try {
                response = request.a(fetch(request));
            } catch (u error) {
                response = new q<>(error);
            }
            q<T> result = response;
            mainThread.post(() -> deliver(request, result));
        });
    }

    private static <T> void deliver(o<T> request, q<T> response) {
        if (response.error == null) {
            request.a(response.result);
        } else if (request.errorListener != null) {
            request.errorListener.a(response.error);
        }
    }

    private static k fetch(o<?> request) throws u {
        try {
            // Unlike Volley, the URL first passes through VideoApiServer.resolve, which points the
            // app's API host at the local server.
            HttpURLConnection connection = (HttpURLConnection) new URL(VideoApiServer.resolve(request.url)).openConnection();
            connection.setRequestMethod(METHODS[request.method]);
            byte[] body = request.a();
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                throw new u("HTTP " + status + " for " + request.url);
            }
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null) {
                    headers.put(header.getKey(), String.join(",", header.getValue()));
                }
            }
            try (InputStream in = connection.getInputStream();
                 j out = new j(POOL, connection.getContentLength())) {
                byte[] buffer = POOL.a(1024);
                for (int count; (count = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, count);
                }
                POOL.a(buffer);
                return new k(out.toByteArray(), headers);
            }
        } catch (IOException e) {
            throw new u(e);
        }
    }
}
