/*
 * Keeps one Intent as a cursor. Each pass resolves its component to an Activity subclass, builds
 * and resumes it, lets 3.5 seconds of main-looper work run, and dumps the visible texts and a
 * screenshot. It then takes the activity that screen started as the next intent, and a null ends
 * the loop.
 */
package com.brinetor.apk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: does the host's part under Robolectric. It starts the stand-in API server, launches
 * the app from its launcher intent, and then each screen the app opens next, printing what every
 * screen shows and saving a screenshot of it under target/, until the app opens nothing more.
 * Run it with: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void run() throws Exception {
        Screens.startServer();
        Intent next = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (int screen = 1; next != null; screen++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            // Gives every screen the same 3.5 seconds, idling the main looper every 50 ms so
            // posted callbacks and responses run before the screen is printed.
            long settle = System.currentTimeMillis() + 3500;
            while (System.currentTimeMillis() < settle) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("Screen " + screen + ": " + type.getSimpleName() + ", showing:");
            printTexts(root);
            // Bitmap.createBitmap rejects a zero width or height, so a window that was never laid
            // out still gets a 1 by 1 image instead of an exception.
            Bitmap shot = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            // Files are named by screen number and class, for example screen1-MainActivity.png, so
            // two visits to the same activity do not overwrite each other.
            File file = new File("target", "screen" + screen + "-" + type.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  screenshot: " + file);
            // Only the first activity this screen started is followed; any others it started are
            // not visited.
            next = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("The app opened nothing more.");
    }

    private static void printTexts(View view) {
        // Children are visited only below this check, so a hidden view's whole subtree is skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Under Robolectric a view that shares an ended animation with another keeps drawing it at
        // its start; on a device it shows at the animation's end, so the host drops ended ones.
        if (view.getAnimation() != null && view.getAnimation().hasEnded()) {
            view.clearAnimation();
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint instead, so input boxes still show what they ask for.
            CharSequence shown = text.length() > 0 ? text.getText() : text.getHint();
            if (shown != null) {
                System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
