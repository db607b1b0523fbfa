/*
 * Shares two helpers among the screen tests: starting VideoApiServer once for the whole run, and
 * polling a condition while the main looper runs.
 */
package com.brinetor.apk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import videoapi.VideoApiServer;

/** What the screen tests share: the stand-in API server, and waiting for its answers. */
public final class Screens {

    /**
     * Static and set only inside the synchronized starter, so the server starts once per JVM
     * however many test classes call it.
     */
    private static boolean serverStarted;

    private Screens() {
    }

    public static synchronized void startServer() throws IOException {
        if (!serverStarted) {
            VideoApiServer.start();
            serverStarted = true;
        }
    }

    /** Runs the main thread's tasks until the condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Sleeping 20 ms before each idle gives background work time to post its result to the
            // main thread.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
