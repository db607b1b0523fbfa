// Stand-in for the native ad template view. Ad services are not rebuilt: it shows a loaded native
// ad as a plain labelled frame in its styles' colours.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import c.e.b.a.a.a_2;
import c.e.b.c.a.b.j;

public class TemplateView extends FrameLayout {

    private a_2 styles = new a_2();

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(a_2 styles) {
        this.styles = styles;
    }

    /**
     * The ad's content is ignored here, whereas the real template fills its headline, icon and
     * call to action from the ad.
     */
    public void setNativeAd(j nativeAd) {
        removeAllViews();
        TextView ad = new TextView(getContext());
        ad.setText("Ad");
        ad.setTextColor(styles.textColor);
        ad.setBackgroundColor(styles.backgroundColor);
        ad.setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
        addView(ad);
    }
}
