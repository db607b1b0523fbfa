/*
 * Plays the Intent's link extra in an ExoVideoView, under the name VideoPlaying and with six
 * quality entries. Lifecycle handling matches SecActivity: playback pauses and resumes in
 * onPause/onResume up to API 23 and in onStop/onStart above it. player.f() is called in onDestroy,
 * and back keys go to the player first.
 */
package com.brinetor.apk;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;

import b.b.a.m;

import c.f.a.c.b_2;
import c.f.a.c.d_2;
import c.f.a.c.e;

import com.jarvanmo.exoplayerview.ui.ExoVideoView;

import java.util.ArrayList;
import java.util.List;

public class VideoActivity extends m {

    public ExoVideoView player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        Intent intent = getIntent();
        // Null if the extra is absent; it goes into d_2 as is.
        String link = intent.getStringExtra("link");

        player = findViewById(R.id.videoView);
        // In portrait, a back action from the player finishes the activity; the listener returns
        // false either way.
        player.setBackListener((playerView, isPortrait) -> {
            if (isPortrait) {
                finish();
            }

            return false;
        });

        d_2 source = new d_2(link);
        source.a = "VideoPlaying";
        List<b_2.a_2> qualities = new ArrayList<>();

        // Labels run Quality0 to Quality5, even ones yellow and odd ones red, all built from the
        // same source.b.
        for (int i = 0; i < 6; i++) {
            String quality = "Quality" + i;
            SpannableString sp = new SpannableString(quality);
            sp.setSpan(i % 2 == 0 ? new ForegroundColorSpan(Color.YELLOW) : new ForegroundColorSpan(Color.RED), 0, sp.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            qualities.add(new e(sp, source.b));
        }

        // Attached to source before source is handed to player.a.
        source.c = qualities;
        player.a(source, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Up to API 23 onPause pauses. From API 24 onStop pauses, since multi-window can keep a
        // paused activity visible.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            player.e();
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public void onStart() {
        super.onStart();
        // Above API 23 onStart resumes, paired with the pause in onStop.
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
        // Called on every API level, after super.onDestroy.
        player.f();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the player first; other keys go to the superclass.
        return keyCode == KeyEvent.KEYCODE_BACK ? player.onKeyDown(keyCode, event) : super.onKeyDown(keyCode, event);
    }
}
