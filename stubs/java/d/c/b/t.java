// Stand-in for Volley's VolleyError (shrunk name d.c.b.t): wraps the com.android.volley.VolleyError raised.
package d.c.b;

import com.android.volley.VolleyError;

public class t extends VolleyError {
    public t(VolleyError cause) {
        super(cause.networkResponse);
        initCause(cause);
    }
}
