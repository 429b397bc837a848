/*
 * Listener subclass whose constructor discards its AdManager and whose override a(int) does
 * nothing.
 */
package app.ads.views;

public class NoOpAdListener extends d.g.b.a.a.b_2 {
    public NoOpAdListener(AdManager adManager) {
    }

    @Override
    public void a(int errorCode) {
    }

}
