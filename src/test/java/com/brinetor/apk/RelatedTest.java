/*
 * Opens SecActivity for one video with link, img and title extras, then waits for its related
 * videos to reach the adapter. It checks that the adapter covers every related video and that
 * tapping one opens a fresh SecActivity for it while this screen finishes. It also checks that the
 * toolbar's back arrow finishes the screen.
 */
package com.brinetor.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The video screen's related videos and its toolbar's back arrow. */
@RunWith(RobolectricTestRunner.class)
public class RelatedTest {

    private SecActivity activity;

    @Before
    public void openVideo() throws Exception {
        Screens.startServer();
        Intent intent = new Intent().putExtra("link", "https://videos.example/media/lake.mp4")
                .putExtra("img", "https://videos.example/media/lake.png").putExtra("title", "Morning Lake");
        activity = Robolectric.buildActivity(SecActivity.class, intent).setup().get();
        Screens.await(() -> activity.adapter != null);
    }

    @Test
    public void relatedRowOpensItsVideoAndClosesThisOne() {
        ViewGroup rows = (ViewGroup) activity.recyclerView.getChildAt(0);
        assertTrue(((ViewGroup) rows.getChildAt(0)).getChildCount() <= 2);
        // Equal counts show that no related video is dropped or doubled on its way to the adapter.
        assertEquals(activity.relatedVideos.size(), activity.adapter.getItemCount());
        // The first item of the first row, whose title and link must match the first entry of
        // relatedVideos.
        ViewGroup first = (ViewGroup) ((ViewGroup) rows.getChildAt(0)).getChildAt(0);
        first.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(((TextView) first.findViewById(R.id.title)).getText(), opened.getStringExtra("title"));
        assertEquals(activity.relatedVideos.get(0).link, opened.getStringExtra("link"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backArrowClosesTheScreen() {
        ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
