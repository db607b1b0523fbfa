/*
 * Runs the same code check as VerifyClickListener when the keyboard's Done action or an Enter
 * key-down is sent from CheckActivity's field. A match stores the verified state and moves on to
 * FirstActivity; anything else clears the field. Both listeners hold separate copies of this
 * check, so a change must be made in both.
 */
package app.ui;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.brinetor.apk.CheckActivity;
import com.brinetor.apk.FirstActivity;
import com.brinetor.apk.R;

public class VerifyEditorActionListener implements TextView.OnEditorActionListener {
    public final CheckActivity activity;

    public VerifyEditorActionListener(CheckActivity _activity) {
        activity = _activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Done is checked first; other actions may come without a key event. Enter counts once,
        // on key down.
        if ((actionId == EditorInfo.IME_ACTION_DONE)||
                (keyEvent != null && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) &&
                        (keyEvent.getAction() == KeyEvent.ACTION_DOWN))) {
            // Compares against the same two fixed strings as the button path, so either an exact
            // match or a wrong entry is handled identically here.
            if (activity.editText.getText().toString().equals("00000") || activity.editText.getText().toString().equals("\u1040\u1040\u1040\u1040\u1040")) {
                activity.editor.putString("State", "Verified");
                activity.editor.commit();
                Intent myIntent = new Intent(activity, FirstActivity.class);
                activity.startActivity(myIntent);
                activity.overridePendingTransition(0, R.anim.fadeout);
                activity.button.setVisibility(View.INVISIBLE);
                activity.finish();
            }else{
                activity.editText.setText("");}
            // Returning true marks the action as handled even when the code is wrong, so the
            // editor skips its own default for Done or Enter.
            return true;
        }
        // Other actions, and the Enter key-up, return false and are left to default handling.
        return false;
    }
}
