/*
 * Opens FirstActivity against VideoApiServer before each test and waits for its adapter to exist.
 * The tests then read the grid straight from the view tree to check the loaded titles, a refresh
 * by swipe, filtering through the search box, the share chooser and opening a video in
 * SecActivity. Rows are read from the RecyclerView's first child, each row holding at most two
 * items, so the four server videos show as two rows.
 */
package com.brinetor.apk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The video list: loading it, pull to refresh, search, share and opening a video. */
@RunWith(RobolectricTestRunner.class)
public class ListTest {

    private FirstActivity activity;

    @Before
    public void openList() throws Exception {
        Screens.startServer();
        activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // The list does not exist when setup returns; await runs main-thread tasks until the
        // adapter is set, so every test starts with the server's videos loaded.
        Screens.await(() -> activity.adapter != null);
    }

    /** The titles the grid shows, row by row. */
    private List<String> shownTitles() {
        List<String> titles = new ArrayList<>();
        ViewGroup rows = (ViewGroup) activity.recyclerView.getChildAt(0);
        for (int r = 0; r < rows.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(r);
            // Fails the test if any row holds more than two items, which pins the two-column
            // layout.
            assertTrue(row.getChildCount() <= 2);
            for (int c = 0; c < row.getChildCount(); c++) {
                titles.add(((TextView) row.getChildAt(c).findViewById(R.id.title)).getText().toString());
            }
        }
        return titles;
    }

    @Test
    public void listFillsFromTheServer() {
        assertEquals(List.of("Morning Lake", "City Lights", "Forest Walk", "Desert Wind"), shownTitles());
        assertEquals(2, ((ViewGroup) activity.recyclerView.getChildAt(0)).getChildCount());
        assertFalse(activity.progressDialog.isShowing());
        assertEquals(activity.getString(R.string.app_name), activity.getActionBar().getTitle());
        assertNotNull(((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getLogo());
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void pullDownRefetches() throws Exception {
        app.ui.VideoAdapter before = activity.adapter;
        long now = SystemClock.uptimeMillis();
        // Down at y 10, a move to 200 and up at 400, all at x 50, drag the list 390 pixels
        // downward, which is what starts the refresh.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_UP, 400}}) {
            activity.swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(now, now, step[0], 50, step[1], 0));
        }
        assertTrue(activity.swipeRefresh.isRefreshing());
        assertTrue(activity.progressDialog.isShowing());
        // Waits on the refresh flag, because the adapter is already set from the first load and
        // would not reveal the refetch.
        Screens.await(() -> !activity.swipeRefresh.isRefreshing());
        assertNotSame(before, activity.adapter);
        assertEquals(4, shownTitles().size());
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void searchKeepsMatchingTitlesInAnyCase() {
        // Upper-case LIGHTS still matches City Lights, and clearing the box restores all four, so
        // filtering ignores case and an empty query keeps everything.
        activity.searchBox.setText("LIGHTS");
        assertEquals(List.of("City Lights"), shownTitles());
        activity.searchBox.setText("");
        assertEquals(4, shownTitles().size());
    }

    @Test
    public void searchPassesOverAnEntryWithoutTitle() throws Exception {
        // Replaces the list with two entries, the first with no title. Filtering must step over
        // that entry rather than fail, and clearing the query must bring it back.
        activity.loadVideos(new JSONArray("[{\"link\": \"https://videos.example/media/a.mp4\"}, {\"title\": \"City Lights\","
                + " \"link\": \"https://videos.example/media/city.mp4\", \"image\": \"https://videos.example/media/city.png\"}]"));
        activity.searchBox.setText("city");
        assertEquals(List.of("City Lights"), shownTitles());
        activity.searchBox.setText("");
        assertEquals(2, shownTitles().size());
    }

    @Test
    public void shareOffersTheStoreLink() {
        // Runs pending main-thread work first, so whatever setup posted has run before the share
        // item is performed.
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.share, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.brinetor.apk"));
    }

    @Test
    public void rowClickOpensItsVideo() {
        ((ViewGroup) ((ViewGroup) activity.recyclerView.getChildAt(0)).getChildAt(0)).getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SecActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://videos.example/media/city.mp4", opened.getStringExtra("link"));
        assertEquals("https://videos.example/media/city.png", opened.getStringExtra("img"));
        assertEquals("City Lights", opened.getStringExtra("title"));
        assertFalse(activity.isFinishing());
    }
}
