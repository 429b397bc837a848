// Stand-in for Volley's StringRequest (shrunk name d.c.b.v.i): a d.c.b.n<String> whose form params
// come from d(); the body as text goes to the p.b_2 listener, errors (as t) to the p.a_2 listener.
package d.c.b.v;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import d.c.b.n;
import d.c.b.p;
import d.c.b.t;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class i extends n<String> {
    private final p.b_2 listener;

    public i(int method, String url, p.b_2 listener, p.a_2 errorListener) {
        super(method, url, error -> {
            if (errorListener != null) {
                errorListener.a(new t(error));
            }
        });
        this.listener = listener;
    }

    // The form parameters; none by default.
    public Map<String, String> d() {
        return null;
    }

    @Override
    protected Map<String, String> getParams() {
        return d();
    }

    // Decodes with the Content-Type charset, UTF-8 when none is given; nothing is cached.
    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // Volley's StringRequest instead defaults to ISO-8859-1 and, for an unsupported charset,
        // decodes with the platform default.
        Charset charset = StandardCharsets.UTF_8;
        String type = response.headers == null ? null : response.headers.get("Content-Type");
        if (type != null) {
            for (String part : type.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equalsIgnoreCase("charset")) {
                    try {
                        charset = Charset.forName(kv[1].replace("\"", ""));
                    } catch (IllegalArgumentException unknown) {
                        // keep UTF-8
                    }
                }
            }
        }
        // StringRequest would attach a cache entry parsed from the headers here.
        return Response.success(new String(response.data, charset), null);
    }

    @Override
    protected void deliverResponse(String response) {
        if (listener != null) {
            listener.a(response);
        }
    }
}
