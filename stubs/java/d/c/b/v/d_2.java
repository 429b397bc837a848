// Stand-in for Volley's DiskBasedCache (shrunk name d.c.b.v.d_2): a com.android.volley.toolbox.DiskBasedCache.
package d.c.b.v;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

public class d_2 extends DiskBasedCache {
    public d_2(File root) {
        super(root);
    }
}
