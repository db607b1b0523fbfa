// Stand-in for the HTTP request library's log helper, under its short name.
package c.a.b;

import java.util.Locale;

public class v {

    public static final String a = "Volley";

    public static String a(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
