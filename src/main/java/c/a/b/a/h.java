package c.a.b.a;

import c.a.b.k;
import c.a.b.m;
import c.a.b.q;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Requests a JSON array with method code 0 and no body.
 */
public class h extends i<JSONArray> {

    /**
     * Creates a new request.
     *
     * @param url           URL to fetch the JSON at
     * @param listener      Listener to receive the JSON response
     * @param errorListener Error listener
     */
    public h(String url, q.b_2<JSONArray> listener,
            q.a_2 errorListener) {
        super(0, url, null, listener, errorListener);
    }

    @Override
    public q<JSONArray> a(k response) {
        // Charset or JSON failures come back as an error result instead of being thrown.
        try {
            String jsonString = new String(response.a,
                    a.a.a.a.c_2.a(response.b));
            return new q<JSONArray>(new JSONArray(jsonString), a.a.a.a.c_2.a(response));
        } catch (UnsupportedEncodingException e) {
            return new q<JSONArray>(new m(e));
        } catch (JSONException je) {
            return new q<JSONArray>(new m(je));
        }
    }
}
