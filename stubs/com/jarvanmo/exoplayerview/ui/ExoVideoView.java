// Stand-in for the player library's video view. Video decoding is a renderer and is not rebuilt:
// this view keeps the source and shows its display name, whether it plays and which Uri, and one
// control per quality. Playing asks for audio focus through c.f.a.e.j and follows the device's
// turns through c.f.a.d.c_2 while it plays; releasing gives the focus up.
package com.jarvanmo.exoplayerview.ui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.f.a.a.b_2;
import c.f.a.c.d_2;
import c.f.a.d.c_2;
import c.f.a.e.j;

public class ExoVideoView extends LinearLayout {

    /** Told of the back key, with whether the player is in portrait; its answer is the key's. */
    public interface BackListener {
        boolean onClick(View view, boolean isPortrait);
    }

    private final TextView status;
    private final LinearLayout qualityButtons;
    private final AudioManager audioManager;
    private final j focusListener = new j(this);
    private final c_2 orientation;

    private d_2 source;
    private Uri current;
    private boolean stopped;
    private boolean portrait = true;
    private b_2.a_2 navigator;
    private BackListener backListener;

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.BLACK);
        setMinimumHeight((int) (200 * getResources().getDisplayMetrics().density));
        status = new TextView(context);
        status.setTextColor(Color.WHITE);
        addView(status);
        qualityButtons = new LinearLayout(context);
        qualityButtons.setOrientation(VERTICAL);
        addView(qualityButtons);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        orientation = new c_2(context, this::turn);
    }

    public static AudioManager.OnAudioFocusChangeListener a(ExoVideoView view) {
        return view.focusListener;
    }

    public static AudioManager b(ExoVideoView view) {
        return view.audioManager;
    }

    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }

    public void setBackListener(BackListener listener) {
        backListener = listener;
    }

    public void setMultiQualitySelectorNavigator(b_2.a_2 navigator) {
        this.navigator = navigator;
    }

    /** Plays the source, with a button for each of its qualities. */
    public void a(d_2 source, boolean unused) {
        this.source = source;
        qualityButtons.removeAllViews();
        for (c.f.a.c.b_2.a_2 quality : source.c) {
            TextView button = new TextView(getContext());
            button.setTextColor(Color.WHITE);
            button.setPadding(0, 12, 0, 12);
            button.setText(quality.a);
            button.setOnClickListener(view -> {
                if (navigator == null || !navigator.a(quality)) {
                    play(quality.b);
                }
            });
            qualityButtons.addView(button);
        }
        play(source.b);
    }

    private void play(Uri uri) {
        current = uri;
        stopped = false;
        audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        setPlaying(true);
    }

    /** Pauses. */
    public void e() {
        setPlaying(false);
    }

    /** Resumes what was paused; a stopped or released player stays still. */
    public void h() {
        if (current != null && !stopped) {
            setPlaying(true);
        }
    }

    /** Stops. */
    public void i() {
        stopped = true;
        setPlaying(false);
    }

    /** Releases the player and gives its audio focus up. */
    public void f() {
        i();
        audioManager.abandonAudioFocus(focusListener);
    }

    private void setPlaying(boolean playing) {
        if (playing) {
            orientation.c.enable();
        } else {
            orientation.c.disable();
        }
        status.setText((source == null ? "" : source.a + "\n")
                + (playing ? "Playing " : stopped ? "Stopped " : "Paused ") + current);
    }

    /** 1 turns the screen to landscape, 0 to portrait; -1 changes nothing. */
    private void turn(int turn) {
        if (turn == -1 || !(getContext() instanceof Activity)) {
            return;
        }
        ((Activity) getContext()).setRequestedOrientation(turn == 1
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setPortrait(turn == 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && backListener != null) {
            return backListener.onClick(this, portrait);
        }
        return super.onKeyDown(keyCode, event);
    }
}
