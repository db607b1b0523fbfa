// Stand-in for the HTTP request library's byte buffer pool, under its short name: it hands out a
// kept buffer of at least the size asked for, or a new one, and keeps returned buffers up to a
// total size.
package c.a.b.a;

import java.util.ArrayList;
import java.util.List;

public class c_2 {

    private final List<byte[]> buffers = new ArrayList<>();
    private final int sizeLimit;
    private int size;

    public c_2(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    public synchronized byte[] a(int length) {
        for (int i = 0; i < buffers.size(); i++) {
            byte[] buffer = buffers.get(i);
            if (buffer.length >= length) {
                size -= buffer.length;
                buffers.remove(i);
                return buffer;
            }
        }
        return new byte[length];
    }

    public synchronized void a(byte[] buffer) {
        if (buffer == null || buffer.length > sizeLimit) {
            return;
        }
        buffers.add(buffer);
        size += buffer.length;
        while (size > sizeLimit) {
            size -= buffers.remove(0).length;
        }
    }
}
