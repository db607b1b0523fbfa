// Stand-in for the player library's media types, under their short name: only a quality.
package c.f.a.c;

import android.net.Uri;

public class b_2 {

    /** A quality of a media source: its label and the Uri it plays. */
    public abstract static class a_2 {
        public CharSequence a;
        public Uri b;
    }
}
