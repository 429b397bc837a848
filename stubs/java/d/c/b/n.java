// Stand-in for Volley's Request (shrunk name d.c.b.n): a com.android.volley.Request.
package d.c.b;

import com.android.volley.Request;
import com.android.volley.Response;

public abstract class n<T> extends Request<T> {
    public n(int method, String url, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
    }
}
