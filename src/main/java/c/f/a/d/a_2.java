/*
 * Single-method callback; b_2 calls it with orientation codes -1, 0 or 1.
 */
package c.f.a.d;

public interface a_2 {
  void a(int orientation);
}
