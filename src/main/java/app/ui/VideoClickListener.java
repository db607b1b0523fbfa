/*
 * Opens SecActivity for one video row, with the link, image URL and title fixed at bind time as
 * the "link", "img" and "title" extras. Unlike ShowVideoClickListener, it leaves the current
 * screen open, so Back returns to it.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.brinetor.apk.SecActivity;

public class VideoClickListener implements View.OnClickListener {

    public final VideoAdapter adapter;
    public final String link;
    public final String imageUrl;
    public final String title;

    public VideoClickListener(VideoAdapter _adapter, String _link, String _imageUrl, String _title) {
        adapter = _adapter;
        link = _link;
        imageUrl = _imageUrl;
        title = _title;
    }

    @Override
    public void onClick(View view) {
        Intent thisIntent = new Intent(adapter.context, SecActivity.class);
        thisIntent.putExtra("link", link);
        thisIntent.putExtra("img", imageUrl);
        thisIntent.putExtra("title", title);
        adapter.context.startActivity(thisIntent);
    }
}
