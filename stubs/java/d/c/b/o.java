// Stand-in for Volley's RequestQueue (shrunk name d.c.b.o): a com.android.volley.RequestQueue whose
// queues, cache, network, delivery and dispatchers are public fields; the app starts the dispatchers.
package d.c.b;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Cache;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.PriorityBlockingQueue;

public class o extends RequestQueue {
    public final PriorityBlockingQueue<Request<?>> c = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<Request<?>> d = new PriorityBlockingQueue<>();
    public final Cache e;
    public final Network f;
    public final ResponseDelivery g = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
    public final j[] h = new j[4];
    public d_2 i;

    public o(Cache cache, Network network) {
        super(cache, network);
        e = cache;
        f = network;
    }

    // Adds a request: cacheable ones go through the cache dispatcher, the rest straight to the network.
    public void a(Request<?> request) {
        // Unlike Volley's add, the request is not tracked in the current set, so cancelAll skips
        // it.
        request.setRequestQueue(this);
        request.setSequence(getSequenceNumber());
        (request.shouldCache() ? c : d).add(request);
    }
}
