package app.ui;

import android.view.View;

import b.i.a.b_2;

import com.brinetor.apk.SecActivity;

public class DownloadClickListener implements View.OnClickListener {

    public final SecActivity activity;

    public DownloadClickListener(SecActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onClick(View view) {
        b_2.a(activity, new String[]{
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"},
                1);

        // Called right after the permission call; the file name is the title plus .mp4, so equal
        // titles collide.
        SecActivity.startDownload(activity, activity.link, activity.title, activity.title + ".mp4");
    }
}
