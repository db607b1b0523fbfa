// Stand-in for the ad service's mediation adapter, under its short name: nothing is mediated.
package c.e.b.c.e.a;

public class af {
}
