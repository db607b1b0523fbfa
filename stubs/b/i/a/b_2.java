// Stand-in for the support library's activity compat helper, under its short name: only the
// permission request is called.
package b.i.a;

import android.app.Activity;

public class b_2 {

    /** Asks the system for the permissions, answered to onRequestPermissionsResult with that code. */
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
