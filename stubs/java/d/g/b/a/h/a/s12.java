// Stand-in for AdMob's client holder (shrunk name d.g.b.a.h.a.s12): j.b.a(...) starts a native ad loader builder.
package d.g.b.a.h.a;

import android.content.Context;

public class s12 {
    public static final s12 j = new s12();
    public final a_2 b = new a_2();

    public static class a_2 {
        /**
         * The context and adapters are ignored.
         */
        public z12 a(Context context, String unitId, i9 adapters) {
            return new z12(unitId);
        }
    }
}
