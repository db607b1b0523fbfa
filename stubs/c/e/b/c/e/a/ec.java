// Stand-in for the ad service's native ad listener wrapper, under its short name.
package c.e.b.c.e.a;

import c.e.b.c.a.b.j;

public class ec {

    public final j.a_2 listener;

    public ec(j.a_2 listener) {
        this.listener = listener;
    }
}
