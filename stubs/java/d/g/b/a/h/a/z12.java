// Stand-in for AdMob's native ad loader builder (shrunk name d.g.b.a.h.a.z12); Y() hands itself to the AdLoader.
package d.g.b.a.h.a;

import android.os.RemoteException;

public class z12 {
    public final String unitId;
    public m3 loadedListener;
    public v02 adListener;

    z12(String unitId) {
        this.unitId = unitId;
    }

    public void a(m3 listener) throws RemoteException {
        loadedListener = listener;
    }

    /**
     * Native ad options are not stored.
     */
    public void a(w0 options) throws RemoteException {
    }

    public void a(v02 listener) throws RemoteException {
        adListener = listener;
    }

    public z12 Y() throws RemoteException {
        return this;
    }
}
