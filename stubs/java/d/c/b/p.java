// Stand-in for Volley's Response (shrunk name d.c.b.p): only its listener types.
package d.c.b;

public final class p {
    private p() {
    }

    // Response listener: gets the parsed result on the main thread.
    public interface b_2 {
        void a(Object result);
    }

    // Error listener.
    public interface a_2 {
        void a(t error);
    }
}
