/*
 * Opens SecActivity for one menu row, passing the link, image URL and title as the "link", "img"
 * and "title" extras. The values are captured when MenuAdapter binds the row.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brinetor.apk.SecActivity;

public class ShowVideoClickListener implements View.OnClickListener {
    public final MenuAdapter adapter;
    public final String link;
    public final String imageUrl;
    public final String title;

    public ShowVideoClickListener(MenuAdapter _adapter, String _link, String _imageUrl, String _title) {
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
        // The new screen is started before the current one is finished. The adapter's context must
        // be an Activity, or the cast below throws ClassCastException.
        adapter.context.startActivity(thisIntent);
        ((Activity)adapter.context).finish();
    }
}
