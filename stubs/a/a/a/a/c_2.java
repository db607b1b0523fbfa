// Stand-in for the HTTP request library's helpers, under their short name: a new request queue,
// the charset of a response, and the cache entry a response keeps.
package a.a.a.a;

import android.content.Context;

import c.a.b.k;
import c.a.b.p;

import java.util.Map;

public class c_2 {

    public static p b(Context context) {
        return new p();
    }

    /** The charset the Content-Type header names, else HTTP's default ISO-8859-1. */
    public static String a(Map<String, String> headers) {
        String contentType = headers.get("Content-Type");
        if (contentType != null) {
            for (String param : contentType.split(";")) {
                String[] pair = param.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return pair[1];
                }
            }
        }
        return "ISO-8859-1";
    }

    /** Nothing is cached here: the entry a response keeps is the network response itself. */
    public static k a(k response) {
        return response;
    }
}
