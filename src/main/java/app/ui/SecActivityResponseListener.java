/*
 * Forwards each JSONArray it receives, unchanged, to SecActivity.loadRelatedVideos, holding
 * nothing besides the activity it reports to.
 */
package app.ui;

import c.a.b.q;

import com.brinetor.apk.SecActivity;

import org.json.JSONArray;

public class SecActivityResponseListener implements q.b_2<JSONArray> {
    public final SecActivity activity;

    public SecActivityResponseListener(SecActivity _activity) {
        activity = _activity;
    }

    @Override
    public void a(JSONArray response) {
        activity.loadRelatedVideos(response);
    }
}
