// Stand-in for the player library's media source, under its short name: the display name, the
// Uri of its URL and its qualities.
package c.f.a.c;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class d_2 {

    public String a;
    public final Uri b;
    public List<b_2.a_2> c = new ArrayList<>();

    public d_2(String url) {
        b = Uri.parse(url);
    }
}
