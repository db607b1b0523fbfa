/*
 * Shares the last snapped orientation a with the b_2 listener c, which it creates, and answers
 * whether system auto-rotation is enabled.
 */
package c.f.a.d;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;
import android.view.OrientationEventListener;

public class c_2 {
  public int a = -1;
  public final OrientationEventListener c;
  public final Context b;

  public c_2(Context context, a_2 callback) {
    this.b = context;
    c = new b_2(this, context, callback);
  }

  public final boolean a() {
    int auto = 0;
    // A missing setting is logged and leaves auto at 0, which reads as off.
    try {
      auto = Settings.System.getInt(b.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
    } catch (Settings.SettingNotFoundException e) {
      Log.e(c_2.class.getSimpleName(), "" + e.getMessage());
    }

    return 1 == auto;
  }
}
