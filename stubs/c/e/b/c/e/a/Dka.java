// Stand-in for the ad service's client registry, under its short name: only the loader builder's
// factory, Dka.a.c_4.
package c.e.b.c.e.a;

import android.content.Context;

public class Dka {

    public static final Dka a = new Dka();

    public final Builders c_4 = new Builders();

    public static class Builders {

        /** A loader builder for the ad unit. */
        public Oka a(Context context, String adUnitId, af adapter) {
            return new Oka();
        }
    }
}
