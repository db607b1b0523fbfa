/*
 * Closes the SecActivity it was created for by calling finish whenever the attached view is
 * clicked; the clicked view itself is not used.
 */
package app.ui;

import android.view.View;

import com.brinetor.apk.SecActivity;

public class BackClickListener implements View.OnClickListener {

    public final SecActivity activity;

    public BackClickListener(SecActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
