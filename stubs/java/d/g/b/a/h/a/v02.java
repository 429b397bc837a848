// Stand-in for AdMob's wrapper of an AdListener (shrunk name d.g.b.a.h.a.v02).
package d.g.b.a.h.a;

import d.g.b.a.a.b_2;

public class v02 {
    public final b_2 a;

    public v02(b_2 listener) {
        a = listener;
    }
}
