// Stand-in for a permission library's callback (shrunk name d.i.a.b_2).
package d.i.a;

import java.util.ArrayList;

public interface b_2 {
    // Every permission asked for is granted.
    void a();

    // These were denied.
    void a(ArrayList<String> denied);
}
