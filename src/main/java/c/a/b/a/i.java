package c.a.b.a;

import android.util.Log;

import c.a.b.o;
import c.a.b.q;
import c.a.b.v;

import java.io.UnsupportedEncodingException;

/**
 * A request for getting JSON-encoded data from a server
 * @param <T> JSON Type of response expected
 */
abstract public class i<T> extends o<T>{

    /** Content type for request */
    public static final String n = String.format("application/json; charset=%s",
        "utf-8");

    /**
     * Listener and body are fixed at construction; the body is encoded again on each a() call.
     */
    public final q.b_2<T> o;
    public final String p;

    @Override
    public byte[] a() {
        byte[] body = null;
        try {
            // A null body gives a null array rather than an empty one.
            body = p == null ? null : p.getBytes("utf-8");
        } catch (UnsupportedEncodingException uee) {
            Log.wtf(v.a, v.a("Unsupported Encoding while trying to get the bytes of %s using %s",
                    new Object[]{p, "utf-8"}));
        }
        return body;
    }

    @Override
    public void a(T response) {
        o.a(response);
    }
    
    /**
     * Creates a new instance with the defined request method, URL, Parameter, and listeners
     * @param method the HTTP method to use
     * @param url URL to fetch the JSON at
     * @param requestBody A {@link String} to post with the request.
     * @param listener Listener to receive the JSON response
     * @param errorListener Error listener
     */
    public i(int method, String url, String requestBody, q.b_2<T> listener,
            q.a_2 errorListener) {
        super(method, url, errorListener);
        this.o = listener;
        this.p = requestBody;
    }
    
}
