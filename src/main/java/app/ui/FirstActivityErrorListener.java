package app.ui;

import android.widget.Toast;

import c.a.b.q;
import c.a.b.u;

import com.brinetor.apk.FirstActivity;

public class FirstActivityErrorListener implements q.a_2{

    public final FirstActivity activity;

    public FirstActivityErrorListener(FirstActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the loading dialog and stops the spinner, so a pull down can try again.
     */
    @Override
    public void a(u error) {
        activity.swipeRefresh.setRefreshing(false);
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Could not load the videos.", Toast.LENGTH_LONG).show();
    }
}
