/*
 * Plain holder for an integer position and a name, with no behaviour.
 */
package app.ads.views;

public class AdSlot {
    public int position;
    public String name;
}
