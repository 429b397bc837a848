// Stand-in for Volley's NetworkDispatcher (shrunk name d.c.b.j): a com.android.volley.NetworkDispatcher
// that quits when interrupted with its flag e set.
package d.c.b;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

public class j extends NetworkDispatcher {
    public volatile boolean e;

    public j(BlockingQueue<Request<?>> queue, Network network, Cache cache, ResponseDelivery delivery) {
        super(queue, network, cache, delivery);
    }

    @Override
    public void interrupt() {
        // With e set, the dispatcher quits for good; plain Volley's interrupt only wakes the
        // thread.
        if (e) {
            // quit() interrupts again; clear the flag for that call so it reaches Thread.interrupt.
            e = false;
            quit();
            e = true;
        } else {
            super.interrupt();
        }
    }
}
