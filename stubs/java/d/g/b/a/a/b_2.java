// Stand-in for AdMob's AdListener (shrunk name d.g.b.a.a.b_2): a(int) failed, a() closed, e() loaded; all empty.
package d.g.b.a.a;

public abstract class b_2 {
    public void a(int errorCode) {
    }

    public void a() {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void f() {
    }
}
