/*
 * Starts VideoActivity with the SecActivity's current link in the "link" extra, then calls e() on
 * what SecActivity.getPlayer returns; startActivity does not block, so that call runs before
 * VideoActivity appears.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.brinetor.apk.SecActivity;
import com.brinetor.apk.VideoActivity;

public class PlayClickListener implements View.OnClickListener{

    public final SecActivity activity;

    public PlayClickListener(SecActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onClick(View view) {
        Intent thisIntent = new Intent(activity, VideoActivity.class);
        thisIntent.putExtra("link", activity.link);
        activity.startActivity(thisIntent);
        SecActivity.getPlayer(activity).e();
    }
}
