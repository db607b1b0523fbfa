/*
 * On each call, parses SecActivity's current link into a Uri, stores it in the request's b field
 * and returns false.
 */
package app.ui;

import android.net.Uri;

import c.f.a.a.b_2;

import com.brinetor.apk.SecActivity;

public class VideoUriCallback implements b_2.a_2 {

        public final SecActivity activity;

        public VideoUriCallback(SecActivity _activity) {
                activity = _activity;
        }


        @Override
        public boolean a(c.f.a.c.b_2.a_2 request) {
                Uri uri = Uri.parse(activity.link);
                ((c.f.a.c.e) request).b = uri;
                return false;
        }
}
