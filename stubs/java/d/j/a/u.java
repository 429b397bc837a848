// Stand-in for Picasso (shrunk name d.j.a.u): the shared loader; requests hand on to com.squareup.picasso.
package d.j.a;

public class u {
    private static final u SHARED = new u();

    public static u a() {
        return SHARED;
    }

    public y a(String url) {
        return new y(url);
    }
}
