// Stand-in for androidx RecyclerView: a HorizontalScrollView holding one horizontal row with a view per
// adapter entry, each as wide as the list; f_2 is the Adapter, c0 the ViewHolder, h(int) scrollToPosition.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * A HorizontalScrollView, not androidx's ViewGroup, so every item view is created up front.
 */
public class RecyclerView extends HorizontalScrollView {
    private final LinearLayout row;
    private f_2<?> adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        setHorizontalScrollBarEnabled(false);
    }

    /**
     * Ignores the manager; androidx's RecyclerView lays items out through it.
     */
    public void setLayoutManager(LinearLayoutManager layoutManager) {
    }

    public void setAdapter(f_2<?> adapter) {
        this.adapter = adapter;
        adapter.a.list = this;
        fill();
    }

    // Brings item position into view (scrollToPosition).
    public void h(int position) {
        View item = row.getChildAt(position);
        if (item != null) {
            scrollTo(item.getLeft(), 0);
        }
    }

    // Creates and binds one item per adapter entry.
    private void fill() {
        row.removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            add(adapter, position);
        }
    }

    private <VH extends c0> void add(f_2<VH> adapter, int position) {
        VH holder = adapter.b(row, 0);
        adapter.b(holder, position);
        row.addView(holder.a);
    }

    // Layout pass: catches up with an adapter whose count changed unannounced, then makes each item
    // as wide as the list.
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (adapter != null && row.getChildCount() != adapter.a()) {
            fill();
        }
        int width = MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight();
        for (int index = 0; index < row.getChildCount(); index++) {
            row.getChildAt(index).getLayoutParams().width = width;
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    // What an adapter's field a is: a() tells the list its data changed.
    public static class DataObserver {
        private RecyclerView list;

        /**
         * Rebuilds every item at once; androidx's notifyDataSetChanged only schedules a new
         * layout.
         */
        public void a() {
            if (list != null) {
                list.fill();
            }
        }
    }

    public abstract static class f_2<VH extends c0> {
        public final DataObserver a = new DataObserver();

        public abstract VH b(ViewGroup parent, int viewType);

        public abstract void b(VH holder, int position);

        public abstract int a();
    }

    public abstract static class c0 {
        public final View a;

        public c0(View itemView) {
            a = itemView;
        }

        // Recycling flag: items here are never recycled, so it changes nothing.
        public final void a(boolean recyclable) {
        }
    }
}
