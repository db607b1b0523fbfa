// Stand-in for the ad service's banner view. Ad services are not rebuilt: it shows a plain blank
// frame and contacts nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.e.b.c.a.e_2;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for the request: none comes, so the frame stays blank. */
    public void a(e_2 request) {
    }
}
