package c.a.b.a;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A variation of {@link java.io.ByteArrayOutputStream} that uses a pool of byte[] buffers instead
 * of always allocating them fresh, saving on heap churn.
 */

public class j extends ByteArrayOutputStream {
    /**
     *  The buffer pool to use. It is used to get/return buffers as they are grown.
     */
    public final c_2 a;

    /**
     * Constructs a new {@code j} whose underlying {@code byte[]} holds at least {@code size}
     * bytes, and never less than 256. If more bytes are written to this instance, the underlying
     * {@code byte[]} will be expanded and frequent allocations can occur.
     *
     * @param pool the byte pool to use
     * @param size the requested initial size of the underlying {@code byte[]}
     */
    public j(c_2 pool, int size) {
        this.a = pool;
        buf = this.a.a(Math.max(size, 256));
    }

    /** Ensures there is enough space in the buffer for the given number of additional bytes. */
    public final void a(int minCapacity) {
        // Example: 300 bytes held plus 100 more asks the pool for 800.
        if (count + minCapacity <= buf.length) {
            return;
        }
        // Get a new buffer from the pool that's twice as big as we need right now.
        byte[] newBuffer = a.a(2 * (count + minCapacity));
        // Only written bytes are copied; the old buffer is returned after the copy.
        System.arraycopy(buf, 0, newBuffer, 0, count);
        a.a(buf);
        buf = newBuffer;
    }

    @Override
    public void close() throws IOException {
        a.a(buf);
        // No writes may follow close; a() would read a null buffer.
        buf = null;
        super.close();
    }

    @Override
    public void finalize() {
        a.a(buf);
    }

    @Override
    public synchronized void write(int oneByte) {
        // Growing here first keeps the parent write from allocating a buffer outside the pool.
        a(1);
        super.write(oneByte);
    }

    @Override
    public synchronized void write(byte[] buffer, int offset, int len) {
        a(len);
        super.write(buffer, offset, len);
    }
}
