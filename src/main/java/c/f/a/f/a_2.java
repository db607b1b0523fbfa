/*
 * Public static slot holding one Context, reachable from any class.
 */
package c.f.a.f;

import android.annotation.SuppressLint;
import android.content.Context;

public class a_2 {
  @SuppressLint("StaticFieldLeak")
  public static Context a;
}
