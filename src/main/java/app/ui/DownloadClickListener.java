package app.ui;

import android.Manifest;
import android.os.Build;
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
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                2);

        // Up to API 28 writing to Downloads needs the permission, so there the download starts in
        // SecActivity.onRequestPermissionsResult once it is granted. The file name is the title plus
        // .mp4, so equal titles collide.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SecActivity.startDownload(activity, activity.link, activity.title, activity.title + ".mp4");
        }
    }
}
