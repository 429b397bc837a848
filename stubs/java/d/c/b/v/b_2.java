// Stand-in for Volley's BasicNetwork (shrunk name d.c.b.v.b_2): a com.android.volley.Network over the
// g_2 stack, with Volley's errors and retry policy. (Volley 1.0.19's BasicNetwork needs org.apache.http.)
package d.c.b.v;

import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.io.IOException;
import java.net.SocketTimeoutException;

public class b_2 implements Network {
    private final g_2 stack;

    public b_2(g_2 stack) {
        this.stack = stack;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        while (true) {
            try {
                NetworkResponse response = stack.a(request);
                // Every non-2xx status, 304 and 401/403 included, throws ServerError; Volley's
                // BasicNetwork serves 304 from the cache and retries auth failures.
                if (response.statusCode < 200 || response.statusCode > 299) {
                    throw new ServerError(response);
                }
                return response;
            } catch (SocketTimeoutException ex) {
                // Throws once the policy has no attempts left.
                request.getRetryPolicy().retry(new TimeoutError());
            } catch (IOException ex) {
                throw new NoConnectionError(ex);
            }
        }
    }
}
