/*
 * Splash screen that animates a GIF view and an image and opens the preference file named by
 * prefsName. Only when a network is active does it schedule SplashTimerTask for this activity, to
 * run once 3000 ms later.
 */
package com.brinetor.apk;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import b.b.a.m;

import app.ui.SplashTimerTask;

import java.util.Timer;

import pl.droidsonroids.gif.GifImageView;

public class MainActivity extends m {

    public GifImageView gifView;

    public ImageView imageView;

    public static String prefsName;

    public static SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        gifView = findViewById(R.id.view);
        imageView = findViewById(R.id.img);


        preferences = getSharedPreferences(prefsName, MODE_PRIVATE);

        Animation gifAnimation = AnimationUtils.loadAnimation(this, R.anim.btou);
        Animation imageAnimation = AnimationUtils.loadAnimation(this, R.anim.fade);

        gifView.setAnimation(gifAnimation);
        imageView.setAnimation(imageAnimation);


        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active; then no timer is set.
        boolean isConnected = networkInfo != null;

        if (isConnected) {
            // Timer runs the task on its own background thread, not the main thread.
            new Timer().schedule(new SplashTimerTask(this), 3000);
        }
    }
}
