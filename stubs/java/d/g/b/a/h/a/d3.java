// Stand-in for AdMob's unified native ad (shrunk name d.g.b.a.h.a.d3): every asset is made from the unit id.
package d.g.b.a.h.a;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import d.g.b.a.a.n.j;

public class d3 extends j {
    private final String unitId;
    public final a_2 a = new a_2(Color.DKGRAY);
    public final a_2 c_4 = new a_2(Color.GRAY);
    public boolean impressionRecorded;

    public d3(String unitId) {
        this.unitId = unitId;
    }

    public String a() {
        return unitId + " advertiser";
    }

    public String b() {
        return unitId + " body";
    }

    public String c() {
        return "Install";
    }

    public String d() {
        return unitId + " headline";
    }

    /**
     * The same rating for every ad.
     */
    public Double e() {
        return 4.5;
    }

    public void f() {
        impressionRecorded = true;
    }

    // An image asset: a (media) and c_4 (icon).
    public static class a_2 {
        public final Drawable b;

        a_2(int color) {
            b = new ColorDrawable(color);
        }

        /**
         * Always the same color drawable; nothing is downloaded.
         */
        public Drawable p0() throws RemoteException {
            return b;
        }
    }
}
