// Stand-in for AdMob's wrapper of native ad options (shrunk name d.g.b.a.h.a.w0).
package d.g.b.a.h.a;

import d.g.b.a.a.n.c_2;

public class w0 {
    /**
     * Options are ignored.
     */
    public w0(c_2 options) {
    }
}
