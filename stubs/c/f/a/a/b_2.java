// Stand-in for the player library's quality selector, under its short name: only its navigator.
package c.f.a.a;

public class b_2 {

    /** Told of a quality the user picks; true when it handled the pick itself. */
    public interface a_2 {
        boolean a(c.f.a.c.b_2.a_2 quality);
    }
}
