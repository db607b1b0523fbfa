// Stand-in for the HTTP request library's error, under its short name.
package c.a.b;

public class u extends Exception {

    public u(String message) {
        super(message);
    }

    public u(Throwable cause) {
        super(cause);
    }
}
