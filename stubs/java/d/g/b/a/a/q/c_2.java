// Stand-in for AdMob's OnInitializationCompleteListener (shrunk name d.g.b.a.a.q.c_2).
package d.g.b.a.a.q;

public interface c_2 {
    void a(b_2 status);
}
