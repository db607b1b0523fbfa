// Stand-in for the native ad template's styles, under their short name: the template's plain
// default look.
package c.e.b.a.a;

public class a_2 {

    public final int backgroundColor = 0xFFFFF8E1;
    public final int textColor = 0xFF5D4037;
}
