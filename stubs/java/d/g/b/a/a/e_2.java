// Stand-in for AdMob's AdSize (shrunk name d.g.b.a.a.e_2); g is the standard banner.
package d.g.b.a.a;

public class e_2 {
    public static final e_2 g = new e_2();
}
