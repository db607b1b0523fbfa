package app.ui;

import c.a.b.q;
import c.a.b.u;

import com.brinetor.apk.SecActivity;

public class SecActivityErrorListener implements q.a_2  {

    public SecActivityErrorListener(final SecActivity activity) {
    }

    @Override
    public void a(u error) {

    }
}
