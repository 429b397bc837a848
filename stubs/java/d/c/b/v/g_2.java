// Stand-in for Volley's HurlStack (shrunk name d.c.b.v.g_2): runs a request over HttpURLConnection.
// Written anew because Volley 1.0.19's own HurlStack needs org.apache.http, which android-all 15 lacks.
package d.c.b.v;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class g_2 {
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE"};

    public NetworkResponse a(Request<?> request) throws IOException, AuthFailureError {
        HttpURLConnection conn = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        try {
            conn.setConnectTimeout(request.getTimeoutMs());
            conn.setReadTimeout(request.getTimeoutMs());
            conn.setUseCaches(false);
            // Method -1 (GET or POST) starts as GET; a body below turns it into POST.
            conn.setRequestMethod(METHODS[Math.max(request.getMethod(), 0)]);
            // Only the request's own headers are sent; no If-None-Match or If-Modified-Since cache
            // headers are added, unlike Volley's BasicNetwork.
            for (Map.Entry<String, String> h : request.getHeaders().entrySet()) {
                conn.setRequestProperty(h.getKey(), h.getValue());
            }
            byte[] body = request.getBody();
            if (body != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", request.getBodyContentType());
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
            }
            // There is no check for a -1 code, which Volley's HurlStack turns into an IOException.
            int status = conn.getResponseCode();
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            byte[] data = new byte[0];
            if (in != null) {
                try (InputStream s = in) {
                    data = s.readAllBytes();
                }
            }
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> h : conn.getHeaderFields().entrySet()) {
                if (h.getKey() != null && !h.getValue().isEmpty()) {
                    headers.put(h.getKey(), h.getValue().get(0));
                }
            }
            return new NetworkResponse(status, data, headers, status == HttpURLConnection.HTTP_NOT_MODIFIED);
        } finally {
            conn.disconnect();
        }
    }
}
