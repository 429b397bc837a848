// Stand-in for AdMob's UnifiedNativeAd (shrunk name d.g.b.a.a.n.j); b_2 is told when one has loaded.
package d.g.b.a.a.n;

public abstract class j {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract Double e();

    public abstract void f();

    public interface b_2 {
        void a(j ad);
    }
}
