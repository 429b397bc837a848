/*
 * Error callback that takes a SplashActivity without keeping it, and ignores every error passed to
 * a.
 */
package app.ui.listeners;

import com.evmeria.ADS.activity.SplashActivity;

import d.c.b.p;
import d.c.b.t;

public class EmptyErrorListener implements p.a_2 {
    public EmptyErrorListener(SplashActivity activity) {
    }

    @Override
    public void a(t volleyError) {
    }
}
