// Stand-in for the ad service's ad loader, under its short name. Ad services are not rebuilt: a
// load hands each native ad listener one blank native ad at once and contacts nothing.
package c.e.b.c.a;

import android.content.Context;

import c.e.b.c.a.b.j;
import c.e.b.c.e.a.Oka;
import c.e.b.c.e.a.ec;

public class d_2 {

    private final Oka builder;

    public d_2(Context context, Oka builder) {
        this.builder = builder;
    }

    public void a(e_2 request) {
        for (ec listener : builder.listeners) {
            listener.listener.a(new j());
        }
    }
}
