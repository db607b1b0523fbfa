// Stand-in for the ad service's ad loader builder, under its short name: it keeps the native ad
// listeners for the loader it builds.
package c.e.b.c.e.a;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class Oka {

    public final List<ec> listeners = new ArrayList<>();

    public void a(ec listener) throws RemoteException {
        listeners.add(listener);
    }

    /** What the loader is built from: this builder's listeners. */
    public Oka ka() throws RemoteException {
        return this;
    }
}
