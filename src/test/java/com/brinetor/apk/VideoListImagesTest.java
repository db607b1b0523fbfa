/*
 * Loads FirstActivity under native graphics so decoded images keep real pixels, and waits until
 * three rows show 160-pixel-wide bitmaps from the server. It then checks one image's size, centre
 * colour and scale type, and that the fourth row shows the temp drawable.
 */
package com.brinetor.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The video list's rows show each video's image from the server, or the error image. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoListImagesTest {

    private static ImageView image(FirstActivity list, String title) {
        ArrayList<View> titles = new ArrayList<>();
        list.recyclerView.findViewsWithText(titles, title, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches any text containing the title, ignoring case. The first match
        // is taken and its parent row searched for the img view; no match gives null.
        return titles.isEmpty() ? null : ((View) titles.get(0).getParent()).findViewById(R.id.img);
    }

    private static Bitmap shown(FirstActivity list, String title) {
        ImageView image = image(list, title);
        return image != null && image.getDrawable() instanceof BitmapDrawable
                ? ((BitmapDrawable) image.getDrawable()).getBitmap() : null;
    }

    @Test
    public void rowsShowTheServersImagesAndTheErrorImageForAMissingOne() throws Exception {
        Screens.startServer();
        FirstActivity list = Robolectric.buildActivity(FirstActivity.class).setup().get();
        Screens.await(() -> Stream.of("Morning Lake", "City Lights", "Forest Walk")
                .allMatch(title -> shown(list, title) != null && shown(list, title).getWidth() == 160));

        Bitmap lake = shown(list, "Morning Lake");
        assertEquals(90, lake.getHeight());
        // The point (80, 45) is the centre of the 160 by 90 bitmap.
        assertEquals(0xFF1E88E5, lake.getPixel(80, 45));
        assertEquals(ImageView.ScaleType.CENTER_CROP, image(list, "Morning Lake").getScaleType());
        Bitmap error = ((BitmapDrawable) list.getDrawable(R.drawable.temp)).getBitmap();
        assertTrue(error.sameAs(shown(list, "Desert Wind")));
    }
}
