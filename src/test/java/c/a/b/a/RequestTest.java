/*
 * Checks several results under Robolectric. It checks what h's a gives for one body in two
 * charsets and for a non-array body, that a failing body reaches a queued request's error
 * listener, the bytes a request body gives back, and that j returns every byte written to it.
 */
package c.a.b.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import c.a.b.k;
import c.a.b.m;
import c.a.b.q;
import c.a.b.u;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.brinetor.apk.Screens;

/** The request plumbing: charsets, parse errors, the request body and the pooled stream. */
@RunWith(RobolectricTestRunner.class)
public class RequestTest {

    /**
     * Encodes the body in the given charset and pairs it with a Content-Type header, so each call
     * varies only the charset the bytes use and the one the header names.
     */
    private static q<JSONArray> parse(String body, String charset, String contentType) {
        return new h("https://videos.example/api/vd_list.php", null, null)
                .a(new k(body.getBytes(java.nio.charset.Charset.forName(charset)), Map.of("Content-Type", contentType)));
    }

    @Test
    public void arrayIsReadInTheResponsesCharset() throws Exception {
        assertEquals("Café", parse("[\"Café\"]", "UTF-8", "application/json; charset=utf-8").result.getString(0));
        // The header names no charset here, yet the ISO-8859-1 bytes still read back as Café, so
        // bytes with no charset named are read as ISO-8859-1.
        assertEquals("Café", parse("[\"Café\"]", "ISO-8859-1", "application/json").result.getString(0));
        assertTrue(parse("{\"title\": 1}", "UTF-8", "application/json").error instanceof m);
    }

    @Test
    public void badBodyReachesTheErrorListener() throws Exception {
        Screens.startServer();
        AtomicReference<Object> answer = new AtomicReference<>();
        // The PNG link returns image bytes rather than JSON, and either listener sets the same
        // reference, so the test waits for whichever runs first and then checks its type.
        a.a.a.a.c_2.b(RuntimeEnvironment.getApplication())
                .a(new h("https://videos.example/media/lake.png", answer::set, (u error) -> answer.set(error)));
        Screens.await(() -> answer.get() != null);
        assertTrue(answer.get() instanceof m);
    }

    @Test
    public void bodyIsSentAsUtf8() {
        i<String> request = new i<String>(1, "https://videos.example/api/vd_list.php", "{\"q\":\"é\"}", null, null) {
            @Override
            public q<String> a(k response) {
                return null;
            }
        };
        assertArrayEquals("{\"q\":\"é\"}".getBytes(StandardCharsets.UTF_8), request.a());
        assertNull(new h("https://videos.example/api/vd_list.php", null, null).a());
    }

    @Test
    public void pooledStreamKeepsEveryByteWrittenPastItsFirstBuffer() {
        j stream = new j(new c_2(4096), 0);
        byte[] written = new byte[1000];
        // (byte) n wraps above 127, so n = 200 stores -56. Every index gets a value, though only
        // the first 300 are written one by one; the call below passes offset 300 and length 700
        // for indexes 300 to 999.
        for (int n = 0; n < written.length; n++) {
            written[n] = (byte) n;
            if (n < 300) {
                stream.write(written[n]);
            }
        }
        stream.write(written, 300, 700);
        assertArrayEquals(written, stream.toByteArray());
    }
}
