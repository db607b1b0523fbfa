/*
 * Fetches a JSON array of videos and shows it in a two-column grid. fetchVideos queues a request
 * whose response and error listeners hold this activity. loadVideos turns an array into ListItem
 * entries, rebuilds the adapter, and closes the refresh spinner and progress dialog. videos keeps
 * the full list that filterVideos reads, while the adapter's items hold the subset on screen.
 * onCreate also asks for storage permissions, passes an ad request to the banner view, and sets up
 * the toolbar, share menu and swipe refresh.
 */
package com.brinetor.apk;

import a.a.a.a.c_2;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b.b.a.m;
import b.i.a.b_2;

import c.a.b.a.h;
import c.a.b.p;
import app.ui.SearchTextWatcher;
import app.ui.FirstActivityResponseListener;
import app.ui.FirstActivityErrorListener;
import app.ui.ListItem;
import app.ui.VideoAdapter;

import c.e.b.c.a.e_2;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirstActivity extends m {

    public String videoListUrl = "https://videos.example/api/vd_list.php";
    /**
     * loadVideos reads these keys from each JSON element; a missing key ends the reads for that
     * element.
     */
    public String titleKey = "title";
    public String linkKey = "link";
    public String imageKey = "image";

    public EditText searchBox;
    public RecyclerView recyclerView;
    public p requestQueue;
    public h request;

    /**
     * Created in onCreate before the first fetch and refilled in place by loadVideos.
     */
    public List<ListItem> videos;
    /**
     * Null until the first loadVideos call.
     */
    public VideoAdapter adapter;
    /**
     * Scratch slot overwritten on each loadVideos pass.
     */
    public ListItem currentVideo;
    /**
     * Each swipe refresh replaces this with a new dialog; loadVideos dismisses the current one.
     */
    public ProgressDialog progressDialog;
    public SwipeRefreshLayout swipeRefresh;

    public AdView adView;

    /**
     * A new VideoAdapter is built over the whole videos list on each call, so a filter typed
     * earlier is not applied again to the fresh data.
     */
    public void loadVideos(JSONArray array) {
        videos.clear();

        for (int i = 0; i < array.length(); i++) {
            currentVideo = new ListItem();

            // getString throws on a missing key, which ends the reads for that element, but the
            // item is still added. For example, an element without title keeps its link, while
            // title and imageUrl stay as ListItem left them.
            try {
                JSONObject object = array.getJSONObject(i);
                currentVideo.link = object.getString(linkKey);
                currentVideo.title = object.getString(titleKey);
                currentVideo.imageUrl = object.getString(imageKey);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            videos.add(currentVideo);
        }
        adapter = new VideoAdapter(videos, this);
        recyclerView.setAdapter(adapter);
        swipeRefresh.setRefreshing(false);
        progressDialog.dismiss();
    }

    /**
     * Matches titles as case-insensitive substrings, so the text "cat" keeps "Big Cat" and empty
     * text keeps every entry. Only adapter.items is replaced, so videos stays whole for the next
     * call.
     */
    public final void filterVideos(String text) {
        // No adapter yet when the first load failed; there is nothing to filter.
        if (adapter == null) {
            return;
        }
        ArrayList<ListItem> filteredList = new ArrayList<>();

        for (ListItem listItem : videos) {
            // An entry read without a title matches only the empty text.
            if ((listItem.title == null ? "" : listItem.title).toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(listItem);
            }
        }
        adapter.items = filteredList;
        // notify the adapter's observers that the data changed
        adapter.a.b();
    }

    public static void filter(FirstActivity activity, String text) {
        activity.filterVideos(text);
    }
    
    /**
     * Each call builds a new request and gets the queue from c_2.b again; results come back
     * through the two listeners.
     */
    public void fetchVideos() {
        request = new h(videoListUrl, new FirstActivityResponseListener(this), new FirstActivityErrorListener(this));
        requestQueue = c_2.b(this);
        requestQueue.a(request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        
        searchBox = findViewById(R.id.edittext);
        searchBox.addTextChangedListener(new SearchTextWatcher(this));

        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE};
        b_2.a(this, permissions, 1);
        

        adView = findViewById(R.id.adView);
        e_2 adRequest = new e_2.a_2().a();
        adView.a(adRequest);

        recyclerView = findViewById(R.id.recyclerview);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setLogo(R.drawable.tb_ic);
        toolbar.setTitle(R.string.app_name);
        toolbar.getOverflowIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        a(toolbar);
        
        // videos and the layout manager are set up before fetchVideos queues its request.
        videos = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        fetchVideos();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        // Not cancelable, so neither back nor an outside touch closes it; loadVideos dismisses it.
        progressDialog.setCancelable(false);

        //Swipe refresh
        swipeRefresh = findViewById(R.id.swipeRefreshLayout);
        // A pull fetches again and opens a new dialog; the spinner runs until loadVideos calls
        // setRefreshing(false).
        swipeRefresh.setOnRefreshListener(() -> {
            fetchVideos();

            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.show();
            progressDialog.setCancelable(false);

        });

        swipeRefresh.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.option_menu_src, menu);
        // Returning true lets the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

            if (id == R.id.share) {
                // Builds a plain-text share intent with the app name as its subject and opens a
                // chooser; any exception is caught and ignored.
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    String shareMessage = "\nLet me recommend you this application\n\n";
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + "com.brinetor.apk" + "\n\n";
                    intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception e) {

                }
            }

        // The superclass result is returned even for share, so that item is not reported as
        // handled here.
        return super.onOptionsItemSelected(item);
    }

    
}
