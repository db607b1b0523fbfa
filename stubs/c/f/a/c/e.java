// Stand-in for the player library's quality, under its short name.
package c.f.a.c;

import android.net.Uri;

public class e extends b_2.a_2 {

    public e(CharSequence label, Uri uri) {
        a = label;
        b = uri;
    }
}
