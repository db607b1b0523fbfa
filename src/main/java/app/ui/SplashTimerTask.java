/*
 * Runs once when the splash timer fires and picks the next screen from MainActivity's shared
 * preferences. A stored "State" key leads to FirstActivity; without it the user goes to
 * CheckActivity to enter the code. Either way, MainActivity is then finished so Back does not
 * return to the splash.
 */
package app.ui;

import android.content.Intent;

import com.brinetor.apk.CheckActivity;
import com.brinetor.apk.FirstActivity;
import com.brinetor.apk.MainActivity;
import com.brinetor.apk.R;

import java.util.TimerTask;

public class SplashTimerTask extends TimerTask {

        public final MainActivity activity;

        public SplashTimerTask(MainActivity _activity) {
                activity = _activity;
        }
    @Override
    public void run() {
        //Abfrage ob verifiziert
        Intent myIntent;
        // Only the key's presence is checked, not its value; the verify listeners write it.
        // MainActivity.preferences must be set before the timer fires.
        if (MainActivity.preferences.contains("State")) {
            //Abfrage ob Schriftart gewählt
            if(MainActivity.preferences.getString ("Font",null) != null){
                //Go to new Activity
                myIntent = new Intent(activity, FirstActivity.class);
            }else{
                myIntent = new Intent(activity, FirstActivity.class);
            }
        }else{
            //go to Verify Activity
            myIntent = new Intent(activity, CheckActivity.class);
        }
        activity.startActivity(myIntent);
        // Must directly follow startActivity to take effect; 0 gives the new screen no enter
        // animation while MainActivity fades out.
        activity.overridePendingTransition(0, R.anim.fadeout);
        activity.finish();
    }
}
