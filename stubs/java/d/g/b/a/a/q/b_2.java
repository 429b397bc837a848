// Stand-in for AdMob's InitializationStatus (shrunk name d.g.b.a.a.q.b_2).
package d.g.b.a.a.q;

public class b_2 {
}
