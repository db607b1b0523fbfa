// Stand-in for the ad service's ad request and its builder, under their short names.
package c.e.b.c.a;

public class e_2 {

    public static class a_2 {

        /** Builds the request. */
        public e_2 a() {
            return new e_2();
        }
    }
}
