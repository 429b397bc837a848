// Stand-in for androidx LinearLayoutManager: RecyclerView here is always a horizontal row, so it holds nothing.
package androidx.recyclerview.widget;

/**
 * Not a LayoutManager subclass, unlike androidx's.
 */
public class LinearLayoutManager {
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
    }
}
