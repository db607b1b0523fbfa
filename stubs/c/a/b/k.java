// Stand-in for the HTTP request library's network response, under its short name: the body's
// bytes and the headers, looked up in any case.
package c.a.b;

import java.util.Map;

public class k {

    public final byte[] a;
    public final Map<String, String> b;

    public k(byte[] data, Map<String, String> headers) {
        this.a = data;
        this.b = headers;
    }
}
