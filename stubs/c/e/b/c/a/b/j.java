// Stand-in for the ad service's native ad, under its short name: a blank ad.
package c.e.b.c.a.b;

public class j {

    /** Told of a loaded native ad. */
    public interface a_2 {
        void a(j nativeAd);
    }
}
