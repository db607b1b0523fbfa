/*
 * Plays one video chosen by the Intent's link and title extras, lists related videos in a
 * two-column grid, and builds a native ad loader. onCreate wires the toolbar, an ExoVideoView with
 * two quality entries, the download and fullscreen buttons, and the related-list request.
 * loadRelatedVideos rebuilds the grid from a JSON array. downloadFile queues a DownloadManager job
 * and is also reached from onRequestPermissionsResult after a storage grant. Playback pauses and
 * resumes in onPause/onResume up to API 23, and in onStop/onStart above it.
 */
package com.brinetor.apk;

import a.a.a.a.c_2;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.a.m;
import b.i.a.b_2;

import c.a.b.a.h;
import c.a.b.p;
import app.ui.BackClickListener;
import app.ui.DownloadClickListener;
import app.ui.MenuAdapter;
import app.ui.MenuItem2;
import app.ui.NativeAdLoadedListener;
import app.ui.PlayClickListener;
import app.ui.SecActivityErrorListener;
import app.ui.SecActivityResponseListener;
import app.ui.VideoUriCallback;
import c.e.b.c.a.e_2;
import c.e.b.c.e.a.Dka;
import c.e.b.c.e.a.Oka;
import c.e.b.c.e.a.af;
import c.e.b.c.e.a.ec;
import c.f.a.c.d_2;
import c.f.a.c.e;

import com.jarvanmo.exoplayerview.ui.ExoVideoView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SecActivity extends m {

    public String url = "https://videos.example/api/random.php";
    /**
     * Filled from the Intent in onCreate and reused by onRequestPermissionsResult to download this
     * video.
     */
    public String link;
    public String title;

    public String titleKey = "title";
    public String linkKey = "link";
    public String imageKey = "image";

    public TextView titleView;
    public ExoVideoView player;

    public RecyclerView recyclerView;
    public p requestQueue;
    public h request;

    /**
     * Created in onCreate before fetchRelatedVideos and refilled in place by loadRelatedVideos.
     */
    public List<MenuItem2> relatedVideos;
    public RecyclerView.Adapter adapter;
    public MenuItem2 currentVideo;

    public ImageView downloadButton;
    public ImageView fullScreenButton;


    public static ExoVideoView getPlayer(SecActivity activity) {
        return activity.player;
    }

    /**
     * Parses the same way as FirstActivity.loadVideos: an element missing a key is still added,
     * with the fields read before the failure. Each call replaces the adapter with a new
     * MenuAdapter over the refilled list.
     */
    public void loadRelatedVideos(JSONArray array) {
        relatedVideos.clear();

        for (int i = 0; i < array.length(); i++) {
            currentVideo = new MenuItem2();

            try {
                JSONObject object = array.getJSONObject(i);
                currentVideo.link = object.getString(linkKey);
                currentVideo.title = object.getString(titleKey);
                currentVideo.imageUrl = object.getString(imageKey);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            relatedVideos.add(currentVideo);
        }
        adapter = new MenuAdapter(relatedVideos, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sec);

        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // Asks for both storage permissions with request code 1; onRequestPermissionsResult acts
        // only on code 2.
        b_2.a(this, permissions, 1);
        


        fullScreenButton = findViewById(R.id.full_screen);
        titleView = findViewById(R.id.tv);
        player = findViewById(R.id.VideoView);
        downloadButton = findViewById(R.id.download);

        Intent intent = getIntent();
        // Either extra is null if absent. setText(null) shows empty text, and a null title makes
        // the download name "null.mp4".
        link = intent.getStringExtra("link");
        title = intent.getStringExtra("title");
        titleView.setText(title);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_revert);
        toolbar.setTitle(R.string.app_name);
        toolbar.getOverflowIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        a(toolbar);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        // Tells the player whether the screen starts in portrait, as read from the current
        // configuration.
        player.setPortrait(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
        // In portrait, a back action from the player finishes the activity; in landscape this
        // listener does nothing. It returns false in both cases.
        player.setBackListener((playerView, isPortrait) -> {
            if (isPortrait) {
                finish();
            }
            return false;
        });

        d_2 source = new d_2(link);
        // d_2 carries the link; a gets the title, and c receives the quality list below.
        source.a = title;


        //Videoplayer

        List<c.f.a.c.b_2.a_2> qualities = new ArrayList<>();
        // Both quality entries are built from the same source.b value, and only their labels and
        // colors differ.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.YELLOW);
        SpannableString spannableString = new SpannableString("1080p");
        // SPAN_INCLUSIVE_EXCLUSIVE over the whole label colors all five characters of "1080p";
        // "720p" is colored light gray the same way.
        spannableString.setSpan(colorSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        qualities.add(new e(spannableString, source.b));

        ForegroundColorSpan grayColorSpan = new ForegroundColorSpan(Color.LTGRAY);
        SpannableString lowQuality = new SpannableString("720p");
        lowQuality.setSpan(grayColorSpan, 0, lowQuality.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        qualities.add(new e(lowQuality, source.b));

        // Attached to source before source is handed to player.a.
        source.c = qualities;


        player.setMultiQualitySelectorNavigator(new VideoUriCallback(this));
        player.a(source, false);

        //Download
        downloadButton.setOnClickListener(new DownloadClickListener(this));

        //Fullscreen
        fullScreenButton.setOnClickListener(new PlayClickListener(this));

        recyclerView = findViewById(R.id.recyclerview1);
        relatedVideos = new ArrayList<>();
        GridLayoutManager gridLayout = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayout);
        // As in FirstActivity, the list and the two-column layout exist before the request is
        // queued.
        fetchRelatedVideos();

        //Native Ads

        String adString = getString(R.string.na);
        c.e.b.b.n.e.a(this, "context cannot be null");
        Oka loaderBuilder = Dka.a.c_4.a(this, adString, new af());
        NativeAdLoadedListener adLoadedListener = new NativeAdLoadedListener(this);
        // A RemoteException while attaching the NativeAdLoadedListener is logged, and building
        // continues with the same builder.
        try {
            loaderBuilder.a(new ec(adLoadedListener));
        } catch (RemoteException ex) {
            c.e.b.b.n.e.d("Failed to add google native ad listener", ex);
        }
        c.e.b.c.a.d_2 adLoader;
        try {
            // ka() builds from the configured builder; a RemoteException here is logged.
            adLoader = new c.e.b.c.a.d_2(this, loaderBuilder.ka());
        } catch (RemoteException ex) {
            c.e.b.b.n.e.c("Failed to build AdLoader.", ex);
            adLoader = null;
        }
        adLoader.a(new e_2.a_2().a());

    }

    /**
     * Queues a system download of path under title into the public Downloads folder as filename.
     * The file is visible to the media scanner, and a notification shows while it runs and when it
     * is done. The toast appears once the job is queued, not when the file arrives. Example: the
     * title "Clip" passed from onRequestPermissionsResult saves Downloads/Clip.mp4.
     */
    public final void downloadFile(String path, String title, String filename) {
        Uri source = Uri.parse(path);
        DownloadManager.Request request = new DownloadManager.Request(source);
        request.setTitle(title);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);

        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);

        Toast.makeText(this,"Download started.", Toast.LENGTH_LONG).show();
    }

    /**
     * Static wrapper so code holding only the activity can start a download.
     */
    public static void startDownload(SecActivity activity, String link, String title, String filename) {
        activity.downloadFile(link, title, filename);
    }

    /**
     * Request code 2 comes from DownloadClickListener: up to API 28 its download waits for this grant.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults[0] is the first permission asked. A denial, an empty array from an
        // interrupted request, or API 29 and up all skip the download.
        if (requestCode == 2 && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startDownload(this, link, title, title + ".mp4");
        }
    }


    /**
     * Each call builds a new request and gets the queue from c_2.b again; the listeners receive
     * this activity.
     */
    public void fetchRelatedVideos() {
        request = new h(url, new SecActivityResponseListener(this), new SecActivityErrorListener(this));
        requestQueue = c_2.b(this);
        requestQueue.a(request);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Up to API 23 a paused activity is hidden, so playback stops here. From API 24
        // multi-window can keep a paused activity visible, so onStop pauses instead.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            player.e();
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public void onStart() {
        super.onStart();
        // Above API 23 playback resumes in onStart, paired with the pause in onStop.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            player.h();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            player.h();
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public void onStop() {
        super.onStop();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            player.e();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // player.f() runs on every API level, after super.onDestroy.
        player.f();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back keys go to the player first, and its result decides whether the key is consumed;
        // other keys go to the superclass.
        return keyCode == KeyEvent.KEYCODE_BACK ? player.onKeyDown(keyCode, event) : super.onKeyDown(keyCode, event);
    }
}
