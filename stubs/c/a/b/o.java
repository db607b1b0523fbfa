// Stand-in for the HTTP request library's request type, under its short name: a method, a URL and
// an error listener; subclasses give the body, parse the network response and deliver the result.
package c.a.b;

public abstract class o<T> {

    public final int method;
    public final String url;
    public final q.a_2 errorListener;

    public o(int method, String url, q.a_2 errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    /** The body to send, or null for none. */
    public byte[] a() {
        return null;
    }

    /** Parses the network response into a result or an error; runs off the main thread. */
    public abstract q<T> a(k response);

    /** Hands a parsed result to the request's listener; runs on the main thread. */
    public abstract void a(T response);
}
