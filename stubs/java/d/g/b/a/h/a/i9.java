// Stand-in for AdMob's mediation adapter creator (shrunk name d.g.b.a.h.a.i9).
package d.g.b.a.h.a;

public class i9 {
}
