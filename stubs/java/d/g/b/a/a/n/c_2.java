// Stand-in for AdMob's NativeAdOptions (shrunk name d.g.b.a.a.n.c_2); a_2 is its builder.
package d.g.b.a.a.n;

import d.g.b.a.a.l;

public class c_2 {
    public static class a_2 {
        public a_2 a(l videoOptions) {
            // Video options are dropped.
            return this;
        }

        public c_2 a() {
            return new c_2();
        }
    }
}
