/*
 * Shows a loaded native ad in the my_template TemplateView of SecActivity's layout, using a newly
 * built a_2 styles object.
 */
package app.ui;

import c.e.b.a.a.a_2;

import com.brinetor.apk.R;
import com.brinetor.apk.SecActivity;
import com.google.android.ads.nativetemplates.TemplateView;

public class NativeAdLoadedListener implements c.e.b.c.a.b.j.a_2{
    public final SecActivity activity;

    public NativeAdLoadedListener(SecActivity _activity) {
        activity = _activity;
    }

    @Override
    public void a(c.e.b.c.a.b.j nativeAd) {
        a_2 styles = new a_2();
        // Looked up on every callback, so the activity's layout must already be set and contain
        // my_template, or setStyles fails on null.
        TemplateView template = activity.findViewById(R.id.my_template);
        template.setStyles(styles);
        template.setNativeAd(nativeAd);
    }
}
