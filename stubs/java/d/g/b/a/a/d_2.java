// Stand-in for AdMob's AdRequest (shrunk name d.g.b.a.a.d_2); a_2 is its builder, a its extras.
package d.g.b.a.a;

import android.os.Bundle;

public class d_2 {
    public final Bundle a = new Bundle();

    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
