// Stand-in for the HTTP request library's response, under its short name: a parsed result with its
// cache entry, or an error; and the two listeners a request reports to.
package c.a.b;

public class q<T> {

    public final T result;
    public final k cacheEntry;
    public final u error;

    public q(T result, k cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    public q(u error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }

    /** Receives a request's error. */
    public interface a_2 {
        void a(u error);
    }

    /** Receives a request's parsed result. */
    public interface b_2<T> {
        void a(T response);
    }
}
