// Stand-in for AdMob's VideoOptions (shrunk name d.g.b.a.a.l); a_2 is its builder (a = start muted).
package d.g.b.a.a;

public class l {
    /**
     * Builder settings are discarded.
     */
    public l(a_2 builder, Object unused) {
    }

    public static class a_2 {
        public boolean a;
    }
}
