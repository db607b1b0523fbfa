/*
 * Passes each JSONArray it receives through a(...) straight to FirstActivity.loadVideos, keeping
 * no state beyond the target activity.
 */
package app.ui;

import c.a.b.q;

import com.brinetor.apk.FirstActivity;

import org.json.JSONArray;

public class FirstActivityResponseListener implements q.b_2<JSONArray> {
    public final FirstActivity activity;

    public FirstActivityResponseListener(FirstActivity _activity) {
        activity = _activity;
    }

    @Override
    public void a(JSONArray response) {
        activity.loadVideos(response);
    }
}
