// Stand-in for the HTTP request library's parse error, under its short name.
package c.a.b;

public class m extends u {

    public m(Throwable cause) {
        super(cause);
    }
}
