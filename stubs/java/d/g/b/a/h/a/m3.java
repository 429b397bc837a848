// Stand-in for AdMob's wrapper of the native-ad-loaded listener (shrunk name d.g.b.a.h.a.m3).
package d.g.b.a.h.a;

import d.g.b.a.a.n.j;

public class m3 {
    public final j.b_2 a;

    public m3(j.b_2 listener) {
        a = listener;
    }
}
