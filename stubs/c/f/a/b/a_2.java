// Stand-in for a player library type, under its short name: in its plainest form, so that
// c.f.a.e.h compiles; nothing calls it.
package c.f.a.b;

public interface a_2 {
}
