/*
 * Shows a long toast on SecActivity when a related-videos request fails; the error object is not
 * read, and no other screen state changes.
 */
package app.ui;

import android.widget.Toast;

import c.a.b.q;
import c.a.b.u;

import com.brinetor.apk.SecActivity;

public class SecActivityErrorListener implements q.a_2  {

    public final SecActivity activity;

    public SecActivityErrorListener(final SecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(u error) {
        Toast.makeText(activity, "Could not load related videos.", Toast.LENGTH_LONG).show();
    }
}
