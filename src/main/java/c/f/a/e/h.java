/*
 * Holds the i instance given at construction in final field a.
 */
package c.f.a.e;

import c.f.a.b.a_2;

public class h implements a_2 {
  public final i a;

  public h(i target) {
    this.a = target;
  }
}
