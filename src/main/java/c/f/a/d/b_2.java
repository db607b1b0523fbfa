/*
 * Turns orientation-sensor angles into callback codes, but only while c_2 reports auto-rotation
 * on. A newly snapped quarter turn is saved in c_2.a and sent as 1 for 90 or 270, or 0 for 0 or
 * 180. An unchanged quarter turn or an unknown angle sends -1.
 */
package c.f.a.d;

import android.content.Context;
import android.view.OrientationEventListener;

public class b_2 extends OrientationEventListener {
  public final c_2 b;
  public final a_2 a;

  public b_2(c_2 state, Context context, a_2 callback) {
    super(context);
    b = state;
    a = callback;
  }

  @Override
  public void onOrientationChanged(int degree) {
    if (a == null || !b.a()) {
      return;
    }

    if (degree == OrientationEventListener.ORIENTATION_UNKNOWN) {
      a.a(-1);
      return;
    }

    int degrees;

    // Snap the sensor angle to the nearest quarter turn; angles in between are ignored
    if ((degree > 350) || (degree < 10)) {
      degrees = 0;
    } else if ((degree > 80) && (degree < 100)) {
      degrees = 90;
    } else if ((degree > 170) && (degree < 190)) {
      degrees = 180;
    } else if ((degree > 260) && (degree < 280)) {
      degrees = 270;
    } else return;

    // Example: 85 then 95 both snap to 90; the first sends 1 and the second sends -1.
    if (b.a != degrees) {
      b.a = degrees;

      if ((degrees == 90) || degrees == 270) {
        a.a(1);
      } else {
        a.a(0);
      }
    } else {
      a.a(-1);
    }
  }
}
