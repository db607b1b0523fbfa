// Stand-in for AppCompat's activity base, under the short name the app calls it by: only the
// toolbar-as-action-bar call is used, and the framework Activity does it.
package b.b.a;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class m extends Activity {

    /** Makes the toolbar this screen's action bar, so the options menu shows in it. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
