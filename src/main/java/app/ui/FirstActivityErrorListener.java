package app.ui;

import c.a.b.q;
import c.a.b.u;

import com.brinetor.apk.FirstActivity;

public class FirstActivityErrorListener implements q.a_2{

    public FirstActivityErrorListener(FirstActivity activity) {
    }

    @Override
    public void a(u error) {

    }
}
