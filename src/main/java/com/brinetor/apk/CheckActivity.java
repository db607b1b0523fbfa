/*
 * Shows a text field and a button that fade in together, and passes this activity to two
 * listeners, one for a click and one for an editor action. It also opens the private preference
 * file named by prefsName and keeps an editor on it.
 */
package com.brinetor.apk;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;

import b.b.a.m;

import app.ui.VerifyClickListener;
import app.ui.VerifyEditorActionListener;

public class CheckActivity extends m {

  public EditText editText;

  public View view;

  public Button button;

  public static String prefsName;

  public static SharedPreferences preferences;

  public SharedPreferences.Editor editor;

  @SuppressLint("CommitPrefEdits")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_check);
    view = findViewById(R.id.view);
    editText = findViewById(R.id.et);
    button = findViewById(R.id.btn);

    // preferences is static, so each onCreate replaces it for every reader.
    preferences = getSharedPreferences(prefsName, MODE_PRIVATE);
    editor = preferences.edit();


    // One Animation object drives all three views, so they fade in step.
    Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade);
    view.setAnimation(animation);
    editText.setAnimation(animation);
    button.setAnimation(animation);

    button.setOnClickListener(new VerifyClickListener(this));

    editText.setOnEditorActionListener(new VerifyEditorActionListener(this));

  }
}
