// Stand-in for AdMob's media content (shrunk name d.g.b.a.h.a.g3): the image a MediaView shows.
package d.g.b.a.h.a;

import android.graphics.drawable.Drawable;

public class g3 {
    public final Drawable a;

    public g3(Drawable image) {
        a = image;
    }
}
