/*
 * Request subclass whose override d returns a single parameter, package_name, set to the
 * activity's package name. The method, url and both listeners go straight to the superclass.
 */
package app.ui.listeners;

import com.evmeria.ADS.activity.SplashActivity;

import d.c.b.p;

import java.util.HashMap;
import java.util.Map;

public class PackageNameRequest extends d.c.b.v.i {
    public final SplashActivity activity;

    public PackageNameRequest(SplashActivity activity, int method, String url, p.b_2 listener, p.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> d() {
        // A new map is built on every call, so the value always reflects the current activity.
        Map<String, String> params = new HashMap<>();
        params.put("package_name", activity.getPackageName());
        return params;
    }
}
